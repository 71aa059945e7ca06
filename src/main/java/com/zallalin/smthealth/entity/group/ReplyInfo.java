/*
 * Holds a page of reply rows together with page, next, total and limit counters. The row list is
 * exposed through getList and setList rather than getResult and setResult, while the field itself
 * is still named result and is public. Each reply row stores who wrote it, what it refers to, its
 * theme, its content and its like data, with plain accessors and no checks; result is a non-static
 * inner class tied to a ReplyInfo instance.
 */
package com.zallalin.smthealth.entity.group;

import java.util.List;

public class ReplyInfo {

    /**
     * Counters default to 0 and are stored as given, with no relation enforced between them.
     */
    public int page;
    public int next;
    public int total;
    public int limit;


    public List<result> result;

    public int getPage() {
        return page;
    }

    public int getNext() {
        return next;
    }

    public int getLimit() {
        return limit;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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

    /**
     * This is the only getter for the result field, so code reading the rows must call getList.
     */
    public List<ReplyInfo.result> getList() {
        return result;
    }

    public void setList(List<ReplyInfo.result> result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so a row is created as replyInfo.new result().
     */
    public class result {
        /**
         * canLike, status and type are ints stored as given with no range check; likeCount is set
         * to 0 explicitly, which matches the int default.
         */
        public int canLike;
        public int likeCount = 0;
        /**
         * nickName, headImageUrl, nickName1, themeType and viewTime start as empty strings; id,
         * referenceId, authorId, content, referenceUserId and themeId start as null.
         */
        public String nickName = "";
        public String headImageUrl = "";
        public String id;
        public String referenceId;
        public String authorId;
        public String content;
        /**
         * A second nick name field, separate from nickName, with its own getter and setter;
         * setting one does not touch the other.
         */
        public String nickName1 = "";
        public String referenceUserId;
        public int status;
        public String themeType = "";
        public String themeId;
        public int type;
        public String viewTime = "";

        public int getCanLike() {
            return canLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getId() {
            return id;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public String getAuthorId() {
            return authorId;
        }

        public String getContent() {
            return content;
        }

        public String getNickName1() {
            return nickName1;
        }

        public String getReferenceUserId() {
            return referenceUserId;
        }

        public int getStatus() {
            return status;
        }

        public String getThemeType() {
            return themeType;
        }

        public String getThemeId() {
            return themeId;
        }

        public int getType() {
            return type;
        }

        public void setCanLike(int canLike) {
            this.canLike = canLike;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReferenceId(String referenceId) {
            this.referenceId = referenceId;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNickName1(String nickName1) {
            this.nickName1 = nickName1;
        }

        public void setReferenceUserId(String referenceUserId) {
            this.referenceUserId = referenceUserId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThemeType(String themeType) {
            this.themeType = themeType;
        }

        public void setThemeId(String themeId) {
            this.themeId = themeId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getViewTime() {
            return viewTime;
        }

        public void setViewTime(String viewTime) {
            this.viewTime = viewTime;
        }
    }
}
