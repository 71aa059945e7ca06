/*
 * Holds one goods tag as plain fields with getters and setters and no logic: the goods' name,
 * codes, prices, image, coupon details and the tag's place on its image. Everything but the place
 * is kept as text, so prices and coupon times are stored and returned exactly as given, with no
 * parsing or checks.
 */
package com.brasanix.customviews.bean;

import java.io.Serializable;

/**
 * A goods tag placed on a post image: the goods it names and where it sits, x and y being
 * percentages of the image's width and height.
 */
public class TagBean implements Serializable {
    /**
     * Stays null until a setter or the six-argument constructor fills it, as every string field
     * here does.
     */
    private String goodsName;
    private String virtualGoodsCode;
    private String type;
    private String marketPrice;
    private String price;
    private String imgUrl;
    /**
     * Starts at 0 unless set, so a tag whose place was never given sits at the image's top-left
     * corner.
     */
    private int x;
    private int y;
    private String goodsId;
    private String position;
    private String couponShareUrl;
    private String couponAmount;
    private String couponStartTime;
    private String couponEndTime;
    private String tkRate;
    private String tbkRelationId;

    /**
     * Leaves every field at its default: strings null, x and y 0.
     */
    public TagBean() {
    }

    /**
     * Fills only the goods' name, code, type, two prices and image; the place, side, id and coupon
     * fields stay unset.
     */
    public TagBean(String goodsName, String virtualGoodsCode, String type, String marketPrice, String price, String imgUrl) {
        this.goodsName = goodsName;
        this.virtualGoodsCode = virtualGoodsCode;
        this.type = type;
        this.marketPrice = marketPrice;
        this.price = price;
        this.imgUrl = imgUrl;
    }

    public String getGoodsName() { return goodsName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public String getVirtualGoodsCode() { return virtualGoodsCode; }
    public void setVirtualGoodsCode(String virtualGoodsCode) { this.virtualGoodsCode = virtualGoodsCode; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getMarketPrice() { return marketPrice; }
    public void setMarketPrice(String marketPrice) { this.marketPrice = marketPrice; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    /**
     * Gives back the whole-number percentage last stored; a value outside 0 to 100 is kept as it
     * is.
     */
    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public int getY() { return y; }
    public void setY(int y) { this.y = y; }
    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    /** The side the tag's label points to ("left" or "right"). */
    public String getPosition() { return position; }
    /**
     * Stores any string as given, null included.
     */
    public void setPosition(String position) { this.position = position; }
    public String getCouponShareUrl() { return couponShareUrl; }
    public void setCouponShareUrl(String couponShareUrl) { this.couponShareUrl = couponShareUrl; }
    public String getCouponAmount() { return couponAmount; }
    public void setCouponAmount(String couponAmount) { this.couponAmount = couponAmount; }
    /**
     * Start and end times are opaque text here; nothing compares them or checks their order.
     */
    public String getCouponStartTime() { return couponStartTime; }
    public void setCouponStartTime(String couponStartTime) { this.couponStartTime = couponStartTime; }
    public String getCouponEndTime() { return couponEndTime; }
    public void setCouponEndTime(String couponEndTime) { this.couponEndTime = couponEndTime; }
    public String getTkRate() { return tkRate; }
    public void setTkRate(String tkRate) { this.tkRate = tkRate; }
    public String getTbkRelationId() { return tbkRelationId; }
    public void setTbkRelationId(String tbkRelationId) { this.tbkRelationId = tbkRelationId; }
}
