/*
 * Wraps one ResultBean holding a single int ratio, read as getResult().getRatio().
 */
package com.brasanix.personal.entry;

/**
 * 积分兑换抽奖次数的比例
 */
public class ExchangeRatioData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Reads 0 if never set, so any code dividing by this ratio must handle zero.
         */
        private int ratio;

        public int getRatio() {
            return ratio;
        }

        public void setRatio(int ratio) {
            this.ratio = ratio;
        }

    }
}
