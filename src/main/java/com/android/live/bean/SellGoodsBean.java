/*
 * Holds one page of goods: the outer class carries limit, page and total next to a list of
 * ResultBean items, each describing one product with its prices, coupon data, links and cart
 * flags. All values are plain fields with getters and setters that default to 0 or null. Nothing
 * here checks that the list size agrees with limit or total. The item type resembles
 * SellSearchBean.ResultBean.ListBean, but it is a separate class whose status and cartSort use
 * other Java types.
 */
package com.android.live.bean;

import java.util.List;

public class SellGoodsBean {

    private int limit;
    private int page;
    private int total;
    /**
     * Null until setResult runs; getResult returns this same list object, so edits made through it
     * change the bean.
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
     * One goods item; every field is independent, so setting couponFinalPrice, for example, does
     * not touch reservePrice or couponAmount.
     */
    public static class ResultBean {

        private int id;
        private int userType;
        private int isGood;
        /**
         * status is a String here, while the ListBean in SellSearchBean keeps it as an int, so
         * copying between them needs a conversion.
         */
        private String status;
        private String userId;
        private int liveId;
        private String numIid;
        private String title;
        private String pictUrl;
        private String salesTime;
        /**
         * Prices, coupon amount and tkRate are stored as text, so any arithmetic needs them parsed
         * first. The bean never checks their format, so null or non-numeric text passes through
         * unchanged.
         */
        private String reservePrice;
        private String nick;
        private String clickUrl;
        private String couponClickUrl;
        private String couponAmount;
        /**
         * The coupon start and end times are kept as text too, and this class never compares them.
         */
        private String couponStartTime;
        private String couponEndTime;
        private String couponFinalPrice;
        private String tkRate;
        /**
         * isAddCart and isGood are ints with no range check, so any number set is returned as is.
         */
        private int isAddCart;
        /**
         * cartSort is an int here but a String in SellSearchBean's ListBean.
         */
        private int cartSort;

        public int getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public int getLiveId() {
            return liveId;
        }

        public String getNumIid() {
            return numIid;
        }

        public String getTitle() {
            return title;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public String getSalesTime() {
            return salesTime;
        }

        public String getReservePrice() {
            return reservePrice;
        }

        public String getNick() {
            return nick;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public String getCouponClickUrl() {
            return couponClickUrl;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCouponFinalPrice() {
            return couponFinalPrice;
        }

        public String getTkRate() {
            return tkRate;
        }

        public int getCartSort() {
            return cartSort;
        }

        public String getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public void setNumIid(String numIid) {
            this.numIid = numIid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPictUrl(String pictUrl) {
            this.pictUrl = pictUrl;
        }

        public void setSalesTime(String salesTime) {
            this.salesTime = salesTime;
        }

        public void setReservePrice(String reservePrice) {
            this.reservePrice = reservePrice;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public void setCouponClickUrl(String couponClickUrl) {
            this.couponClickUrl = couponClickUrl;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public void setCouponFinalPrice(String couponFinalPrice) {
            this.couponFinalPrice = couponFinalPrice;
        }

        public void setTkRate(String tkRate) {
            this.tkRate = tkRate;
        }

        public void setCartSort(int cartSort) {
            this.cartSort = cartSort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getIsGood() {
            return isGood;
        }

        public void setIsGood(int isGood) {
            this.isGood = isGood;
        }

        public int getIsAddCart() {
            return isAddCart;
        }

        public void setIsAddCart(int isAddCart) {
            this.isAddCart = isAddCart;
        }
    }
}
