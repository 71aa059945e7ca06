/*
 * Holds one page of sales records: page and limit kept as strings, a total count as an int, and a
 * list of ResultBean rows, each with two int flags, a creation time string and two double amounts.
 */
package com.zallalin.smthealth.entity.store;

import java.util.List;

public class SalesData {
    /**
     * Unlike total, limit and page are strings, so any numeric use needs parsing by the caller.
     */
    private String limit;
    private String page;
    private List<ResultBean> result;
    /**
     * Defaults to 0 when never set; it is stored independently of result and is not derived from
     * the list size.
     */
    private int total;

    public String getLimit() {
        return limit;
    }

    public String getPage() {
        return page;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean {
        /**
         * Both flags are plain ints with no range check, so any value set is returned as is.
         */
        private int isGiftPacksOrder;
        private int isIncome;
        private String orderCreateTime;
        /**
         * Amounts are doubles, so sums of them can carry binary rounding error.
         */
        private double profitAmount;
        private double salesAmount;

        public int getIsGiftPacksOrder() {
            return isGiftPacksOrder;
        }

        public int getIsIncome() {
            return isIncome;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public double getProfitAmount() {
            return profitAmount;
        }

        public double getSalesAmount() {
            return salesAmount;
        }

        public void setIsGiftPacksOrder(int isGiftPacksOrder) {
            this.isGiftPacksOrder = isGiftPacksOrder;
        }

        public void setIsIncome(int isIncome) {
            this.isIncome = isIncome;
        }

        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public void setProfitAmount(double profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setSalesAmount(double salesAmount) {
            this.salesAmount = salesAmount;
        }
    }
}
