package com.zallalin.smthealth.entity.shop;

/**
 * The refund amount and service phone of one order.
 */
public class RefundMoneyPhone {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /** What the refund application shows and sends back: the refundable amount and the phone. */
    public static class ResultBean {
        private String refAmount;
        private String mobile;

        public String getRefAmount() {
            return refAmount;
        }

        public void setRefAmount(String refAmount) {
            this.refAmount = refAmount;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
