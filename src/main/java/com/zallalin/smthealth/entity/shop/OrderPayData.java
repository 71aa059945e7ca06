/*
 * Holds one ResultBean of order and payment values behind a single result field. Every amount
 * except profitAmount is a String, so parsing is left to the caller, while profitAmount is a
 * double that reads 0.0 until set.
 */
package com.zallalin.smthealth.entity.shop;

public class OrderPayData {
    /**
     * Null until setResult is called.
     */
    private ResultBean result;

    /**
     * ResultBean is an inner, non-static class, so creating one with new needs an enclosing
     * OrderPayData instance, as in outer.new ResultBean().
     */
    public class ResultBean {
        private String amount;
        private String isGiftPacksOrder;
        private String orderAmount;
        private String orderId;
        private String payChannel;
        private double profitAmount;

        public String getAmount() {
            return this.amount;
        }

        public String getIsGiftPacksOrder() {
            return this.isGiftPacksOrder;
        }

        public String getOrderAmount() {
            return this.orderAmount;
        }

        public String getOrderId() {
            return this.orderId;
        }

        public String getPayChannel() {
            return this.payChannel;
        }

        public double getProfitAmount() {
            return this.profitAmount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * isGiftPacksOrder is a String, not a boolean, and is returned exactly as stored, or null
         * if never set.
         */
        public void setIsGiftPacksOrder(String isGiftPacksOrder) {
            this.isGiftPacksOrder = isGiftPacksOrder;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public void setProfitAmount(double profitAmount) {
            this.profitAmount = profitAmount;
        }
    }

    public ResultBean getResult() {
        return this.result;
    }

    public void setResult(ResultBean resultBean) {
        this.result = resultBean;
    }
}
