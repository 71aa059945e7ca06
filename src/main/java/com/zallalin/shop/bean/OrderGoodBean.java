package com.zallalin.shop.bean;

/**
 * One good of an order (ShopOrderData.goodsList); the app reads none of its members.
 */
public class OrderGoodBean {
}
