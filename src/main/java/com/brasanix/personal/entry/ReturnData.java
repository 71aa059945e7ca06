/*
 * Holds a reply whose result is text, so callers compare strings, not booleans.
 */
package com.brasanix.personal.entry;

/**
 * 通用返回：result 为服务端给出的文本（如支付密码状态 "true"/"false"）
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
