/*
 * Carries a member's VIP profile as a single ResultBean inside the VipInfoData wrapper. It covers
 * identity, current level, recharge and upgrade settings, discount range, timestamps and status.
 * Getters and setters only copy values in and out, with no parsing, defaults or checks, so Strings
 * stay null and ints stay 0 until set.
 */
package com.brasanix.personal.entry;

public class VipInfoData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Amounts here are Strings, so a caller must parse them before comparing one against
         * minRechargedMoney or doing arithmetic.
         */
        private String addCustomerAmout;
        private String addCustomerWay;
        /**
         * Times are kept as plain Strings. No date parsing is done here, and nothing orders
         * createTime, updateTime and lastLoginTime.
         */
        private String createTime;
        /**
         * The discount bounds are two independent ints, and both read 0 when unset. Nothing
         * requires customerDiscountFrom to be less than or equal to customerDiscountTo.
         */
        private int customerDiscountFrom;
        private int customerDiscountTo;
        private String equityInstruction;
        private String giftBuyWay;
        /**
         * id and levelId are Strings here, while VipCenterData uses an int vipLevelId, so matching
         * a level across the two classes needs a conversion.
         */
        private String id;
        private String identityName;
        private String ip;
        /**
         * isOpenWallet and isRecharged are Strings, not booleans. No value is interpreted here, so
         * any check on them is a string comparison done by the caller.
         */
        private String isOpenWallet;
        private String isRecharged;
        private String lastLoginTime;
        private String levelId;
        private String levelName;
        /**
         * levelSort is an int while levelId is a String. They are set separately, and nothing
         * keeps them describing the same level.
         */
        private int levelSort;
        private String memberIdentityCardImg;
        private String minRechargedMoney;
        private String operationer;
        private String rechargedAmout;
        private String rechargedWay;
        private String remark;
        /**
         * An int here, whereas VipUpdateHistoryData stores its status as a String.
         */
        private int status;
        private String updateTime;
        /**
         * equityInstruction and upgradeInstruction are free text with no length or format limit
         * applied.
         */
        private String upgradeInstruction;

        public String getAddCustomerAmout() {
            return addCustomerAmout;
        }

        public void setAddCustomerAmout(String addCustomerAmout) {
            this.addCustomerAmout = addCustomerAmout;
        }

        public String getAddCustomerWay() {
            return addCustomerWay;
        }

        public void setAddCustomerWay(String addCustomerWay) {
            this.addCustomerWay = addCustomerWay;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCustomerDiscountFrom() {
            return customerDiscountFrom;
        }

        public void setCustomerDiscountFrom(int customerDiscountFrom) {
            this.customerDiscountFrom = customerDiscountFrom;
        }

        public int getCustomerDiscountTo() {
            return customerDiscountTo;
        }

        public void setCustomerDiscountTo(int customerDiscountTo) {
            this.customerDiscountTo = customerDiscountTo;
        }

        public String getEquityInstruction() {
            return equityInstruction;
        }

        public void setEquityInstruction(String equityInstruction) {
            this.equityInstruction = equityInstruction;
        }

        public String getGiftBuyWay() {
            return giftBuyWay;
        }

        public void setGiftBuyWay(String giftBuyWay) {
            this.giftBuyWay = giftBuyWay;
        }

        /**
         * Returns the String id as stored, or null if setId was never called.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getIsOpenWallet() {
            return isOpenWallet;
        }

        public void setIsOpenWallet(String isOpenWallet) {
            this.isOpenWallet = isOpenWallet;
        }

        public String getIsRecharged() {
            return isRecharged;
        }

        public void setIsRecharged(String isRecharged) {
            this.isRecharged = isRecharged;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public String getLevelId() {
            return levelId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getLevelSort() {
            return levelSort;
        }

        public void setLevelSort(int levelSort) {
            this.levelSort = levelSort;
        }

        public String getMemberIdentityCardImg() {
            return memberIdentityCardImg;
        }

        public void setMemberIdentityCardImg(String memberIdentityCardImg) {
            this.memberIdentityCardImg = memberIdentityCardImg;
        }

        public String getMinRechargedMoney() {
            return minRechargedMoney;
        }

        public void setMinRechargedMoney(String minRechargedMoney) {
            this.minRechargedMoney = minRechargedMoney;
        }

        public String getOperationer() {
            return operationer;
        }

        public void setOperationer(String operationer) {
            this.operationer = operationer;
        }

        public String getRechargedAmout() {
            return rechargedAmout;
        }

        public void setRechargedAmout(String rechargedAmout) {
            this.rechargedAmout = rechargedAmout;
        }

        public String getRechargedWay() {
            return rechargedWay;
        }

        public void setRechargedWay(String rechargedWay) {
            this.rechargedWay = rechargedWay;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns 0 when unset, so 0 cannot be told apart from a missing status here.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpgradeInstruction() {
            return upgradeInstruction;
        }

        public void setUpgradeInstruction(String upgradeInstruction) {
            this.upgradeInstruction = upgradeInstruction;
        }
    }
}
