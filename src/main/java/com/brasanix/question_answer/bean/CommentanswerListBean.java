/*
 * Models a paged list of comment messages as a fastjson bean. The outer class carries the paging
 * counters and a list of ResultBean entries, each a flat set of message, sender and theme fields.
 * The getter and setter names fix the JSON keys, and both classes print themselves as JSON through
 * toString. Every entry field except id is a String.
 */
package com.brasanix.question_answer.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class CommentanswerListBean {

    /**
     * The paging counters are primitive ints, so a response that leaves one out reports 0 rather
     * than null.
     */
    private int limit;
    private int page;
    private int total;
    /**
     * Stays null until set, so callers should check it before iterating; an empty list and a
     * missing list are different states here.
     */
    private ArrayList<ResultBean> result;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    /**
     * Returns the stored list, not a copy, so changes a caller makes to it alter this bean.
     */
    public ArrayList<ResultBean> getResult() {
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

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Serialization goes through the getters, so a field added without a getter will not appear in
     * this output.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Declared static, so an entry can be created on its own without an enclosing
     * CommentanswerListBean.
     */
    public static class ResultBean {

        private String commentId;
        private String communityOwnerHonor;
        private String content;
        /**
         * Counts such as dynamicNum and fansNum are held as text, so a caller doing arithmetic
         * must parse them and handle null or non-numeric values.
         */
        private String dynamicNum;
        private String fansNum;
        /**
         * id is the only numeric field in an entry; everything else, counts and times included,
         * arrives as text.
         */
        private int id;
        /**
         * These is-prefixed fields are Strings, so their getters are named getIsDelete and so on,
         * and the JSON keys keep the is prefix; a boolean isDelete() getter would map to the key
         * delete instead.
         */
        private String isDelete;
        private String isOwner;
        private String isRead;
        private String mediaType;
        private String msgType;
        private String msgTypeList;
        private String officialType;
        private String ownerLevelImg;
        /**
         * Times are plain strings that are not parsed here, so their format is whatever the source
         * supplied.
         */
        private String receiveTime;
        private String remark;
        private String resourceId;
        private String resourceStatus;
        private String sendFrom;
        private String sendTime;
        private String sendTo;
        private String senderHeadImgUrl;
        private String senderName;
        private String themeId;
        private String themeName;
        private String themeStatus;
        private String themeType;
        /**
         * userFollowRelation, like the other status and type fields, is stored as an opaque
         * string, and its values are not interpreted in this class.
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

        public String getDynamicNum() {
            return dynamicNum;
        }

        public String getFansNum() {
            return fansNum;
        }

        /**
         * Returns 0 for an entry whose id was never set.
         */
        public int getId() {
            return id;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getIsOwner() {
            return isOwner;
        }

        public String getIsRead() {
            return isRead;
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

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceStatus() {
            return resourceStatus;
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

        public String getThemeStatus() {
            return themeStatus;
        }

        public String getThemeType() {
            return themeType;
        }

        public String getUserFollowRelation() {
            return userFollowRelation;
        }

        /**
         * Setters only store the value; none of them validates or trims, so empty and null strings
         * pass through unchanged.
         */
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

        /**
         * Takes a primitive int, matching the field, so an entry can never hold a null id.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsOwner(String isOwner) {
            this.isOwner = isOwner;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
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

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setResourceStatus(String resourceStatus) {
            this.resourceStatus = resourceStatus;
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

        public void setThemeStatus(String themeStatus) {
            this.themeStatus = themeStatus;
        }

        public void setThemeType(String themeType) {
            this.themeType = themeType;
        }

        public void setUserFollowRelation(String userFollowRelation) {
            this.userFollowRelation = userFollowRelation;
        }

        /**
         * Prints one entry as JSON; fastjson's default settings omit fields left null.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
