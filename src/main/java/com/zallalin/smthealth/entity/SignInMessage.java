/*
 * Holds an int status given at construction and an optional ReturnData. Both are public fields
 * that are also reachable through getters and setters, and returnData stays null until it is set.
 */
package com.zallalin.smthealth.entity;

/**
 * @Description 签到消息
 */
public class SignInMessage {

    public int status;
    public ReturnData returnData;

    public SignInMessage(int status) {
        this.status = status;
    }

    public ReturnData getReturnData() {
        return returnData;
    }

    public int getStatus() {
        return status;
    }

    public void setReturnData(ReturnData returnData) {
        this.returnData = returnData;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
