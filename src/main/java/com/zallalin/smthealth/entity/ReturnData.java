package com.zallalin.smthealth.entity;

/**
 * A reply whose result is one text, such as "true" or "false" for "is the pay password set".
 */
public class ReturnData {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
