/*
 * Immutable event carrying one int status, set in the constructor and read through its getter.
 */
package com.fensato.www.eventbus;

/**
 * 用户信息变化的消息，status 为变化的种类
 */
public class UserEventMessage {
    private int status;

    public UserEventMessage(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
