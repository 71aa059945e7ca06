/*
 * Wraps a list of ResultBean items under "result"; each item is a flat record of text fields plus
 * one double price, filled through setters by fastjson and printed back to JSON by toString at
 * either level.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class FollowShopBean {

    /**
     * A JSON array maps to this list; a missing key leaves null, so callers should treat null and
     * empty alike before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class ResultBean {

        private String sceneStartTime;
        private String sceneCode;
        private String sceneStopTime;
        private String seckillCode;
        private String goodsName;
        private String imgUrl;
        private String virtualGoodsCode;
        private String type;
        /**
         * marketPrice is text while price is a double, so comparing the two means parsing
         * marketPrice first, for example Double.parseDouble("29.9") gives 29.9.
         */
        private String marketPrice;
        /**
         * num is text too; a quantity check needs Integer.parseInt and a null guard.
         */
        private String num;
        /**
         * A double cannot hold most decimal amounts exactly, so display should round: 19.9 is
         * stored as a nearby binary value and String.format("%.2f", price) prints 19.90. An absent
         * price reads as 0.0, indistinguishable from a real zero.
         */
        private double price;
        private String check;

        public String getCheck() {
            return check;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getNum() {
            return num;
        }

        public double getPrice() {
            return price;
        }

        public String getSceneCode() {
            return sceneCode;
        }

        public String getSceneStartTime() {
            return sceneStartTime;
        }

        public String getSceneStopTime() {
            return sceneStopTime;
        }

        public String getSeckillCode() {
            return seckillCode;
        }

        public String getType() {
            return type;
        }

        public String getVirtualGoodsCode() {
            return virtualGoodsCode;
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSceneCode(String sceneCode) {
            this.sceneCode = sceneCode;
        }

        public void setSceneStartTime(String sceneStartTime) {
            this.sceneStartTime = sceneStartTime;
        }

        public void setSceneStopTime(String sceneStopTime) {
            this.sceneStopTime = sceneStopTime;
        }

        public void setSeckillCode(String seckillCode) {
            this.seckillCode = seckillCode;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVirtualGoodsCode(String virtualGoodsCode) {
            this.virtualGoodsCode = virtualGoodsCode;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
