/*
 * Holds a cart list response whose single result carries a total price, a checked count and two
 * lists of cart lines, cartResult and cartOutResult, sharing one nested line type. Unlike
 * CartGoodsData, every price is stored and returned as a raw double, and the nested types are
 * static, so they can be created without an enclosing instance. Every getter returns the stored
 * value unchanged: null for unset lists and strings, 0 for unset numbers.
 */
package com.zallalin.smthealth.entity.shop;

import java.util.List;

public class CartListData {

    private ResultBean result;
    public ResultBean getResult() {
        return result;
    }
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * cartResult and cartOutResult are both null until set; callers must check each one before
     * iterating.
     */
    public static class ResultBean {

        /**
         * The total price is a double, so sums of prices such as 0.1 + 0.2 can carry rounding
         * error and need formatting before display.
         */
        private double price;
        private int checkNum;
        private List<CartResultBean> cartResult;
        private List<CartResultBean> cartOutResult;

        public List<CartResultBean> getCartOutResult() {
            return cartOutResult;
        }

        public List<CartResultBean> getCartResult() {
            return cartResult;
        }

        public int getCheckNum() {
            return checkNum;
        }

        public double getPrice() {
            return price;
        }

        public void setCartOutResult(List<CartResultBean> cartOutResult) {
            this.cartOutResult = cartOutResult;
        }

        public void setCartResult(List<CartResultBean> cartResult) {
            this.cartResult = cartResult;
        }

        public void setCheckNum(int checkNum) {
            this.checkNum = checkNum;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        /**
         * isKill is a String here but an int in CartGoodsData.result, so lines of the two cart
         * types cannot be mapped field for field without conversion.
         */
        public static class CartResultBean {

            private String goodsName;
            private int check;
            private String virtualGoodsCode;
            private int isOut;
            private String specifications;
            /**
             * marketPrice has two setters, one taking double and one taking int; both store into
             * this double field.
             */
            private double marketPrice;
            private String goodsCode;
            private String imgUrl;
            /**
             * inventory is an int here, while the matching stock field in CartGoodsData.result is
             * a String.
             */
            private int inventory;
            private int num;
            private double price;
            private String isKill;
            private String killCode;
            private int limitNumber;

            public int getCheck() {
                return check;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getInventory() {
                return inventory;
            }

            public String getIsKill() {
                return isKill;
            }

            public int getIsOut() {
                return isOut;
            }

            /**
             * Returns null when unset, unlike CartGoodsData.result.getKillCode, which returns ""
             * in that case.
             */
            public String getKillCode() {
                return killCode;
            }

            public int getLimitNumber() {
                return limitNumber;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public int getNum() {
                return num;
            }

            public double getPrice() {
                return price;
            }

            public String getSpecifications() {
                return specifications;
            }

            public String getVirtualGoodsCode() {
                return virtualGoodsCode;
            }

            public void setCheck(int check) {
                this.check = check;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setInventory(int inventory) {
                this.inventory = inventory;
            }

            public void setIsKill(String isKill) {
                this.isKill = isKill;
            }

            public void setIsOut(int isOut) {
                this.isOut = isOut;
            }

            public void setKillCode(String killCode) {
                this.killCode = killCode;
            }

            public void setLimitNumber(int limitNumber) {
                this.limitNumber = limitNumber;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public void setVirtualGoodsCode(String virtualGoodsCode) {
                this.virtualGoodsCode = virtualGoodsCode;
            }

            /**
             * An int argument selects this overload and is widened to double, so 25 is stored as
             * 25.0; a double argument selects the other overload. Either way the same field
             * changes.
             */
            public void setMarketPrice(int marketPrice) {
                this.marketPrice = marketPrice;
            }
        }
    }
}
