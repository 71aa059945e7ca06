/*
 * Collects the values for a VIP order request. The caller fills the order fields and a list of
 * GoodsInfo items through setters, then hands the whole object on. Every value, counts included,
 * is a String, and nothing is validated or derived.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class VipOrderInfoBody {

    private String activityId;
    /**
     * goodsInfo (a single String) and goodsInfos (a list) are stored independently. Nothing here
     * builds one from the other or keeps them consistent.
     */
    private String goodsInfo;
    private String orderType;
    private String sourceId;
    private String userId;
    private String zeroCode;
    private String addressId;
    /**
     * Null until setGoodsInfos is called. The setter keeps the caller's list reference, so later
     * changes to that list show through getGoodsInfos.
     */
    private List<GoodsInfo> goodsInfos;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getZeroCode() {
        return zeroCode;
    }

    public void setZeroCode(String zeroCode) {
        this.zeroCode = zeroCode;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public List<GoodsInfo> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public static class GoodsInfo {
        private String goodsCode;
        private String isKill;
        private String killCode;
        /**
         * The quantity is a String, so a value like "2" is carried as text. No numeric or positive
         * check is made.
         */
        private String num;

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
