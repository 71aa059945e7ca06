package com.zallalin.shop.bean;

/**
 * Whether an order is paid yet: result "1" paid, anything else not (yet).
 */
public class OrderResult {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
