/*
 * Wraps a search result: SellSearchBean holds one ResultBean, which carries cartGoodsCount and a
 * list of ListBean goods items. Each ListBean has the same product, price, coupon and link fields
 * as SellGoodsBean.ResultBean plus a number field. Here status is an int and cartSort a String, so
 * values copied between the two need converting. All classes are plain getter and setter holders
 * whose fields start at 0 or null, and nothing ties cartGoodsCount to the list or to the isAddCart
 * flags.
 */
package com.android.live.bean;

import java.util.List;

public class SellSearchBean {

    /**
     * Null until setResult runs, so getResult().getList() needs a null check at each level.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Stored as given and never recomputed from the list, so changing an item's isAddCart
         * leaves this count as it was.
         */
        private int cartGoodsCount;
        /**
         * getList returns this same list object rather than a copy; it stays null, not empty,
         * until setList is called.
         */
        private List<ListBean> list;

        public int getCartGoodsCount() {
            return cartGoodsCount;
        }

        public void setCartGoodsCount(int cartGoodsCount) {
            this.cartGoodsCount = cartGoodsCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One goods item; like the other holders here, each setter only stores its value.
         */
        public static class ListBean {

            /**
             * An int with no range check; whatever value is set comes back unchanged from
             * getIsAddCart.
             */
            private int isAddCart;
            private int id;
            private String userId;
            private int liveId;
            private String numIid;
            private String title;
            private String pictUrl;
            private String salesTime;
            /**
             * Prices, coupon amount and tkRate are text, so sums or comparisons need parsing
             * first. This class never checks their format, and they may hold null.
             */
            private String reservePrice;
            private String nick;
            private String clickUrl;
            private String couponClickUrl;
            private String couponAmount;
            private String couponStartTime;
            private String couponEndTime;
            private String couponFinalPrice;
            private String tkRate;
            private int userType;
            /**
             * An int here, unlike the String status in SellGoodsBean.ResultBean, so neither can be
             * assigned to the other without a conversion.
             */
            private int status;
            private int isGood;
            /**
             * Only this item type has number; SellGoodsBean.ResultBean has no matching field to
             * receive it.
             */
            private int number;
            /**
             * A String here, while SellGoodsBean.ResultBean keeps cartSort as an int, so moving
             * the value across needs parsing.
             */
            private String cartSort;

            public int getIsAddCart() {
                return isAddCart;
            }

            public void setIsAddCart(int isAddCart) {
                this.isAddCart = isAddCart;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public int getLiveId() {
                return liveId;
            }

            public void setLiveId(int liveId) {
                this.liveId = liveId;
            }

            public String getNumIid() {
                return numIid;
            }

            public void setNumIid(String numIid) {
                this.numIid = numIid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPictUrl() {
                return pictUrl;
            }

            public void setPictUrl(String pictUrl) {
                this.pictUrl = pictUrl;
            }

            public String getSalesTime() {
                return salesTime;
            }

            public void setSalesTime(String salesTime) {
                this.salesTime = salesTime;
            }

            public String getReservePrice() {
                return reservePrice;
            }

            public void setReservePrice(String reservePrice) {
                this.reservePrice = reservePrice;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getClickUrl() {
                return clickUrl;
            }

            public void setClickUrl(String clickUrl) {
                this.clickUrl = clickUrl;
            }

            public String getCouponClickUrl() {
                return couponClickUrl;
            }

            public void setCouponClickUrl(String couponClickUrl) {
                this.couponClickUrl = couponClickUrl;
            }

            public String getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(String couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getCouponStartTime() {
                return couponStartTime;
            }

            public void setCouponStartTime(String couponStartTime) {
                this.couponStartTime = couponStartTime;
            }

            public String getCouponEndTime() {
                return couponEndTime;
            }

            public void setCouponEndTime(String couponEndTime) {
                this.couponEndTime = couponEndTime;
            }

            public String getCouponFinalPrice() {
                return couponFinalPrice;
            }

            public void setCouponFinalPrice(String couponFinalPrice) {
                this.couponFinalPrice = couponFinalPrice;
            }

            public String getTkRate() {
                return tkRate;
            }

            public void setTkRate(String tkRate) {
                this.tkRate = tkRate;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIsGood() {
                return isGood;
            }

            public void setIsGood(int isGood) {
                this.isGood = isGood;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getCartSort() {
                return cartSort;
            }

            public void setCartSort(String cartSort) {
                this.cartSort = cartSort;
            }
        }
    }
}
