package com.zallalin.shop.bean;

/**
 * The coupons of the shopping cart; the cart keeps a list of them and reads none of their members.
 */
public class ShopCouponData {
    public static class ResultBean {
    }
}
