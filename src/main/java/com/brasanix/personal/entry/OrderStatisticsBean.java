/*
 * Wraps a single ResultBean of order totals: the outer object only holds the reference, and the
 * inner object stores one count and five amounts, all as strings, with no parsing or arithmetic.
 */
package com.brasanix.personal.entry;

public class OrderStatisticsBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every value, including orderNum, is a String, so the text arrives unchanged and any sum or
     * comparison needs parsing first. A field that was never set stays null, and a parser must
     * treat that separately from zero.
     */
    public static class ResultBean {

        private String dzAmount;
        private String jjdzAmount;
        private String orderNum;
        private String skAmount;
        private String ygAmount;
        private String ykAmount;

        public String getDzAmount() {
            return dzAmount;
        }

        public String getJjdzAmount() {
            return jjdzAmount;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getSkAmount() {
            return skAmount;
        }

        public String getYgAmount() {
            return ygAmount;
        }

        public String getYkAmount() {
            return ykAmount;
        }

        public void setDzAmount(String dzAmount) {
            this.dzAmount = dzAmount;
        }

        public void setJjdzAmount(String jjdzAmount) {
            this.jjdzAmount = jjdzAmount;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setSkAmount(String skAmount) {
            this.skAmount = skAmount;
        }

        public void setYgAmount(String ygAmount) {
            this.ygAmount = ygAmount;
        }

        public void setYkAmount(String ykAmount) {
            this.ykAmount = ykAmount;
        }
    }
}
