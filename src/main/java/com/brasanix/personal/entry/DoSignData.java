/*
 * Carries a single nested ResultBean of four values, three ints and a String type, with no logic
 * beyond plain accessors.
 */
package com.brasanix.personal.entry;

public class DoSignData {

    /**
     * Null until setResult runs, so reading getResult().getDayNumber() without a check throws
     * NullPointerException.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * dayNumber, number and rewardTimes read 0 when never set, so a zero does not show whether
         * the value arrived.
         */
        private int dayNumber;
        private int number;
        private int rewardTimes;
        private String type;

        public int getDayNumber() {
            return dayNumber;
        }

        public void setDayNumber(int dayNumber) {
            this.dayNumber = dayNumber;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getRewardTimes() {
            return rewardTimes;
        }

        public void setRewardTimes(int rewardTimes) {
            this.rewardTimes = rewardTimes;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
