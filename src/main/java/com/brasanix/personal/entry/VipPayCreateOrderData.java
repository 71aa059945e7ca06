/*
 * Holds a VIP card recharge order reply: the ResultBean under result carries the order id and the
 * amount.
 */
package com.brasanix.personal.entry;

/**
 * 贵宾卡充值下单结果
 */
public class VipPayCreateOrderData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String orderId;
        /**
         * The amount is kept as the text the server sent; parse it before doing any arithmetic
         * with it.
         */
        private String money;

        public String getOrderId() {
            return orderId;
        }

        public String getMoney() {
            return money;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setMoney(String money) {
            this.money = money;
        }

    }
}
