/*
 * Holds a discount name and a checked flag; the flag's getter is isCheck() and its setter
 * setCheck(), and it reads false until set.
 */
package com.zallalin.smthealth.entity.shop;

public class NormalDiscountData {
    private String discountName;
    private boolean isCheck;

    public String getDiscountName() {
        return this.discountName;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }
}
