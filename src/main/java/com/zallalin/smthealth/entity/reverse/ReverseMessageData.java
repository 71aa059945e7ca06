/*
 * Holds one page of messages, with limit, page and total on the outer object and a list of
 * ResultBean rows. Each row is a message with a title, content, type fields, a read flag, a
 * recipient id, and links to a related record and a vote activity. The accessors only store and
 * return values; no field is validated or derived.
 */
package com.zallalin.smthealth.entity.reverse;

import java.util.List;

public class ReverseMessageData {

    /**
     * All three paging ints start at 0, and result starts as null, until their setters run.
     */
    private int limit;
    private int page;
    private int total;
    private List<ResultBean> result;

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
         * createTime is a String here, and the class does no parsing, so comparing two messages by
         * time is a string comparison unless a caller converts it.
         */
        private String createTime;
        private int id;
        /**
         * isRead is an int rather than a boolean, so any number can be stored in it. This class
         * attaches no meaning to particular values, and the field defaults to 0.
         */
        private int isRead;
        private String msgContent;
        /**
         * msgType and msgDataType are two separate strings, and msgModelId is a separate int; none
         * of them is checked against the others.
         */
        private String msgDataType;
        private int msgModelId;
        private String msgTitle;
        private String msgType;
        /**
         * relationDataId and relationDataImgUrl refer to a related record by id and image, and the
         * vote fields below name an activity code, its issue number and an item code. Nothing
         * requires any of them, so each may stay null or 0 when a message has no such link.
         */
        private String relationDataId;
        private String relationDataImgUrl;
        private String toUserId;
        private String voteActivityCode;
        private int voteActivityIssueNum;
        private String voteItemCode;

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgDataType() {
            return msgDataType;
        }

        public int getMsgModelId() {
            return msgModelId;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getRelationDataId() {
            return relationDataId;
        }

        public String getRelationDataImgUrl() {
            return relationDataImgUrl;
        }

        public String getToUserId() {
            return toUserId;
        }

        public String getVoteActivityCode() {
            return voteActivityCode;
        }

        public int getVoteActivityIssueNum() {
            return voteActivityIssueNum;
        }

        public String getVoteItemCode() {
            return voteItemCode;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setMsgDataType(String msgDataType) {
            this.msgDataType = msgDataType;
        }

        public void setMsgModelId(int msgModelId) {
            this.msgModelId = msgModelId;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setRelationDataId(String relationDataId) {
            this.relationDataId = relationDataId;
        }

        public void setRelationDataImgUrl(String relationDataImgUrl) {
            this.relationDataImgUrl = relationDataImgUrl;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public void setVoteActivityCode(String voteActivityCode) {
            this.voteActivityCode = voteActivityCode;
        }

        public void setVoteActivityIssueNum(int voteActivityIssueNum) {
            this.voteActivityIssueNum = voteActivityIssueNum;
        }

        public void setVoteItemCode(String voteItemCode) {
            this.voteItemCode = voteItemCode;
        }
    }
}
