/*
 * Wraps one page of message records: three int paging fields, page, total and limit, sit beside a
 * result list of ResultBean items. Each ResultBean is a flat record mixing int identifiers and
 * flags with String text, times and counts, and no value is parsed, checked or derived here.
 * Getters return stored references and setters overwrite them, so the list and its items are
 * shared with whoever set them. Ints read 0 and references read null until a setter runs.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class CommentListData {

    /**
     * The same page, total and limit trio appears in CommentReplyListData, DetailData and
     * FeedbackData. Only the element type of result differs.
     */
    private int page;
    private int total;
    private int limit;
    /**
     * Null until setResult is called. There is no empty default, so iteration needs a null check.
     */
    private List<ResultBean> result;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public int getLimit() {
        return limit;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer CommentListData instance.
     */
    public static class ResultBean {

        /**
         * commentId, id and themeId are ints, so a missing value reads as 0 instead of null. If 0
         * can be a real identifier, presence cannot be told from the field alone.
         */
        private int commentId;
        private String communityOwnerHonor;
        private String content;
        /**
         * dynamicNum and fansNum are held as text. Any arithmetic or sorting on them needs the
         * caller to parse them, and a non-numeric value would only fail at that point.
         */
        private String dynamicNum;
        private String fansNum;
        private int id;
        /**
         * isDelete and isRead are int flags rather than booleans. This class gives no meaning to
         * their values and accepts any int.
         */
        private int isDelete;
        private int isRead;
        /**
         * media, mediaType, msgType and msgTypeList are all plain Strings, and msgTypeList is not
         * split into a list here.
         */
        private String media;
        private String mediaType;
        private String msgType;
        private String msgTypeList;
        private String officialType;
        private String ownerLevelImg;
        /**
         * receiveTime and sendTime are unparsed Strings, so ordering records by time needs
         * conversion outside this class.
         */
        private String receiveTime;
        private String remark;
        private String sendFrom;
        private String sendTime;
        private String sendTo;
        private String senderHeadImgUrl;
        private String senderName;
        private int themeId;
        private String themeName;
        private String themeType;
        private String userFollowRelation;

        public int getCommentId() {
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

        /**
         * Returns the primitive id, which is 0 for a record that never had it set.
         */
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

        public int getThemeId() {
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

        public void setCommentId(int commentId) {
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

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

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

        public void setThemeId(int themeId) {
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
