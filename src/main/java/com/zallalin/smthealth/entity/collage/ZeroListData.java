/*
 * Carries a list of ResultBean records, each a flat set of plain fields for one goods entry with
 * its code, name, image, price, stock, limit and a start and end time. Every accessor reads or
 * writes one field directly, with no checks, parsing or copying, so the object holds exactly what
 * was last set. Almost every value, numbers and times included, is a String, and turning them into
 * numbers or dates is left to whoever reads them.
 */
package com.zallalin.smthealth.entity.collage;

import java.util.List;

public class ZeroListData {

    /**
     * Null until setResult is called; the getter hands back the same list, so edits made through
     * it change this object's data.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String goodsPrice;
        /**
         * The two int fields read as 0 when never set, so an id or status of 0 cannot be told
         * apart from a missing one.
         */
        private int id;
        private int status;
        private String zeroCode;
        /**
         * Start and end times are kept as raw strings; nothing here parses them or checks that the
         * start comes before the end.
         */
        private String zeroEndTime;
        private String zeroStartTime;
        /**
         * zeroStatus is a separate String from the int status field above, and the accessors never
         * keep the two in step.
         */
        private String zeroStatus;
        private String zeroVirtualGoodsCode;
        private String zeroVirtualGoodsImg;
        /**
         * Limit, specs count, price and stock are strings even though they read as numbers, so a
         * reader must parse them and cope with null or non-numeric text.
         */
        private String zeroVirtualGoodsLimitNum;
        private String zeroVirtualGoodsName;
        private String zeroVirtualGoodsPrice;
        private String zeroVirtualGoodsSpecsNum;
        private String zeroVirtualGoodsStatus;
        private String zeroVirtualGoodsStock;

        /**
         * Getters return the stored value unchanged, null included.
         */
        public String getGoodsPrice() {
            return goodsPrice;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getZeroCode() {
            return zeroCode;
        }

        public String getZeroEndTime() {
            return zeroEndTime;
        }

        public String getZeroStartTime() {
            return zeroStartTime;
        }

        public String getZeroStatus() {
            return zeroStatus;
        }

        public String getZeroVirtualGoodsCode() {
            return zeroVirtualGoodsCode;
        }

        public String getZeroVirtualGoodsImg() {
            return zeroVirtualGoodsImg;
        }

        public String getZeroVirtualGoodsLimitNum() {
            return zeroVirtualGoodsLimitNum;
        }

        public String getZeroVirtualGoodsName() {
            return zeroVirtualGoodsName;
        }

        public String getZeroVirtualGoodsPrice() {
            return zeroVirtualGoodsPrice;
        }

        public String getZeroVirtualGoodsSpecsNum() {
            return zeroVirtualGoodsSpecsNum;
        }

        public String getZeroVirtualGoodsStatus() {
            return zeroVirtualGoodsStatus;
        }

        public String getZeroVirtualGoodsStock() {
            return zeroVirtualGoodsStock;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setZeroCode(String zeroCode) {
            this.zeroCode = zeroCode;
        }

        public void setZeroEndTime(String zeroEndTime) {
            this.zeroEndTime = zeroEndTime;
        }

        public void setZeroStartTime(String zeroStartTime) {
            this.zeroStartTime = zeroStartTime;
        }

        public void setZeroStatus(String zeroStatus) {
            this.zeroStatus = zeroStatus;
        }

        public void setZeroVirtualGoodsCode(String zeroVirtualGoodsCode) {
            this.zeroVirtualGoodsCode = zeroVirtualGoodsCode;
        }

        public void setZeroVirtualGoodsImg(String zeroVirtualGoodsImg) {
            this.zeroVirtualGoodsImg = zeroVirtualGoodsImg;
        }

        public void setZeroVirtualGoodsLimitNum(String zeroVirtualGoodsLimitNum) {
            this.zeroVirtualGoodsLimitNum = zeroVirtualGoodsLimitNum;
        }

        public void setZeroVirtualGoodsName(String zeroVirtualGoodsName) {
            this.zeroVirtualGoodsName = zeroVirtualGoodsName;
        }

        public void setZeroVirtualGoodsPrice(String zeroVirtualGoodsPrice) {
            this.zeroVirtualGoodsPrice = zeroVirtualGoodsPrice;
        }

        public void setZeroVirtualGoodsSpecsNum(String zeroVirtualGoodsSpecsNum) {
            this.zeroVirtualGoodsSpecsNum = zeroVirtualGoodsSpecsNum;
        }

        public void setZeroVirtualGoodsStatus(String zeroVirtualGoodsStatus) {
            this.zeroVirtualGoodsStatus = zeroVirtualGoodsStatus;
        }

        public void setZeroVirtualGoodsStock(String zeroVirtualGoodsStock) {
            this.zeroVirtualGoodsStock = zeroVirtualGoodsStock;
        }
    }
}
