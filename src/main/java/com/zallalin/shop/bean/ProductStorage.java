/*
 * Holds one product's specification entries as the server returns them. Price, seckill price and
 * stock are all kept as text, so callers parse them before doing any arithmetic. selectNum is the
 * only numeric field of an entry, and like the rest it has a setter.
 */
package com.zallalin.shop.bean;

import java.util.List;

/**
 * The specifications of one product with their stock. inventory is text and is parsed to a number;
 * isOut "1" is sold out, isKill "0" is sold at seckillPrice.
 */
public class ProductStorage {
    /**
     * Has no initializer, so it stays null until set; check it before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String imgUrl;
        private String virtualGoodsCode;
        /**
         * Each entry keeps two codes, virtualGoodsCode and goodsCode. OrderBean has a goodsCode
         * field of the same name for an order's goods.
         */
        private String goodsCode;
        private String specifications;
        private String price;
        private String seckillPrice;
        /**
         * Parsing an empty or non-numeric value throws; for example, Integer.parseInt("") raises
         * NumberFormatException.
         */
        private String inventory;
        private String isOut;
        private String isKill;
        /**
         * Goes with isKill, the same pair of fields that OrderBean carries into an order.
         */
        private String killCode;
        /**
         * A primitive with no initializer, so it reads 0 until set.
         */
        private int selectNum;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getVirtualGoodsCode() {
            return virtualGoodsCode;
        }

        public void setVirtualGoodsCode(String virtualGoodsCode) {
            this.virtualGoodsCode = virtualGoodsCode;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getSpecifications() {
            return specifications;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(String seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getIsOut() {
            return isOut;
        }

        public void setIsOut(String isOut) {
            this.isOut = isOut;
        }

        public String getIsKill() {
            return isKill;
        }

        public void setIsKill(String isKill) {
            this.isKill = isKill;
        }

        public String getKillCode() {
            return killCode;
        }

        public void setKillCode(String killCode) {
            this.killCode = killCode;
        }

        public int getSelectNum() {
            return selectNum;
        }

        public void setSelectNum(int selectNum) {
            this.selectNum = selectNum;
        }
    }
}
