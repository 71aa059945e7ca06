/*
 * Wraps one ResultBean with a single status string, read as getResult().getStatus().
 */
package com.brasanix.personal.entry;

/**
 * 订单支付状态
 */
public class OrderPayStatusData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * status 为 "1" 表示已支付
     */
    public static class ResultBean {

        /**
         * status is null when absent, so compare with "1".equals(status) rather than
         * status.equals("1") to avoid a NullPointerException.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
