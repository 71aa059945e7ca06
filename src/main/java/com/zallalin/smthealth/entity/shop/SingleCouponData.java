/*
 * Holds one list of OrderFullBean results; the setter stores the list reference as given and the
 * getter returns it.
 */
package com.zallalin.smthealth.entity.shop;

import com.zallalin.shop.bean.OrderFullBean;

import java.util.List;

public class SingleCouponData {
    private List<OrderFullBean> result;

    public List<OrderFullBean> getResult() {
        return result;
    }

    public void setResult(List<OrderFullBean> result) {
        this.result = result;
    }
}
