/*
 * Immutable event carrying a single int status fixed by the constructor.
 */
package com.fensato.www.eventbus;

/**
 * 关闭订单的消息
 */
public class CloseOrderMessage {
    private int status;

    public CloseOrderMessage(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
