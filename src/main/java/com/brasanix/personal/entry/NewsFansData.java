/*
 * Holds one page of message records with its paging ints limit, page and total. Each ResultBean is
 * a flat record of sender, receiver, content, media and theme fields with plain accessors and no
 * logic. Its fields match NewsNoticeData.ResultBean except that dynamicNum and fansNum are ints
 * here and Strings there. Records therefore cannot be copied field for field between the two types
 * without parsing or formatting those two values.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class NewsFansData {

    private int limit;
    private int page;
    /**
     * Null until setResult runs. Total and page are kept apart from it and are not recomputed from
     * the list.
     */
    private List<ResultBean> result;
    private int total;

    /**
     * Returns 0 when the page size was never set.
     */
    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean {
        /**
         * The comment and theme ids are Strings while id is an int, so they do not share one id
         * type.
         */
        private String commentId;
        private String communityOwnerHonor;
        private String content;
        /**
         * These two counts are ints here, so an unset count reads as 0, while NewsNoticeData
         * returns null for the same field.
         */
        private int dynamicNum;
        private int fansNum;
        /**
         * Primitive int, so a record never given an id has id 0.
         */
        private int id;
        /**
         * Both flags are ints with no range check. Any value set is returned as is, and an unset
         * flag reads 0.
         */
        private int isDelete;
        private int isRead;
        /**
         * Media content and its type are separate Strings, and nothing here keeps them consistent
         * with each other.
         */
        private String media;
        private String mediaType;
        private String msgType;
        /**
         * Despite its name this holds a single String, not a collection, and any splitting into
         * parts is left to callers.
         */
        private String msgTypeList;
        private String officialType;
        private String ownerLevelImg;
        /**
         * Times are kept as raw text and never parsed, so ordering or formatting them is the
         * caller's job.
         */
        private String receiveTime;
        private String remark;
        /**
         * Sender and receiver are plain Strings, and no check ties sendFrom to senderName or
         * senderHeadImgUrl.
         */
        private String sendFrom;
        private String sendTime;
        private String sendTo;
        private String senderHeadImgUrl;
        private String senderName;
        private String themeId;
        private String themeName;
        private String themeType;
        /**
         * Stored as text and returned unchanged, with no set of allowed values enforced.
         */
        private String userFollowRelation;

        public String getCommentId() {
            return commentId;
        }

        public String getCommunityOwnerHonor() {
            return communityOwnerHonor;
        }

        public String getContent() {
            return content;
        }

        public int getDynamicNum() {
            return dynamicNum;
        }

        public int getFansNum() {
            return fansNum;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getMedia() {
            return media;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getMsgTypeList() {
            return msgTypeList;
        }

        public String getOfficialType() {
            return officialType;
        }

        public String getOwnerLevelImg() {
            return ownerLevelImg;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getSendFrom() {
            return sendFrom;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getSendTo() {
            return sendTo;
        }

        public String getSenderHeadImgUrl() {
            return senderHeadImgUrl;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getThemeId() {
            return themeId;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getThemeType() {
            return themeType;
        }

        public String getUserFollowRelation() {
            return userFollowRelation;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommunityOwnerHonor(String communityOwnerHonor) {
            this.communityOwnerHonor = communityOwnerHonor;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Takes an int, unlike the String setter of the same name in NewsNoticeData.ResultBean.
         */
        public void setDynamicNum(int dynamicNum) {
            this.dynamicNum = dynamicNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        /**
         * Stores any int, including values other than 0 and 1; nothing here restricts it.
         */
        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setMsgTypeList(String msgTypeList) {
            this.msgTypeList = msgTypeList;
        }

        public void setOfficialType(String officialType) {
            this.officialType = officialType;
        }

        public void setOwnerLevelImg(String ownerLevelImg) {
            this.ownerLevelImg = ownerLevelImg;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSendFrom(String sendFrom) {
            this.sendFrom = sendFrom;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setSendTo(String sendTo) {
            this.sendTo = sendTo;
        }

        public void setSenderHeadImgUrl(String senderHeadImgUrl) {
            this.senderHeadImgUrl = senderHeadImgUrl;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setThemeId(String themeId) {
            this.themeId = themeId;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public void setThemeType(String themeType) {
            this.themeType = themeType;
        }

        public void setUserFollowRelation(String userFollowRelation) {
            this.userFollowRelation = userFollowRelation;
        }
    }
}
