package com.zallalin.smthealth.entity;

/**
 * The reply of the check before an order is cancelled or refunded: only its arrival counts.
 */
public class CheckOrderData {

    private Object result;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
