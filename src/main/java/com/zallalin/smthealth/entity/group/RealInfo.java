/*
 * Holds a paged listing: limit, next, page and total counters next to a list of result rows
 * describing posts with author, text, media, location and interaction counts. The counters and
 * most row fields are public, while dateTimeStr, focus and title are private and reachable only
 * through their accessors. Getters and setters read and write the fields directly with no checks,
 * and result is a non-static inner class that must be created through a RealInfo instance.
 */
package com.zallalin.smthealth.entity.group;

import java.util.List;

public class RealInfo {

    /**
     * Counters default to 0 and are only stored; nothing here derives next from page or bounds
     * page against total.
     */
    public int limit;
    public int next;
    public int page;
    public int total;
    /**
     * Null until set; getResult returns this same list, so edits through it change this object.
     */
    public List<result> result;

    public int getLimit() {
        return limit;
    }

    public int getNext() {
        return next;
    }

    public int getPage() {
        return page;
    }

    public List<RealInfo.result> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setResult(List<RealInfo.result> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * Non-static inner class: a row is created as realInfo.new result() and keeps a reference to
     * that enclosing object.
     */
    public class result {

        public int id;
        /**
         * position, mediaType, comment, title, content and city start as empty strings, so their
         * getters return non-null until a setter passes null; viewTime, nickName, headImageUrl,
         * media, userId, createTime and dateTimeStr start as null.
         */
        public String position="";
        public String mediaType="";
        public String viewTime;
        /**
         * remarkCount and commentCount are separate fields with separate setters; setting one
         * leaves the other unchanged.
         */
        public int remarkCount;
        private String dateTimeStr;
        public String comment = "";
        public String nickName;
        public String headImageUrl;
        public String media;
        public String userId;


        /**
         * focus is private, unlike its neighbours islike and likeCount, so code outside the class
         * can only reach it through getFocus and setFocus.
         */
        private int focus;
        public int islike;
        public int likeCount;
        public int commentCount;
        private String title="";
        public String content = "";
        public String createTime;
        public String city = "";

        public String getCity() {
            return city;
        }

        public String getComment() {
            return comment;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDateTimeStr() {
            return dateTimeStr;
        }

        public int getFocus() {
            return focus;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public int getId() {
            return id;
        }

        public int getIslike() {
            return islike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getMedia() {
            return media;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPosition() {
            return position;
        }

        public int getRemarkCount() {
            return remarkCount;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public String getViewTime() {
            return viewTime;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDateTimeStr(String dateTimeStr) {
            this.dateTimeStr = dateTimeStr;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setRemarkCount(int remarkCount) {
            this.remarkCount = remarkCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setViewTime(String viewTime) {
            this.viewTime = viewTime;
        }
    }
}
