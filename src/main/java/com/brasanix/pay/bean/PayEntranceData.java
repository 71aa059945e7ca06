package com.brasanix.pay.bean;

/**
 * Answer of pay/api/pay/entrance and member/purchase: result is the WeChat request as JSON, or the
 * Alipay order string.
 */
public class PayEntranceData {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
