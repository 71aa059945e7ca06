/*
 * Holds a response whose result is a list of goods entries, each with a name, an image, two float
 * prices, an inventory count, a goods code and a voucher count. No getter substitutes defaults, so
 * unset strings and the list itself read back as null and unset numbers as 0. Prices here are
 * floats, while ExchangeData keeps its prices as strings.
 */
package com.zallalin.smthealth.entity.seckill;

import java.util.List;

public class MyPermissionData {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * price and salePrice are floats, so a value such as 0.1 is held only approximately;
     * formatting is needed before showing it, otherwise a long fraction may appear.
     */
    public static class ResultBean {

        private String goodsName;
        private String imgUrl;
        private float price;
        private float salePrice;
        private int totalInventory;
        private String virtualGoodsCode;
        /**
         * vouCherCount reads 0 when never set, which cannot be told apart from a real count of
         * zero.
         */
        private int vouCherCount;

        public String getGoodsName() {
            return goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public float getPrice() {
            return price;
        }

        public float getSalePrice() {
            return salePrice;
        }

        public int getTotalInventory() {
            return totalInventory;
        }

        public String getVirtualGoodsCode() {
            return virtualGoodsCode;
        }

        public int getVouCherCount() {
            return vouCherCount;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setSalePrice(float salePrice) {
            this.salePrice = salePrice;
        }

        public void setTotalInventory(int totalInventory) {
            this.totalInventory = totalInventory;
        }

        public void setVirtualGoodsCode(String virtualGoodsCode) {
            this.virtualGoodsCode = virtualGoodsCode;
        }

        public void setVouCherCount(int vouCherCount) {
            this.vouCherCount = vouCherCount;
        }
    }
}
