/*
 * Holds a list of ResultBean records, each a flat set of shop, user, income, order-count and
 * message-count values exposed through matching getters and setters. No field is computed from
 * another, so amounts such as incomeAmount and monthIncome are only what was last set, and each
 * field starts at null or 0.
 */
package com.zallalin.smthealth.entity.store;

import java.util.List;

public class StoreData {

    /**
     * Null until setResult runs; the list reference passed in is stored and returned directly, so
     * changes made through it show up in later getResult calls.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Amount and income values in this record are doubles, so totals built from them can carry
         * binary rounding error; compare with a tolerance rather than exact equality.
         */
        private double alreadyTxAmount;
        /**
         * Like the other String fields, null until set and returned without trimming or
         * validation.
         */
        private String dzwxCard;
        private String fxPid;
        /**
         * A plain int with no range check; any value set is returned unchanged.
         */
        private int fxRole;
        private double incomeAmount;
        private double monthIncome;
        private int myMsgCount;
        private String realName;
        /**
         * Stored as a long, unlike the String relationTime in VipListData.ResultBean, so values
         * cannot be copied across without conversion.
         */
        private long relationTime;
        private double salesAmount;
        private String shopCode;
        private String shopIcon;
        private String shopName;
        /**
         * todayIncome, monthIncome and incomeAmount are independent fields; nothing here checks
         * that one is not larger than another.
         */
        private double todayIncome;
        /**
         * Counts are ints defaulting to 0, so an unset count cannot be told apart from a real
         * zero.
         */
        private int todayLooked;
        private int todayOrder;
        private String txAliAccount;
        private String txPhone;
        /**
         * Kept as a String, unlike the int fields around it, so any numeric use needs parsing and
         * a null check.
         */
        private String txTimes;
        private String userId;
        private int vCount;
        private int waitDeliverOrder;
        private int waitGetOrder;
        private int waitPayOrder;
        /**
         * willIncomeAmount and willIncomeMonthAmount are separate doubles; nothing here derives
         * one from the other or from incomeAmount.
         */
        private double willIncomeAmount;
        private double willIncomeMonthAmount;

        public double getAlreadyTxAmount() {
            return alreadyTxAmount;
        }

        public String getDzwxCard() {
            return dzwxCard;
        }

        public String getFxPid() {
            return fxPid;
        }

        public int getFxRole() {
            return fxRole;
        }

        public double getIncomeAmount() {
            return incomeAmount;
        }

        public double getMonthIncome() {
            return monthIncome;
        }

        public int getMyMsgCount() {
            return myMsgCount;
        }

        public String getRealName() {
            return realName;
        }

        public long getRelationTime() {
            return relationTime;
        }

        public double getSalesAmount() {
            return salesAmount;
        }

        public String getShopCode() {
            return shopCode;
        }

        public String getShopIcon() {
            return shopIcon;
        }

        public String getShopName() {
            return shopName;
        }

        public double getTodayIncome() {
            return todayIncome;
        }

        public int getTodayLooked() {
            return todayLooked;
        }

        public int getTodayOrder() {
            return todayOrder;
        }

        public String getTxAliAccount() {
            return txAliAccount;
        }

        public String getTxPhone() {
            return txPhone;
        }

        public String getTxTimes() {
            return txTimes;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Named getVCount rather than getvCount; under JavaBeans naming rules, where a name whose
         * first two letters are capitals is left as is, introspection-based tools see a property
         * called VCount, not vCount.
         */
        public int getVCount() {
            return vCount;
        }

        public int getWaitDeliverOrder() {
            return waitDeliverOrder;
        }

        public int getWaitGetOrder() {
            return waitGetOrder;
        }

        public int getWaitPayOrder() {
            return waitPayOrder;
        }

        public double getWillIncomeAmount() {
            return willIncomeAmount;
        }

        public double getWillIncomeMonthAmount() {
            return willIncomeMonthAmount;
        }

        /**
         * Setters do no validation, so negative or NaN amounts are stored as given.
         */
        public void setAlreadyTxAmount(double alreadyTxAmount) {
            this.alreadyTxAmount = alreadyTxAmount;
        }

        public void setDzwxCard(String dzwxCard) {
            this.dzwxCard = dzwxCard;
        }

        public void setFxPid(String fxPid) {
            this.fxPid = fxPid;
        }

        public void setFxRole(int fxRole) {
            this.fxRole = fxRole;
        }

        public void setIncomeAmount(double incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setMonthIncome(double monthIncome) {
            this.monthIncome = monthIncome;
        }

        public void setMyMsgCount(int myMsgCount) {
            this.myMsgCount = myMsgCount;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRelationTime(long relationTime) {
            this.relationTime = relationTime;
        }

        public void setSalesAmount(double salesAmount) {
            this.salesAmount = salesAmount;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public void setShopIcon(String shopIcon) {
            this.shopIcon = shopIcon;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setTodayIncome(double todayIncome) {
            this.todayIncome = todayIncome;
        }

        public void setTodayLooked(int todayLooked) {
            this.todayLooked = todayLooked;
        }

        public void setTodayOrder(int todayOrder) {
            this.todayOrder = todayOrder;
        }

        public void setTxAliAccount(String txAliAccount) {
            this.txAliAccount = txAliAccount;
        }

        public void setTxPhone(String txPhone) {
            this.txPhone = txPhone;
        }

        public void setTxTimes(String txTimes) {
            this.txTimes = txTimes;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVCount(int vCount) {
            this.vCount = vCount;
        }

        public void setWaitDeliverOrder(int waitDeliverOrder) {
            this.waitDeliverOrder = waitDeliverOrder;
        }

        public void setWaitGetOrder(int waitGetOrder) {
            this.waitGetOrder = waitGetOrder;
        }

        public void setWaitPayOrder(int waitPayOrder) {
            this.waitPayOrder = waitPayOrder;
        }

        public void setWillIncomeAmount(double willIncomeAmount) {
            this.willIncomeAmount = willIncomeAmount;
        }

        public void setWillIncomeMonthAmount(double willIncomeMonthAmount) {
            this.willIncomeMonthAmount = willIncomeMonthAmount;
        }
    }
}
