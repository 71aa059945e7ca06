/*
 * Holds one wallet result of three text fields behind plain accessors.
 */
package com.brasanix.personal.entry;

public class MyWalletData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * MemberInfoData shares the isOpenWallet and totalAmount names, but no getter here
         * substitutes a default, so null or empty values reach callers unchanged.
         */
        private String isOpenWallet;
        private String minVipLevelName;
        private String totalAmount;

        public String getIsOpenWallet() {
            return isOpenWallet;
        }

        public String getMinVipLevelName() {
            return minVipLevelName;
        }

        /**
         * The amount is text, so callers must parse it before any arithmetic.
         */
        public String getTotalAmount() {
            return totalAmount;
        }

        public void setIsOpenWallet(String isOpenWallet) {
            this.isOpenWallet = isOpenWallet;
        }

        public void setMinVipLevelName(String minVipLevelName) {
            this.minVipLevelName = minVipLevelName;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
