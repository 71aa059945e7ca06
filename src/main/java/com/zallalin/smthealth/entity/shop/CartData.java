package com.zallalin.smthealth.entity.shop;

/**
 * The reply of a cart change (add, count, detail): only its arrival counts.
 */
public class CartData {

    private Object result;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
