/*
 * Wraps a list of entries, each with only an image URL and a goods name, stored and returned
 * unchanged.
 */
package com.brasanix.personal.entry;

import java.util.List;

/**
 * 奖品订单：中奖商品
 */
public class DrawOrderData {

    /**
     * Null until set; the setter keeps the given list without copying it or checking for empty.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Both fields stay null when absent, so display code must handle a missing image or name.
         */
        private String imgUrl;
        private String goodsName;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

    }
}
