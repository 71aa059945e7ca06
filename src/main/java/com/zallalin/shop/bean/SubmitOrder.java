package com.zallalin.shop.bean;

/**
 * The order the order page submits: the goods (goodsInfo, a JSON list of OrderBean), the delivery
 * address, the pay type ("4" WeChat, "5" Alipay, "2" balance) and, for a group buy, its activity
 * and group.
 */
public class SubmitOrder {
    private String goodsInfo;
    private String addressId;
    private String payType;
    private String activityId;
    private String groupId;

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
