/*
 * Carries one nested ResultBean holding three ints, code, currentPoints and updateTotal, behind
 * plain accessors with no checks or derived values.
 */
package com.brasanix.personal.entry;

public class ExchangeTimeData {

    /**
     * Null until set, so callers must check it before reading the nested ints, which default to 0.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
        private int currentPoints;
        private int updateTotal;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getCurrentPoints() {
            return currentPoints;
        }

        public void setCurrentPoints(int currentPoints) {
            this.currentPoints = currentPoints;
        }

        public int getUpdateTotal() {
            return updateTotal;
        }

        public void setUpdateTotal(int updateTotal) {
            this.updateTotal = updateTotal;
        }
    }
}
