package com.zallalin.smthealth.entity.shop;

/**
 * The refund amount and service phone of one order.
 */
public class RefundMoneyPhone {

    private Object result;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
