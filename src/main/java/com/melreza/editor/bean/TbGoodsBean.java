/*
 * Holds one record of sixteen fields, all strings except the int isTm, behind plain getters and
 * setters that do no checks. It is Serializable and renders itself as JSON in toString, so
 * printing or logging an instance shows its field values rather than an identity string.
 */
package com.melreza.editor.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java derives one from the class shape, so adding, removing or
 * retyping a field makes previously serialized instances unreadable.
 */
public class TbGoodsBean  implements Serializable {
    /**
     * fastjson names JSON keys after the getters and setters, so renaming any accessor pair,
     * misspelt ones included, changes the key that is written or read.
     */
    private String counponEndTime;
    private String counponStartTime;
    private String couponAmount;
    private String couponId;
    private String iconSrc;
    private String id;
    /**
     * The only primitive field, so it reads as 0 rather than null when never set.
     */
    private int isTm;
    private String name;
    private String oldPirce;
    private String pirce;
    private String sharePrice;
    private String shareUrl;
    private String shopName;
    private String src;
    private String tbRId;
    private String tkRate;

    public String getCounponEndTime() {
        return counponEndTime;
    }

    public String getCounponStartTime() {
        return counponStartTime;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public String getId() {
        return id;
    }

    public int getIsTm() {
        return isTm;
    }

    public String getName() {
        return name;
    }

    public String getOldPirce() {
        return oldPirce;
    }

    public String getPirce() {
        return pirce;
    }

    public String getSharePrice() {
        return sharePrice;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSrc() {
        return src;
    }

    public String getTbRId() {
        return tbRId;
    }

    public String getTkRate() {
        return tkRate;
    }


    public void setCounponEndTime(String counponEndTime) {
        this.counponEndTime = counponEndTime;
    }

    public void setCounponStartTime(String counponStartTime) {
        this.counponStartTime = counponStartTime;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTm(int isTm) {
        this.isTm = isTm;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldPirce(String oldPirce) {
        this.oldPirce = oldPirce;
    }

    public void setPirce(String pirce) {
        this.pirce = pirce;
    }

    public void setSharePrice(String sharePrice) {
        this.sharePrice = sharePrice;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTbRId(String tbRId) {
        this.tbRId = tbRId;
    }

    public void setTkRate(String tkRate) {
        this.tkRate = tkRate;
    }
    /**
     * Serializes through the getters; under fastjson's default settings, null fields are left out
     * of the output while isTm always appears.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
