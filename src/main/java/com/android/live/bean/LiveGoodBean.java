/*
 * Holds a list of goods entries, each with prices, coupon details, click URLs, nick, user and type
 * fields held as text plus a selection flag. The wrapper and ResultBean both implement
 * Serializable, so the whole list can be written by Java serialization when the list itself is
 * serializable, as an ArrayList is.
 */
package com.android.live.bean;

import java.io.Serializable;
import java.util.List;

public class LiveGoodBean implements Serializable{


    /**
     * Null when the response has no result list; both null and an empty list need handling before
     * iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Without an explicit serialVersionUID, changing the field set changes the computed one, so
     * entries serialized before such a change can't be read after it.
     */
    public static class ResultBean implements Serializable{

        /**
         * cartSort is text, so sorting by it compares characters: "10" sorts before "9" unless
         * parsed to numbers first.
         */
        private String cartSort;
        private String clickUrl;
        /**
         * couponAmount and the price fields are Strings; parse them with BigDecimal for
         * arithmetic, e.g. "19.90" minus "5.00" gives 14.90 exactly.
         */
        private String couponAmount;
        private String couponClickUrl;

        /**
         * The coupon time accessors sit above their fields; Java resolves fields regardless of
         * declaration order, so this placement has no effect.
         */
        public String getCouponEndTime() {
            return couponEndTime;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        /**
         * Coupon start and end times are raw text, so checking whether a coupon is active means
         * parsing both first.
         */
        private String couponEndTime;
        private String couponStartTime;
        private String couponFinalPrice;
        private String currentSharePrice;
        private String isAddCart;
        private String isGood;
        private String itemType;
        /**
         * liveId is a String while LiveBean.getId returns int, so comparing them needs a
         * conversion such as String.valueOf(7) giving "7".
         */
        private String liveId;
        private String nick;
        private String numIid;
        private String pictUrl;
        private String reservePrice;
        private String salesTime;
        private String status;
        private String title;
        /**
         * tkRate is text like the prices, so any rate calculation needs a parse that can fail on
         * null or non-numeric text.
         */
        private String tkRate;
        private String zkFinalPrice;
        /**
         * userId and userType are plain text with no check against each other.
         */
        private String userId;
        private String userType;
        private String goodsType;
        /**
         * Not set by any constructor and defaults to false; its accessors isSelect and setSelect
         * give it the JavaBeans property name select.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Only this entry's flag changes, so enforcing single or multiple selection across the
         * list is left to the caller.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getCartSort() {
            return cartSort;
        }

        public void setCartSort(String cartSort) {
            this.cartSort = cartSort;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getCouponClickUrl() {
            return couponClickUrl;
        }

        public void setCouponClickUrl(String couponClickUrl) {
            this.couponClickUrl = couponClickUrl;
        }

        public String getCouponFinalPrice() {
            return couponFinalPrice;
        }

        public void setCouponFinalPrice(String couponFinalPrice) {
            this.couponFinalPrice = couponFinalPrice;
        }

        public String getCurrentSharePrice() {
            return currentSharePrice;
        }

        public void setCurrentSharePrice(String currentSharePrice) {
            this.currentSharePrice = currentSharePrice;
        }

        public String getIsAddCart() {
            return isAddCart;
        }

        public void setIsAddCart(String isAddCart) {
            this.isAddCart = isAddCart;
        }

        public String getIsGood() {
            return isGood;
        }

        public void setIsGood(String isGood) {
            this.isGood = isGood;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getNumIid() {
            return numIid;
        }

        public void setNumIid(String numIid) {
            this.numIid = numIid;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public void setPictUrl(String pictUrl) {
            this.pictUrl = pictUrl;
        }

        public String getReservePrice() {
            return reservePrice;
        }

        public void setReservePrice(String reservePrice) {
            this.reservePrice = reservePrice;
        }

        public String getSalesTime() {
            return salesTime;
        }

        public void setSalesTime(String salesTime) {
            this.salesTime = salesTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTkRate() {
            return tkRate;
        }

        public void setTkRate(String tkRate) {
            this.tkRate = tkRate;
        }

        /**
         * Returns the raw text, or null when unset.
         */
        public String getZkFinalPrice() {
            return zkFinalPrice;
        }

        public void setZkFinalPrice(String zkFinalPrice) {
            this.zkFinalPrice = zkFinalPrice;
        }
    }
}
