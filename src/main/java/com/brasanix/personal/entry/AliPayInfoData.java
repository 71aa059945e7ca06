/*
 * Response model that wraps a single ResultBean of balance and account fields. The accessors are
 * plain reads and writes with no defaults or validation, so a field absent from the source data
 * stays null, or 0 for id.
 */
package com.brasanix.personal.entry;

public class AliPayInfoData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every amount is held as a String, so callers must parse it before arithmetic and handle null
     * or non-numeric text themselves.
     */
    public static class ResultBean {
        private String availAmount;
        /**
         * The only primitive field: it reads 0 when unset instead of null, so 0 cannot be told
         * apart from a missing id.
         */
        private int id;
        private String txAliAccount;
        private String freezeAmount;
        private String amount;
        private String unAvailAmount;
        /**
         * userId is a String here even though id is an int, so the two are stored and compared
         * differently.
         */
        private String userId;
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
