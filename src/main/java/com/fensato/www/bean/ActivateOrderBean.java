/*
 * Result holder for an order activation call, carrying a single int status.
 */
package com.fensato.www.bean;

/**
 * 激活订单的结果：status 为 1 表示成功
 */
public class ActivateOrderBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
