/*
 * Serializable holder for one goods item's coupon, price, title and seller fields, with a getter
 * and setter for each and no checks or derived values.
 */
package com.android.live.bean;

import java.io.Serializable;

public class UpdateGoodsBean implements Serializable {

    /**
     * Prices and couponAmount are text, so any calculation needs parsing first; a null value stays
     * null.
     */
    private String couponAmount;
    private String couponFinalPrice;
    /**
     * is_good is a String here, while the goods items in SellGoodsBean and SellSearchBean hold
     * isGood as an int, so moving the value between them needs a conversion.
     */
    private String is_good;
    private String nick;
    private String numlid;
    private String title;
    /**
     * The only int field; it defaults to 0 when never set.
     */
    private int userType;
    private String zkFinalPrice;

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponFinalPrice() {
        return couponFinalPrice;
    }

    public String getIs_good() {
        return is_good;
    }

    public String getNick() {
        return nick;
    }

    public String getNumlid() {
        return numlid;
    }

    public String getTitle() {
        return title;
    }

    public int getUserType() {
        return userType;
    }

    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponFinalPrice(String couponFinalPrice) {
        this.couponFinalPrice = couponFinalPrice;
    }

    public void setIs_good(String is_good) {
        this.is_good = is_good;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNumlid(String numlid) {
        this.numlid = numlid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setZkFinalPrice(String zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }
}
