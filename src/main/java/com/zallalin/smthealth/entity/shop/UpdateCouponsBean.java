/*
 * Pairs a list of GoodItemBean entries with one order coupon code string; both fields stay null
 * until their setters run, and no check is made on either.
 */
package com.zallalin.smthealth.entity.shop;

import java.util.List;

public class UpdateCouponsBean {
    private List<GoodItemBean> goodsItem;
    private String orderCouponsCode;

    public List<GoodItemBean> getGoodsItem() {
        return goodsItem;
    }

    public String getOrderCouponsCode() {
        return orderCouponsCode;
    }

    public void setGoodsItem(List<GoodItemBean> goodsItem) {
        this.goodsItem = goodsItem;
    }

    public void setOrderCouponsCode(String orderCouponsCode) {
        this.orderCouponsCode = orderCouponsCode;
    }
}
