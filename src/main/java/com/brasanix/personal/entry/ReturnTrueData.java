/*
 * Holds a reply whose result is a boolean; if it is missing or never set, it reads as false.
 */
package com.brasanix.personal.entry;

/**
 * 通用返回：result 为 true 表示操作成功（如验证码校验、确认领奖）
 */
public class ReturnTrueData {

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

}
