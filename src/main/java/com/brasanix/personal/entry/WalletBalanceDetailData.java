/*
 * Wraps a single wallet flow record, the detail counterpart of one item in WalletBalanceData. The
 * outer object holds one ResultBean instead of a page, with no paging counters. The nested record
 * repeats every field of WalletBalanceData.ResultBean with the same types and adds payment, goods
 * and time-range fields, and all of its accessors are plain reads and writes.
 */
package com.brasanix.personal.entry;

public class WalletBalanceDetailData {
    /**
     * This is null unless it has been assigned, so callers reading the detail must check getResult
     * before dereferencing it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Although its fields overlap WalletBalanceData.ResultBean, the two are unrelated types. A
     * list item cannot be cast to this class, and filling one from the other means copying each
     * shared field.
     */
    public static class ResultBean {

        /**
         * accountBalance, id, flowType, paymentType, state and status are ints that read 0 when
         * absent, so a 0 cannot be told apart from a missing value. The rest are Strings that stay
         * null.
         */
        private int accountBalance;
        /**
         * amount is text, not a number, so parse it before any calculation and expect null or
         * non-numeric input.
         */
        private String amount;
        private String bizId;
        private String bizType;
        private String createTime;
        private String dailyTime;
        /**
         * endTime and startTime are unparsed strings, as are all the other time fields, and
         * nothing checks that startTime comes before endTime.
         */
        private String endTime;
        private int flowType;
        private String flowTypeName;
        private String fromAccount;
        /**
         * goodsName exists only in this detail record, not in the list item.
         */
        private String goodsName;
        private int id;
        /**
         * paymentChannel, paymentNo and paymentTime are absent from the list item, so code that
         * needs them must load this detail rather than read a list entry.
         */
        private String paymentChannel;
        private String paymentNo;
        private String paymentTime;
        private int paymentType;
        private String planCode;
        private String remark;
        private String startTime;
        /**
         * state and status are kept independently, and setting one never changes the other.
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

        public String getEndTime() {
            return endTime;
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

        public String getGoodsName() {
            return goodsName;
        }

        public int getId() {
            return id;
        }

        public String getPaymentChannel() {
            return paymentChannel;
        }

        public String getPaymentNo() {
            return paymentNo;
        }

        public String getPaymentTime() {
            return paymentTime;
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

        public String getStartTime() {
            return startTime;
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

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPaymentChannel(String paymentChannel) {
            this.paymentChannel = paymentChannel;
        }

        public void setPaymentNo(String paymentNo) {
            this.paymentNo = paymentNo;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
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

        public void setStartTime(String startTime) {
            this.startTime = startTime;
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
