/*
 * Immutable event with an int status and an optional order id; the one-argument constructor leaves
 * the order id null, so readers must check for null.
 */
package com.fensato.www.eventbus;

/**
 * 订单与支付状态的消息：status 为状态码，orderId 为相关订单（可为空）
 */
public class EventMessage {
    private int status;
    private String orderId;

    public EventMessage(int status) {
        this.status = status;
    }

    public EventMessage(int status, String orderId) {
        this.status = status;
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }
}
