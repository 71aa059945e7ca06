package com.zallalin.smthealth.entity.center;

/**
 * The reply of an order action (cancel, confirm receipt, delete, refund): only its arrival counts.
 */
public class ReturnTrueData {

    private Object result;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
