/*
 * Carries goods-listing fields in a nested Serializable class named result; the outer class has no
 * members and only groups it. Prices and commissions are split between doubles and Strings, while
 * flags and stock counts are ints. toString prints the entry as JSON through fastjson's getters.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class ShopGoodsData {
    /**
     * Every field is a primitive or a String, so Java serialization writes the whole object. With
     * no serialVersionUID declared, the runtime derives one from the class shape, so adding or
     * removing a field stops older serialized copies from reading back.
     */
    public static class result implements Serializable{
        /**
         * int and double fields default to 0 and 0.0, so an absent value reads the same as a real
         * zero.
         */
        private int categoryCode;
        /**
         * Held as a double, so arithmetic carries binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, and shown amounts need formatting to a fixed number of decimals.
         */
        private double commissionAmount;
        private String description;
        private String goodsName;
        private String imgUrl;
        /**
         * isHot, isKill and isOut are ints rather than booleans, and their allowed values are not
         * checked here.
         */
        private int isHot;
        private int isKill;
        private int isOut;
        private String keyWords;
        private double killCommissionAmount;
        private double lowMarketPrice;
        private double minCommission;
        private double minPrice;
        /**
         * normalPrice and price are Strings, while minPrice, lowMarketPrice and secondKillPrice
         * are doubles. Comparing them needs Double.parseDouble on the text values first, which
         * throws on null or non-numeric input.
         */
        private String normalPrice;
        private String price;
        private double secondKillPrice;
        private String sellingPointsDesc;
        private String showImg;
        private String showImgUrl;
        /**
         * soldOutInventory and totalInventory are separate ints, and nothing here keeps one within
         * the other; a difference such as 100 - 30 = 70 is computed only by callers.
         */
        private int soldOutInventory;
        private int totalInventory;
        private String virtualGoodsCode;

        public int getCategoryCode() {
            return categoryCode;
        }

        public double getCommissionAmount() {
            return commissionAmount;
        }

        public String getDescription() {
            return description;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsHot() {
            return isHot;
        }

        public int getIsKill() {
            return isKill;
        }

        public int getIsOut() {
            return isOut;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public double getKillCommissionAmount() {
            return killCommissionAmount;
        }

        public double getLowMarketPrice() {
            return lowMarketPrice;
        }

        public double getMinCommission() {
            return minCommission;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public String getNormalPrice() {
            return normalPrice;
        }

        public String getPrice() {
            return price;
        }

        public double getSecondKillPrice() {
            return secondKillPrice;
        }

        public String getSellingPointsDesc() {
            return sellingPointsDesc;
        }

        public String getShowImg() {
            return showImg;
        }

        public String getShowImgUrl() {
            return showImgUrl;
        }

        public int getSoldOutInventory() {
            return soldOutInventory;
        }

        public int getTotalInventory() {
            return totalInventory;
        }

        public String getVirtualGoodsCode() {
            return virtualGoodsCode;
        }

        public void setCategoryCode(int categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setCommissionAmount(double commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setIsKill(int isKill) {
            this.isKill = isKill;
        }

        public void setIsOut(int isOut) {
            this.isOut = isOut;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public void setKillCommissionAmount(double killCommissionAmount) {
            this.killCommissionAmount = killCommissionAmount;
        }

        public void setLowMarketPrice(double lowMarketPrice) {
            this.lowMarketPrice = lowMarketPrice;
        }

        public void setMinCommission(double minCommission) {
            this.minCommission = minCommission;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public void setNormalPrice(String normalPrice) {
            this.normalPrice = normalPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSecondKillPrice(double secondKillPrice) {
            this.secondKillPrice = secondKillPrice;
        }

        public void setSellingPointsDesc(String sellingPointsDesc) {
            this.sellingPointsDesc = sellingPointsDesc;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public void setShowImgUrl(String showImgUrl) {
            this.showImgUrl = showImgUrl;
        }

        public void setSoldOutInventory(int soldOutInventory) {
            this.soldOutInventory = soldOutInventory;
        }

        public void setTotalInventory(int totalInventory) {
            this.totalInventory = totalInventory;
        }

        public void setVirtualGoodsCode(String virtualGoodsCode) {
            this.virtualGoodsCode = virtualGoodsCode;
        }

        /**
         * Serialises through the getters, so an entry with no strings set prints only the numeric
         * fields at 0 or 0.0, because fastjson leaves null Strings out by default.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
