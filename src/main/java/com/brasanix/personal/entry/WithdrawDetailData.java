/*
 * Wraps one withdrawal record in a single-result container. Unlike the wallet records in this
 * package, nearly every field of the nested ResultBean is a String, including id and status; only
 * checkStatus is an int. No method derives or validates anything: each getter returns its field
 * and each setter overwrites it.
 */
package com.brasanix.personal.entry;

public class WithdrawDetailData {
    /**
     * This is null unless it has been assigned, so callers must check it before reading the
     * record.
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
         * amount is text, so any sum or comparison needs the caller to parse it and to handle null
         * or non-numeric values.
         */
        private String amount;
        /**
         * checkStatus is the only int and reads 0 when never set, while status is a String that
         * stays null. The two are separate fields and nothing keeps them consistent.
         */
        private int checkStatus;
        private String checkType;
        private String createTime;
        /**
         * The field name getTime produces the accessor pair getGetTime and setGetTime under the
         * bean naming pattern used throughout this class, so renaming the field means renaming
         * both accessors.
         */
        private String getTime;
        /**
         * id is a String here but an int in the wallet records, so ids from the two kinds of
         * record cannot be compared without conversion.
         */
        private String id;
        private String nickName;
        private String operator;
        private String payAccount;
        private String payCode;
        private String payReport;
        private String phone;
        /**
         * refuseReason, remark and payReport are stored exactly as given. Nothing here trims or
         * checks them, and they are null when never set.
         */
        private String refuseReason;
        private String remark;
        private String status;
        private String sysTradeCode;
        private String taobaoAccount;
        private String taobaoNickName;
        /**
         * createTime, updateTime and getTime are unparsed strings, and no ordering among them is
         * checked.
         */
        private String updateTime;
        private String userId;

        public String getAmount() {
            return amount;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getCheckType() {
            return checkType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGetTime() {
            return getTime;
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOperator() {
            return operator;
        }

        public String getPayAccount() {
            return payAccount;
        }

        public String getPayCode() {
            return payCode;
        }

        public String getPayReport() {
            return payReport;
        }

        public String getPhone() {
            return phone;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getSysTradeCode() {
            return sysTradeCode;
        }

        public String getTaobaoAccount() {
            return taobaoAccount;
        }

        public String getTaobaoNickName() {
            return taobaoNickName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setPayAccount(String payAccount) {
            this.payAccount = payAccount;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public void setPayReport(String payReport) {
            this.payReport = payReport;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSysTradeCode(String sysTradeCode) {
            this.sysTradeCode = sysTradeCode;
        }

        public void setTaobaoAccount(String taobaoAccount) {
            this.taobaoAccount = taobaoAccount;
        }

        public void setTaobaoNickName(String taobaoNickName) {
            this.taobaoNickName = taobaoNickName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
