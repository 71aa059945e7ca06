/*
 * Carries one page of wallet balance flow records as plain mutable fields, with no validation and
 * no derived values. The outer object holds paging counters and a list of ResultBean items, and
 * each item is an independent record whose accessors only read and write their own field. Neither
 * type keeps state beyond its own fields or depends on any order of calls.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class WalletBalanceData {

    /**
     * limit, page and total are stored as given and read 0 if never set. Nothing checks that
     * result holds at most limit items or that the counters agree with each other.
     */
    private int limit;
    private int page;
    private int total;
    private List<ResultBean> result;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it are seen by
     * this object; it is null unless it has been assigned.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Shares its name with the nested ResultBean types of the other classes in this package but is
     * a distinct type. Records are not interchangeable, so converting one means copying it field
     * by field.
     */
    public static class ResultBean {

        /**
         * accountBalance is an int while amount is kept as a String, so any arithmetic between
         * them needs the caller to parse amount first and handle text that is null or not a
         * number.
         */
        private int accountBalance;
        private String amount;
        private String bizId;
        private String bizType;
        /**
         * All time fields are plain strings; no format is parsed or checked.
         */
        private String createTime;
        private String dailyTime;
        private int flowType;
        private String flowTypeName;
        private String fromAccount;
        private int id;
        private int paymentType;
        private String planCode;
        private String remark;
        /**
         * state and status are separate ints with no relation enforced between them, and both
         * default to 0.
         */
        private int state;
        private int status;
        private String updateTime;
        private String userId;

        public int getAccountBalance() {
            return accountBalance;
        }

        public String getAmount() {
            return amount;
        }

        public String getBizId() {
            return bizId;
        }

        public String getBizType() {
            return bizType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDailyTime() {
            return dailyTime;
        }

        public int getFlowType() {
            return flowType;
        }

        public String getFlowTypeName() {
            return flowTypeName;
        }

        public String getFromAccount() {
            return fromAccount;
        }

        public int getId() {
            return id;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public String getPlanCode() {
            return planCode;
        }

        public String getRemark() {
            return remark;
        }

        public int getState() {
            return state;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setAccountBalance(int accountBalance) {
            this.accountBalance = accountBalance;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDailyTime(String dailyTime) {
            this.dailyTime = dailyTime;
        }

        public void setFlowType(int flowType) {
            this.flowType = flowType;
        }

        public void setFlowTypeName(String flowTypeName) {
            this.flowTypeName = flowTypeName;
        }

        public void setFromAccount(String fromAccount) {
            this.fromAccount = fromAccount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public void setPlanCode(String planCode) {
            this.planCode = planCode;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
