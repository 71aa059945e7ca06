/*
 * Holds one page of records: limit, page and total as ints, plus a list of ResultBean entries.
 * Every entry field, including ids, counts, flags and times, is a String. Values therefore arrive
 * and leave exactly as text, and any counting, comparison or date handling happens in calling code
 * after parsing. Access is through plain getters and setters with no checks.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class ThumbsData {

    /**
     * Paging values default to 0. Nothing here ensures that result holds at most limit entries or
     * that page times limit stays within total.
     */
    private int limit;
    private int page;
    private int total;
    /**
     * Null until setResult. getResult returns the stored list itself, so edits through it change
     * this object's contents.
     */
    private List<ResultBean> result;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested, so entries can be made on their own. All 25 fields are strings that stay null
     * until set.
     */
    public static class ResultBean {

        private String commentId;
        private String communityOwnerHonor;
        private String content;
        /**
         * dynamicNum and fansNum hold numbers as text. Adding or sorting them needs
         * Integer.parseInt or similar, and a null or non-numeric value makes that parse throw.
         */
        private String dynamicNum;
        private String fansNum;
        private String id;
        /**
         * isDelete and isRead are text rather than booleans, so a check must compare against the
         * exact string stored. With getters named getIsDelete and getIsRead, the bean property
         * names keep the is prefix.
         */
        private String isDelete;
        private String isRead;
        private String media;
        private String mediaType;
        private String msgType;
        /**
         * msgTypeList is one string, not a list, so splitting it into several values is left to
         * the caller.
         */
        private String msgTypeList;
        private String officialType;
        private String ownerLevelImg;
        /**
         * receiveTime and sendTime are raw text. Ordering them as strings matches time order only
         * when every value uses the same fixed-width format.
         */
        private String receiveTime;
        /**
         * sendFrom and sendTo are plain strings, and nothing here links them to senderName or
         * senderHeadImgUrl. Keeping them consistent falls to whoever fills the entry.
         */
        private String sendFrom;
        private String sendTime;
        private String sendTo;
        private String senderHeadImgUrl;
        private String senderName;
        /**
         * themeId, themeName and themeType are separate strings, and nothing here checks that they
         * describe the same item.
         */
        private String themeId;
        private String themeName;
        private String themeType;
        private String userFollowRelation;
        private String remark;

        public String getCommentId() {
            return commentId;
        }

        public String getCommunityOwnerHonor() {
            return communityOwnerHonor;
        }

        public String getContent() {
            return content;
        }

        public String getDynamicNum() {
            return dynamicNum;
        }

        public String getFansNum() {
            return fansNum;
        }

        public String getId() {
            return id;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getIsRead() {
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

        public void setDynamicNum(String dynamicNum) {
            this.dynamicNum = dynamicNum;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsRead(String isRead) {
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

        /**
         * Declared after the other accessors but works the same way, reading and writing the
         * private remark field.
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
