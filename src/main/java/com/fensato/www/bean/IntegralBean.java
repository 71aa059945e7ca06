/*
 * Wraps one ResultBean holding two int point values, currentPoints and updateTotal, and prints
 * either level as JSON through fastjson's JSON.toJSONString. Unlike most beans beside it, neither
 * class implements Serializable.
 */
package com.fensato.www.bean;

import com.alibaba.fastjson.JSON;

public class IntegralBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class ResultBean {

        /**
         * As ints, both read 0 when never set, so a zero here cannot be told apart from an absent
         * value.
         */
        private int currentPoints;
        private int updateTotal;

        public int getCurrentPoints() {
            return currentPoints;
        }

        public int getUpdateTotal() {
            return updateTotal;
        }

        public void setCurrentPoints(int currentPoints) {
            this.currentPoints = currentPoints;
        }

        public void setUpdateTotal(int updateTotal) {
            this.updateTotal = updateTotal;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
