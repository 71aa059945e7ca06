/*
 * Holds one page of member records: int limit, page and total, plus a list of ResultBean rows
 * carrying user, shop and amount fields. The paging fields and the list are set separately, so
 * total need not equal the list size, and each row's fields are plain values with no derived
 * logic.
 */
package com.zallalin.smthealth.entity.store;

import java.util.List;

public class VipListData {
    /**
     * Unlike SalesData, where limit and page are Strings, these are ints and default to 0 when
     * absent.
     */
    private int limit;
    private int page;
    /**
     * The list reference given to setResult is stored and returned as is; null when never set.
     */
    private List<ResultBean> result;
    private int total;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean {
        /**
         * Amounts here are ints, while StoreData.ResultBean holds alreadyTxAmount, incomeAmount
         * and willIncomeAmount as doubles, so values moved between the two need conversion and any
         * fraction would be lost.
         */
        private int alreadyTxAmount;
        private String fxPid;
        private int fxRole;
        /**
         * String fields stay null until set and are returned without trimming or validation.
         */
        private String headImageUrl;
        private int incomeAmount;
        /**
         * A plain int with no range check; any value set comes back unchanged, and an unset one
         * reads as 0.
         */
        private int iswx;
        private String nickName;
        private String realName;
        /**
         * A String here, whereas StoreData.ResultBean keeps relationTime as a long, so any
         * comparison or sorting by it needs parsing first.
         */
        private String relationTime;
        private String shopCode;
        private String shopIcon;
        private String shopName;
        private String txAliAccount;
        private String txPhone;
        /**
         * Also a String, as in StoreData, so numeric use needs parsing and a null check.
         */
        private String txTimes;
        private String userId;
        /**
         * Like the other amounts, set independently; nothing relates it to incomeAmount or
         * alreadyTxAmount.
         */
        private int willIncomeAmount;

        public int getAlreadyTxAmount() {
            return alreadyTxAmount;
        }

        public String getFxPid() {
            return fxPid;
        }

        public int getFxRole() {
            return fxRole;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public int getIncomeAmount() {
            return incomeAmount;
        }

        public int getIswx() {
            return iswx;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealName() {
            return realName;
        }

        public String getRelationTime() {
            return relationTime;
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

        public int getWillIncomeAmount() {
            return willIncomeAmount;
        }

        public void setAlreadyTxAmount(int alreadyTxAmount) {
            this.alreadyTxAmount = alreadyTxAmount;
        }

        public void setFxPid(String fxPid) {
            this.fxPid = fxPid;
        }

        public void setFxRole(int fxRole) {
            this.fxRole = fxRole;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public void setIncomeAmount(int incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setIswx(int iswx) {
            this.iswx = iswx;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRelationTime(String relationTime) {
            this.relationTime = relationTime;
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

        public void setWillIncomeAmount(int willIncomeAmount) {
            this.willIncomeAmount = willIncomeAmount;
        }
    }
}
