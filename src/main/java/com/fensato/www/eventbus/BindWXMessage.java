/*
 * Event object holding one type string, set through its setter after construction.
 */
package com.fensato.www.eventbus;

/**
 * 绑定微信的消息
 */
public class BindWXMessage {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
