/*
 * Holds a cart response: a checked count, a total price, a commission price, and two lists of cart
 * lines, result and cartOutResult, both made of the inner class result. Several getters return
 * prices as Strings produced by CommonUtils.formatNumber while their setters take doubles, so a
 * value read back cannot be handed to its setter without parsing. The fields price and result are
 * public and can be written directly, bypassing the setters. The inner line class is not static,
 * so each line is tied to an enclosing CartGoodsData instance.
 */
package com.zallalin.smthealth.entity.shop;

import android.text.TextUtils;

import com.zallalin.smthealth.common.CommonUtils;

import java.util.List;

public class CartGoodsData {

    private int checkNum;
    public double price;
    private double commissionPrice;
    /**
     * Public field read by getResult and written by setResult; a direct assignment and the setter
     * change the same list.
     */
    public List<result> result;
    private List<result> cartOutResult;

    public List<CartGoodsData.result> getCartOutResult() {
        return cartOutResult;
    }

    public int getCheckNum() {
        return checkNum;
    }

    /**
     * The raw commissionPrice double cannot be read through this class; only the String returned
     * by CommonUtils.formatNumber is exposed.
     */
    public String getCommissionPrice() {
        return CommonUtils.formatNumber(commissionPrice);
    }

    public double getPrice() {
        return price;
    }
    /**
     * Returns the stored list object itself, so adding or removing lines through it changes this
     * instance's list.
     */
    public List<CartGoodsData.result> getResult() {
        return result;
    }
    public void setCartOutResult(List<CartGoodsData.result> cartOutResult) {
        this.cartOutResult = cartOutResult;
    }
    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }
    public void setCommissionPrice(double commissionPrice) {
        this.commissionPrice = commissionPrice;
    }
    public void setPrice(double price) {
        this.price = price;
    }
    public void setResult(List<CartGoodsData.result> result) {
        this.result = result;
    }

    /**
     * Being a non-static inner class, each line keeps a reference to its enclosing CartGoodsData,
     * and code outside the class must create it as outer.new result() rather than new result().
     */
    public class result {

        private String goodsName;
        /**
         * availableInventory is a String while killInventory and limitNumber are ints, so
         * comparing stock against limits needs a parse first.
         */
        private String availableInventory;
        private int num;
        private String virtualGoodsCode;
        private double sellingPrice;
        private String goodsCode;
        private String imgUrl;
        private int check;
        private double commissionAmount;
        private int isKill;
        private String killCode;
        private double secondKillPrice;
        private int isOut;
        private String specifications;
        private int limitNumber;
        private int killInventory;

        public String getAvailableInventory() {
            return availableInventory;
        }

        public int getCheck() {
            return check;
        }

        /**
         * The getter returns the String from CommonUtils.formatNumber, while setCommissionAmount
         * takes a double, so the pair is not symmetric.
         */
        public String getCommissionAmount() {
            return CommonUtils.formatNumber(commissionAmount);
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
        public int getIsKill() {
            return isKill;
        }
        public int getIsOut() {
            return isOut;
        }
        /**
         * Maps both null and "" to "", so callers always get a non-null String; for example, an
         * unset killCode comes back as "".
         */
        public String getKillCode() {
            if (TextUtils.isEmpty(killCode)) {
                return "";
            } else {
                return killCode;
            }
        }
        public int getKillInventory() {
            return killInventory;
        }
        public int getLimitNumber() {
            return limitNumber;
        }
        public int getNum() {
            return num;
        }
        /**
         * Like getSellingPrice below, this returns formatted text rather than the stored double,
         * so arithmetic on prices must use values kept elsewhere.
         */
        public String getSecondKillPrice() {
            return CommonUtils.formatNumber(secondKillPrice);
        }
        public String getSellingPrice() {
            return CommonUtils.formatNumber(sellingPrice);
        }

        public String getSpecifications() {
            return specifications;
        }
        public String getVirtualGoodsCode() {
            return virtualGoodsCode;
        }
        public void setAvailableInventory(String availableInventory) {
            this.availableInventory = availableInventory;
        }
        public void setCheck(int check) {
            this.check = check;
        }

        public void setCommissionAmount(double commissionAmount) {
            this.commissionAmount = commissionAmount;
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

        public void setIsKill(int isKill) {
            this.isKill = isKill;
        }

        public void setIsOut(int isOut) {
            this.isOut = isOut;
        }

        public void setKillCode(String killCode) {
            this.killCode = killCode;
        }

        public void setKillInventory(int killInventory) {
            this.killInventory = killInventory;
        }

        public void setLimitNumber(int limitNumber) {
            this.limitNumber = limitNumber;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSecondKillPrice(double secondKillPrice) {
            this.secondKillPrice = secondKillPrice;
        }

        public void setSellingPrice(double sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public void setVirtualGoodsCode(String virtualGoodsCode) {
            this.virtualGoodsCode = virtualGoodsCode;
        }
    }
}
