/*
 * Holds the list of followed seckill entries. Each entry is a seckill code plus the good's code,
 * picture, name and price, all as strings. A seckillCode is also what GoodsKillUpdateStatusBody
 * and OperateSubscribeBody carry in their requests.
 */
package com.zallalin.shop.bean;

import java.util.List;

/**
 * The seckill goods that the user follows.
 */
public class SeckillInBean {
    /**
     * Has no initializer, so it stays null until set.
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
         * Identifies the seckill entry itself, apart from seckillVirtualGoodsCode, which names the
         * good.
         */
        private String seckillCode;
        /**
         * SecondsKillFragment passes the same-named field of a scene's good to the details page as
         * proId.
         */
        private String seckillVirtualGoodsCode;
        private String seckillVirtualGoodsImg;
        private String seckillVirtualGoodsName;
        /**
         * Price is text, not a number, so parse it before comparing or adding.
         */
        private String seckillVirtualGoodsPrice;

        public String getSeckillCode() {
            return seckillCode;
        }

        public void setSeckillCode(String seckillCode) {
            this.seckillCode = seckillCode;
        }

        public String getSeckillVirtualGoodsCode() {
            return seckillVirtualGoodsCode;
        }

        public void setSeckillVirtualGoodsCode(String seckillVirtualGoodsCode) {
            this.seckillVirtualGoodsCode = seckillVirtualGoodsCode;
        }

        public String getSeckillVirtualGoodsImg() {
            return seckillVirtualGoodsImg;
        }

        public void setSeckillVirtualGoodsImg(String seckillVirtualGoodsImg) {
            this.seckillVirtualGoodsImg = seckillVirtualGoodsImg;
        }

        public String getSeckillVirtualGoodsName() {
            return seckillVirtualGoodsName;
        }

        public void setSeckillVirtualGoodsName(String seckillVirtualGoodsName) {
            this.seckillVirtualGoodsName = seckillVirtualGoodsName;
        }

        public String getSeckillVirtualGoodsPrice() {
            return seckillVirtualGoodsPrice;
        }

        public void setSeckillVirtualGoodsPrice(String seckillVirtualGoodsPrice) {
            this.seckillVirtualGoodsPrice = seckillVirtualGoodsPrice;
        }
    }
}
