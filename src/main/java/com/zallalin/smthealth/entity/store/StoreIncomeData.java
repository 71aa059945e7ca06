/*
 * Holds a single ResultBean with five double values: day, week, month and last-month commission
 * plus an income amount, each set and read independently.
 */
package com.zallalin.smthealth.entity.store;

public class StoreIncomeData {

    /**
     * Null until setResult runs, so readers must check it before calling the nested getters.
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
         * All five start at 0.0; a default zero cannot be told apart from a value that was
         * actually set to zero.
         */
        private double dayCommission;
        private double incomeAmount;
        /**
         * No field is computed from another, so, for example, monthCommission is not checked
         * against dayCommission or weekCommission.
         */
        private double lastMonthCommission;
        private double monthCommission;
        private double weekCommission;

        public double getDayCommission() {
            return dayCommission;
        }

        public double getIncomeAmount() {
            return incomeAmount;
        }

        public double getLastMonthCommission() {
            return lastMonthCommission;
        }

        public double getMonthCommission() {
            return monthCommission;
        }

        public double getWeekCommission() {
            return weekCommission;
        }

        public void setDayCommission(double dayCommission) {
            this.dayCommission = dayCommission;
        }

        public void setIncomeAmount(double incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setLastMonthCommission(double lastMonthCommission) {
            this.lastMonthCommission = lastMonthCommission;
        }

        public void setMonthCommission(double monthCommission) {
            this.monthCommission = monthCommission;
        }

        public void setWeekCommission(double weekCommission) {
            this.weekCommission = weekCommission;
        }
    }
}
