/*
 * Holds one selectable goods entry: thirteen public String fields for image, name, prices, coupon
 * details, type and related ids, plus a private selection flag. The getters and setters add no
 * logic, so writing a public field directly and calling its setter have the same effect. It
 * implements Serializable, and every field is a String or boolean, so instances can pass through
 * Java serialization as they are.
 */
package com.brasanix.circle.bean;

import java.io.Serializable;

public class LinkGoods implements Serializable {
    /**
     * The only private field and the only one that is not a String; it starts false and changes
     * only through setSelect.
     */
    private boolean isSelect;
    public String imgUrl;
    public String name;
    public String price;
    public String code;
    public String sharePrice;
    public String tkRate;
    public String marketPrice;
    public String couponAmount;
    public String couponStartTime;
    public String couponEndTime;
    public String couponShareUrl;
    public String type;
    /**
     * Has no getter or setter, so it is read and written only through the public field.
     */
    public String tbkRelationId;

    public String getCode() {
        return code;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponShareUrl() {
        return couponShareUrl;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getName() {

        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSharePrice() {
        return sharePrice;
    }

    public String getTkRate() {
        return tkRate;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Returns the same flag as isSelect(), giving two read accessors for one value; any change to
     * how selection is stored must keep both returning the same result.
     */
    public boolean getSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponShareUrl(String couponShareUrl) {
        this.couponShareUrl = couponShareUrl;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSharePrice(String sharePrice) {
        this.sharePrice = sharePrice;
    }

    public void setTkRate(String tkRate) {
        this.tkRate = tkRate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
