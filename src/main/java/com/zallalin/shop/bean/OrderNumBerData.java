/*
 * Keeps the single string the server replies with, readable and settable as is.
 */
package com.zallalin.shop.bean;

/**
 * A submitted order's id (result).
 */
public class OrderNumBerData {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
