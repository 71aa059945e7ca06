package com.zallalin.shop.bean;

/**
 * One full-reduction offer of an order (ShopOrderData.orderFullList, SingleCouponData.result);
 * the app reads none of its members.
 */
public class OrderFullBean {
}
