/*
 * Holds one page of vote orders, with paging counts on the outer object and a list of ResultBean
 * rows. Each row ties an order id to a vote activity (code, name, issue number, status) and to a
 * vote item (code, names, image URL). The types only store and return values; nothing here
 * filters, sorts or checks them.
 */
package com.zallalin.smthealth.entity.reverse;

import java.util.List;

public class MyProjectData {

    /**
     * The paging ints default to 0 on a new instance, and getResult returns null until setResult
     * runs, so callers should treat a null list the same as an empty one.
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
         * Three int status fields are stored independently here: activityStatus, voteOrderStatus
         * and voteOrderItemStatus. None is derived from another, and this class maps none of their
         * numeric values to a meaning, so that meaning is decided by whoever reads them.
         */
        private int activityStatus;
        private String orderId;
        private String voteActivityCode;
        private int voteActivityIssueNum;
        private String voteActivityName;
        private String voteItemCode;
        private String voteItemImgUrl;
        private String voteItemName;
        /**
         * voteItemName and voteItemShowName are stored side by side and never derived from each
         * other, so setting one leaves the other unchanged.
         */
        private String voteItemShowName;
        private int voteOrderItemStatus;
        private int voteOrderStatus;
        /**
         * voteTime is held as a String, unlike the long timestamps in the sibling activity
         * classes, so sorting or comparing by it is textual unless a caller parses it.
         */
        private String voteTime;

        public int getActivityStatus() {
            return activityStatus;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getVoteActivityCode() {
            return voteActivityCode;
        }

        public int getVoteActivityIssueNum() {
            return voteActivityIssueNum;
        }

        public String getVoteActivityName() {
            return voteActivityName;
        }

        public String getVoteItemCode() {
            return voteItemCode;
        }

        public String getVoteItemImgUrl() {
            return voteItemImgUrl;
        }

        public String getVoteItemName() {
            return voteItemName;
        }

        public String getVoteItemShowName() {
            return voteItemShowName;
        }

        public int getVoteOrderItemStatus() {
            return voteOrderItemStatus;
        }

        public int getVoteOrderStatus() {
            return voteOrderStatus;
        }

        public String getVoteTime() {
            return voteTime;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setVoteActivityCode(String voteActivityCode) {
            this.voteActivityCode = voteActivityCode;
        }

        public void setVoteActivityIssueNum(int voteActivityIssueNum) {
            this.voteActivityIssueNum = voteActivityIssueNum;
        }

        public void setVoteActivityName(String voteActivityName) {
            this.voteActivityName = voteActivityName;
        }

        public void setVoteItemCode(String voteItemCode) {
            this.voteItemCode = voteItemCode;
        }

        public void setVoteItemImgUrl(String voteItemImgUrl) {
            this.voteItemImgUrl = voteItemImgUrl;
        }

        public void setVoteItemName(String voteItemName) {
            this.voteItemName = voteItemName;
        }

        public void setVoteItemShowName(String voteItemShowName) {
            this.voteItemShowName = voteItemShowName;
        }

        public void setVoteOrderItemStatus(int voteOrderItemStatus) {
            this.voteOrderItemStatus = voteOrderItemStatus;
        }

        public void setVoteOrderStatus(int voteOrderStatus) {
            this.voteOrderStatus = voteOrderStatus;
        }

        public void setVoteTime(String voteTime) {
            this.voteTime = voteTime;
        }
    }
}
