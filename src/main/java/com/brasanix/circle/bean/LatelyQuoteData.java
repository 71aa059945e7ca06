/*
 * Holds one flat record of note, community, coupon and goods values as public fields with no
 * getters or setters; toString serializes them with fastjson, which reads public fields directly.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

public class LatelyQuoteData {

    public String userType;
    /**
     * noteId is the only int field, so a missing value reads as 0; every other field is a String
     * and reads as null.
     */
    public int noteId;
    public String noteTitle;
    public String noteAuther;
    public String articleContent;
    public String noteAutherHeadImg;
    public String nick;
    public String couponShareUrl;
    public String communityHeadImg;
    public String communityMemberNum;
    public String communityDesc;
    public String couponEndTime;
    public String couponId;
    public String couponAmount;
    public String goodsMarketPrise;
    public String communityName;
    public String couponFinalPrice;
    public String sharePrice;
    public String tmPic;
    public String goodsVirtualCode;
    public String communityId;
    public String goodsName;
    public String communityOwner;
    public String goodsSellingPrise;
    public String tkRate;
    public String couponStartTime;
    public String goodsMainImg;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
