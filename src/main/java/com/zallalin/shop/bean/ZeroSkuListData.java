/*
 * Wraps a zero-price good's specifications one level deeper than the other lists: result is an
 * object, and its meetaoZerobuyGoodsSkuVOList holds the entries. Each entry keeps its price as a
 * double and its stock as an int, unlike ProductStorage's text values.
 */
package com.zallalin.shop.bean;

import java.util.List;

/**
 * The specifications of a zero-price good.
 */
public class ZeroSkuListData {
    /**
     * A single object, not a list. It and the list inside both stay null until set, so reaching an
     * entry needs two null checks.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<SkuBean> meetaoZerobuyGoodsSkuVOList;

        public List<SkuBean> getMeetaoZerobuyGoodsSkuVOList() {
            return meetaoZerobuyGoodsSkuVOList;
        }

        public void setMeetaoZerobuyGoodsSkuVOList(List<SkuBean> meetaoZerobuyGoodsSkuVOList) {
            this.meetaoZerobuyGoodsSkuVOList = meetaoZerobuyGoodsSkuVOList;
        }

        /**
         * One specification: its picture, its two codes, its text description, its price and its
         * stock.
         */
        public static class SkuBean {
            private String goodsImg;
            private String virtualGoodsCode;
            private String goodsCode;
            private String goodsSpecifications;
            /**
             * A double, so sums of prices can pick up binary rounding; for example, 0.1 + 0.2
             * gives 0.30000000000000004.
             */
            private double goodsPrice;
            /**
             * A primitive, so an entry that was never set reads 0, the same as one with no stock.
             */
            private int goodsStock;

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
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

            public String getGoodsSpecifications() {
                return goodsSpecifications;
            }

            public void setGoodsSpecifications(String goodsSpecifications) {
                this.goodsSpecifications = goodsSpecifications;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getGoodsStock() {
                return goodsStock;
            }

            public void setGoodsStock(int goodsStock) {
                this.goodsStock = goodsStock;
            }
        }
    }
}
