/*
 * Holds one page of user records together with its paging numbers limit, page and total, all plain
 * ints. Each ResultBean stores profile and count fields behind simple accessors. The paging ints
 * default to 0 and the result list to null until set.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class MyCareData {

    private int limit;
    private int page;
    /**
     * May be null or shorter than limit. Total is a separate value and is not derived from this
     * list's size.
     */
    private List<ResultBean> result;
    private int total;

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
         * Counts are primitive ints, so an unset count reads as 0.
         */
        private int dynamicNum;
        private int fansNum;
        /**
         * Kept as text and not checked against any set of values.
         */
        private String followStatus;
        private int isRedDot;
        private String userHeadImgUrl;
        private String userId;
        private String userName;
        /**
         * Starts at -1 rather than the int default of 0, so callers can tell a record whose type
         * was never set from one set to 0. It is the only field here with an explicit starting
         * value.
         */
        private int type = -1;

        public int getDynamicNum() {
            return dynamicNum;
        }

        public int getFansNum() {
            return fansNum;
        }

        public String getFollowStatus() {
            return followStatus;
        }

        public int getIsRedDot() {
            return isRedDot;
        }

        public int getType() {
            return type;
        }

        public String getUserHeadImgUrl() {
            return userHeadImgUrl;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setDynamicNum(int dynamicNum) {
            this.dynamicNum = dynamicNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public void setFollowStatus(String followStatus) {
            this.followStatus = followStatus;
        }

        public void setIsRedDot(int isRedDot) {
            this.isRedDot = isRedDot;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserHeadImgUrl(String userHeadImgUrl) {
            this.userHeadImgUrl = userHeadImgUrl;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
