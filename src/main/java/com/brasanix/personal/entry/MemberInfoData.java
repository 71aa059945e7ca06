/*
 * Holds one member result whose text fields are returned as stored, except that the amount needed
 * for the next level falls back to "0" when missing. Setters store raw values, so a field and its
 * getter can disagree: after setNextLevelVipNeedMoney(null) the field is null but the getter
 * yields "0".
 */
package com.brasanix.personal.entry;

import android.text.TextUtils;

public class MemberInfoData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Both flags are Strings, not booleans, and callers compare against whatever text was set.
         */
        private String isHighestGrade;
        private String isOpenWallet;
        private String nextLevelVipNeedMoney;
        private String nextVipLevelName;
        private String nowVipLevelMinRechargedMoney;
        private String totalAmount;

        public String getIsHighestGrade() {
            return isHighestGrade;
        }

        public String getIsOpenWallet() {
            return isOpenWallet;
        }

        public String getNextLevelVipNeedMoney() {
            // TextUtils.isEmpty is true for both null and "", so either becomes "0". A value of "
            // " is not empty and is returned unchanged.
            if (TextUtils.isEmpty(nextLevelVipNeedMoney)){
                return "0";
            }
            return nextLevelVipNeedMoney;
        }

        public String getNextVipLevelName() {
            return nextVipLevelName;
        }

        public String getNowVipLevelMinRechargedMoney() {
            return nowVipLevelMinRechargedMoney;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setIsHighestGrade(String isHighestGrade) {
            this.isHighestGrade = isHighestGrade;
        }

        public void setIsOpenWallet(String isOpenWallet) {
            this.isOpenWallet = isOpenWallet;
        }

        public void setNextLevelVipNeedMoney(String nextLevelVipNeedMoney) {
            this.nextLevelVipNeedMoney = nextLevelVipNeedMoney;
        }

        public void setNextVipLevelName(String nextVipLevelName) {
            this.nextVipLevelName = nextVipLevelName;
        }

        public void setNowVipLevelMinRechargedMoney(String nowVipLevelMinRechargedMoney) {
            this.nowVipLevelMinRechargedMoney = nowVipLevelMinRechargedMoney;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
