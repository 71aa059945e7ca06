/*
 * Holds an activity String, a list of GoodsBean items and one ResultBean, each set and read on its
 * own through plain accessors. GoodsBean is the only part with logic: its two price getters pass
 * the stored doubles through CommonUtils.formatNumber, so prices go in as numbers and come out as
 * text. ResultBean keeps its times as raw longs with no conversion. Numeric fields read 0, and
 * object fields null, until set.
 */
package com.zallalin.smthealth.entity.shop;

import com.zallalin.smthealth.common.CommonUtils;

import java.util.List;

public class SecondKillData {

    private String activity;

    /**
     * The list is stored and returned as the same reference, with no copy, and is null until
     * setGoods is called.
     */
    private List<GoodsBean> goods;

    private ResultBean result;

    public String getActivity() {
        return activity;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class GoodsBean {

        private String goodsName;
        private String imgUrl;
        private int inventory;  // 总库存
        /**
         * killInventory and limitNumber are separate ints from inventory; nothing here checks that
         * killInventory stays within inventory or that limitNumber is positive, and all three read
         * 0 until set.
         */
        private int killInventory;
        private int limitNumber;
        private double lowMarketPrice;
        private double secondKillPrice;
        private String virtualGoodsCode;

        public String getGoodsName() {
            return goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getInventory() {
            return inventory;
        }

        public int getKillInventory() {
            return killInventory;
        }

        public int getLimitNumber() {
            return limitNumber;
        }

        /**
         * The value is stored as a double but returned as the String produced by
         * CommonUtils.formatNumber, so the getter and setter types differ and the raw double
         * cannot be read back through this class; the exact text depends on formatNumber.
         */
        public String getLowMarketPrice() {
            return CommonUtils.formatNumber(lowMarketPrice);
        }

        /**
         * Applies the same conversion as getLowMarketPrice to secondKillPrice; an unset price is
         * formatted from 0.0.
         */
        public String getSecondKillPrice() {
            return CommonUtils.formatNumber(secondKillPrice);
        }

        public String getVirtualGoodsCode() {
            return virtualGoodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setKillInventory(int killInventory) {
            this.killInventory = killInventory;
        }

        public void setLimitNumber(int limitNumber) {
            this.limitNumber = limitNumber;
        }

        /**
         * The price setters take doubles, so callers pass numbers here even though the matching
         * getters return text.
         */
        public void setLowMarketPrice(double lowMarketPrice) {
            this.lowMarketPrice = lowMarketPrice;
        }

        public void setSecondKillPrice(double secondKillPrice) {
            this.secondKillPrice = secondKillPrice;
        }

        public void setVirtualGoodsCode(String virtualGoodsCode) {
            this.virtualGoodsCode = virtualGoodsCode;
        }
    }

    /**
     * createTime, endTime, nowDate, startTime and updateTime are longs stored exactly as given; no
     * unit conversion is done, no ordering between startTime and endTime is checked, and any unset
     * time reads 0.
     */
    public static class ResultBean {

        private String code;
        private long createTime;
        private long endTime;
        private int id;
        /**
         * isExistence and status are returned as raw ints; this class defines no named constants
         * or range checks for them.
         */
        private int isExistence;
        private String name;
        private long nowDate;
        private long startTime;
        private int status;
        private long updateTime;

        public String getCode() {
            return code;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public int getIsExistence() {
            return isExistence;
        }

        public String getName() {
            return name;
        }

        public long getNowDate() {
            return nowDate;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsExistence(int isExistence) {
            this.isExistence = isExistence;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNowDate(long nowDate) {
            this.nowDate = nowDate;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
