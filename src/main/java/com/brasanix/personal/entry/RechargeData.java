/*
 * Holds a recharge order reply. The order id sits one level down, so readers go through
 * getResult().getOrderId().
 */
package com.brasanix.personal.entry;

/**
 * 充值下单结果
 */
public class RechargeData {

    /**
     * Stays null when the reply has no result, so check it before reading the order id.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

    }
}
