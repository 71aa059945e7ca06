/*
 * Response model with the same shape as AliPayInfoData: one ResultBean of balance and account
 * fields with plain accessors and no defaults.
 */
package com.brasanix.personal.entry;

public class BindAliData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * A separate type from AliPayInfoData.ResultBean despite the identical fields, so values are
     * not assignable between them and a change to one class is not made in the other.
     */
    public static class ResultBean {
        /**
         * Amounts are Strings, so callers parse them and handle null or non-numeric text.
         */
        private String availAmount;
        /**
         * id is the only int and reads 0 when unset, while userId stays a nullable String.
         */
        private int id;
        private String txAliAccount;
        private String freezeAmount;
        private String amount;
        private String unAvailAmount;
        private String userId;
        /**
         * Like the account field above, a plain String that is null when the source omits it.
         */
        private String txAliNickName;

        public String getAvailAmount() {
            return availAmount;
        }

        public void setAvailAmount(String availAmount) {
            this.availAmount = availAmount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTxAliAccount() {
            return txAliAccount;
        }

        public void setTxAliAccount(String txAliAccount) {
            this.txAliAccount = txAliAccount;
        }

        public String getFreezeAmount() {
            return freezeAmount;
        }

        public void setFreezeAmount(String freezeAmount) {
            this.freezeAmount = freezeAmount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getUnAvailAmount() {
            return unAvailAmount;
        }

        public void setUnAvailAmount(String unAvailAmount) {
            this.unAvailAmount = unAvailAmount;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTxAliNickName() {
            return txAliNickName;
        }

        public void setTxAliNickName(String txAliNickName) {
            this.txAliNickName = txAliNickName;
        }
    }
}
