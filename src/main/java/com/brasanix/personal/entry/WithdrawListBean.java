/*
 * Carries one page of withdrawal flow records and, unlike the other list containers here,
 * implements Serializable, so a page or a single record can go through Java serialization. The
 * outer object holds paging counters and the list, and each ResultBean item is also Serializable
 * and only stores and returns its fields. Nothing validates or derives values, and several fields
 * come in pairs, such as status and statusName or amount and amountStr, that are stored
 * independently.
 */
package com.brasanix.personal.entry;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
 * removing or retyping a field changes it, and bytes written before that change then fail to
 * deserialize with InvalidClassException.
 */
public class WithdrawListBean implements Serializable {

    /**
     * limit, page and total are stored as given. They read 0 when unset and are not checked
     * against the size of result.
     */
    private int limit;
    private int page;
    private int total;
    /**
     * The declared type List is not itself Serializable. Serializing this object succeeds only if
     * the list instance assigned here and every item in it are serializable; otherwise writeObject
     * throws NotSerializableException.
     */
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
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this page;
     * it is null unless it has been assigned.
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
     * Must stay Serializable for the outer object to serialize. The same rule about the missing
     * serialVersionUID applies here, so field changes stop previously serialized records from
     * being read back.
     */
    public static class ResultBean implements Serializable{

        /**
         * accountBalance, flowType, id, paymentType and status are ints that read 0 when absent,
         * and the rest are Strings that stay null. Unlike the wallet records, there is no state
         * field here.
         */
        private int accountBalance;
        private String amount;
        /**
         * amountStr is kept beside amount with nothing linking the two. Set each one explicitly,
         * since updating amount leaves amountStr unchanged.
         */
        private String amountStr;
        private String bizId;
        private String bizType;
        private String createTime;
        private String dailyTime;
        private String endTime;
        private int flowType;
        /**
         * flowTypeList is a single String, not a collection, stored as given alongside the int
         * flowType and the text flowTypeName.
         */
        private String flowTypeList;
        private String flowTypeName;
        private String fromAccount;
        private int id;
        private String operateAccount;
        private String paymentChannel;
        private String paymentNo;
        private String paymentTime;
        private int paymentType;
        private String planCode;
        private String remark;
        /**
         * startTime, endTime and the other time fields are unparsed strings, and nothing checks
         * their format or order.
         */
        private String startTime;
        private int status;
        /**
         * statusName is independent of the int status, so changing status does not update it.
         */
        private String statusName;
        private String sysTradeCode;
        private String updateTime;
        private String userId;

        public int getAccountBalance() {
            return accountBalance;
        }

        public String getAmount() {
            return amount;
        }

        public String getAmountStr() {
            return amountStr;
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

        public String getFlowTypeList() {
            return flowTypeList;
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

        public String getOperateAccount() {
            return operateAccount;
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

        public void setPlanCode(String planCode) {
            this.planCode = planCode;
        }

        public String getRemark() {
            return remark;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getSysTradeCode() {
            return sysTradeCode;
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

        public void setAmountStr(String amountStr) {
            this.amountStr = amountStr;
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

        public void setFlowTypeList(String flowTypeList) {
            this.flowTypeList = flowTypeList;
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

        public void setOperateAccount(String operateAccount) {
            this.operateAccount = operateAccount;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setSysTradeCode(String sysTradeCode) {
            this.sysTradeCode = sysTradeCode;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
