/*
 * Holds a list of item records, each a flat set of text fields plus one int, with plain getters
 * and setters and no logic. The outer class only wraps the list. Each ResultBean stores exactly
 * what its setter was given and returns it unchanged, so nothing here parses, trims or checks a
 * value.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class LoveGoodsBean {


    /**
     * Null until setResult is called, so callers that iterate it must handle null as well as an
     * empty list.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Every price, amount and time field is a String, so the caller must parse values before any
     * arithmetic or comparison; for example, "19.90" minus "5" cannot be computed on these values
     * directly.
     */
    public static class ResultBean {
        private String clickUrl;
        private String couponAmount;
        private String couponClickUrl;
        /**
         * Start and end times are kept as raw text, and nothing here checks that the start comes
         * before the end.
         */
        private String couponEndTime;
        private String couponFinalPrice;
        private String couponStartTime;
        private String currentSharePrice;
        private String numIid;
        private String pictUrl;
        private String reservePrice;
        private String title;
        private String tkRate;
        /**
         * This is the only numeric field. As a primitive int it reads 0 when never set, so a
         * stored 0 cannot be told apart from a missing value.
         */
        private int userType;
        private String zkFinalPrice;

        public String getClickUrl() {
            return clickUrl;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCouponClickUrl() {
            return couponClickUrl;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCouponFinalPrice() {
            return couponFinalPrice;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public String getCurrentSharePrice() {
            return currentSharePrice;
        }

        public String getNumIid() {
            return numIid;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public String getReservePrice() {
            return reservePrice;
        }

        public String getTitle() {
            return title;
        }

        public String getTkRate() {
            return tkRate;
        }

        /**
         * Returns the stored int as is; with no range check, any value passed to setUserType comes
         * back here.
         */
        public int getUserType() {
            return userType;
        }

        public String getZkFinalPrice() {
            return zkFinalPrice;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponClickUrl(String couponClickUrl) {
            this.couponClickUrl = couponClickUrl;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public void setCouponFinalPrice(String couponFinalPrice) {
            this.couponFinalPrice = couponFinalPrice;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public void setCurrentSharePrice(String currentSharePrice) {
            this.currentSharePrice = currentSharePrice;
        }

        public void setNumIid(String numIid) {
            this.numIid = numIid;
        }

        public void setPictUrl(String pictUrl) {
            this.pictUrl = pictUrl;
        }

        public void setReservePrice(String reservePrice) {
            this.reservePrice = reservePrice;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTkRate(String tkRate) {
            this.tkRate = tkRate;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setZkFinalPrice(String zkFinalPrice) {
            this.zkFinalPrice = zkFinalPrice;
        }
    }
}
