/*
 * Carries one nested ResultBean of three String values behind plain accessors, and nothing here
 * parses or checks them.
 */
package com.brasanix.personal.entry;

public class ExtensionIncomeData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * avaccount, estimatedRevenue and unsettledOrderNum are kept as text. Any sum or
         * comparison needs the caller to parse them, and null means the value was never set.
         */
        private String avaccount;
        private String estimatedRevenue;
        private String unsettledOrderNum;

        public String getAvaccount() {
            return avaccount;
        }

        public void setAvaccount(String avaccount) {
            this.avaccount = avaccount;
        }

        public String getEstimatedRevenue() {
            return estimatedRevenue;
        }

        public void setEstimatedRevenue(String estimatedRevenue) {
            this.estimatedRevenue = estimatedRevenue;
        }

        public String getUnsettledOrderNum() {
            return unsettledOrderNum;
        }

        public void setUnsettledOrderNum(String unsettledOrderNum) {
            this.unsettledOrderNum = unsettledOrderNum;
        }
    }
}
