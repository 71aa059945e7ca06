/*
 * Wraps one ResultBean holding account, amount and status fields. Every getter returns its field
 * unchanged except getRealName, which turns null or empty into "", so callers of that getter never
 * see null.
 */
package com.zallalin.smthealth.entity.center;

import android.text.TextUtils;

/**
 * @Description 提现数据实体类
 */
public class ExtractData {
    /**
     * result : {"aliAccount":"","canTx":5000,"checkDay":0,"isBindingAli":0,"money":0,"realName":"","serialNumber":"","userId":""}
     */

    private ResultBean result;

    /**
     * Returns null until setResult is called, so further calls should be chained only after a null
     * check.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without an outer ExtractData.
     */
    public static class ResultBean {
        /**
         * aliAccount :
         * canTx : 5000
         * checkDay : 0
         * isBindingAli : 0
         * money : 0
         * realName :
         * serialNumber :
         * userId :
         */

        private String aliAccount;
        /**
         * canTx, checkDay and isBindingAli are ints that default to 0, so an absent value and a
         * real 0 look the same.
         */
        private int canTx;
        private int checkDay;
        private int isBindingAli;
        /**
         * money is a double while canTx is an int, so comparing them widens canTx to double; for
         * example, 5000 becomes 5000.0.
         */
        private double money;
        private String realName;
        private String serialNumber;
        private String userId;

        public String getAliAccount() {
            return aliAccount;
        }

        public int getCanTx() {
            return canTx;
        }

        public int getCheckDay() {
            return checkDay;
        }

        public int getIsBindingAli() {
            return isBindingAli;
        }

        public double getMoney() {
            return money;
        }

        public String getRealName() {
            // TextUtils.isEmpty is true for both null and "", and both map to ""; the other String
            // getters, such as getAliAccount, can still return null.
            if(TextUtils.isEmpty(realName)){
                return "";
            }
            return realName;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getUserId() {
            return userId;
        }

        public void setAliAccount(String aliAccount) {
            this.aliAccount = aliAccount;
        }

        public void setCanTx(int canTx) {
            this.canTx = canTx;
        }

        public void setCheckDay(int checkDay) {
            this.checkDay = checkDay;
        }

        public void setIsBindingAli(int isBindingAli) {
            this.isBindingAli = isBindingAli;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
