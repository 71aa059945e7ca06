/*
 * Wraps a list of refundable goods, where each entry's price is text and its count is an int.
 */
package com.zallalin.shop.bean;

import java.util.List;

/**
 * The goods of an order that a refund can be asked for.
 */
public class RefundGoodsData {
    private List<result> result;

    public List<result> getResult() {
        return result;
    }

    public void setResult(List<result> result) {
        this.result = result;
    }

    /**
     * The nested class is named result in lower case, like the field that holds the list, so
     * List<result> here means this class.
     */
    public static class result {
        private String goodsCode;
        private String name;
        private String imgProduct;
        private String remarkProduct;
        private String price;
        /**
         * A primitive, so it reads 0 when never set.
         */
        private int num;

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getName() {
            return name;
        }

        public String getImgProduct() {
            return imgProduct;
        }

        public String getRemarkProduct() {
            return remarkProduct;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }
}
