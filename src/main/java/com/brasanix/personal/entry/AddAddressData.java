/*
 * Holds one string result in a mutable field, with a plain getter and setter and no checks.
 */
package com.brasanix.personal.entry;

/**
 * 新增收货地址：result 为新地址的 id
 */
public class AddAddressData {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
