/*
 * Wraps a single result, not a list, carrying the ids of a submitted order and a flag for whether
 * payment is needed; getResult is null until set.
 */
package com.zallalin.smthealth.entity.order;

public class SubmitData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String groupId;
        /**
         * Held as a string rather than a boolean, so callers compare its text; a null value means
         * it was never set.
         */
        private String isNeedPay;
        private String orderId;

        public String getGroupId() {
            return groupId;
        }

        public String getIsNeedPay() {
            return isNeedPay;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setIsNeedPay(String isNeedPay) {
            this.isNeedPay = isNeedPay;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
