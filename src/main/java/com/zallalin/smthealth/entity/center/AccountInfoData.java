/*
 * Wraps one inner result object whose eight fields hold account amounts and a card flag. All eight
 * are Strings, with plain getters and setters and no conversion.
 */
package com.zallalin.smthealth.entity.center;

/**
 * @Description 描述类:个人中心-账户信息实体类
 */

public class AccountInfoData {
    /**
     * The field and the inner class share the name result; Java keeps type names and variable
     * names apart, and the accessors spell the type as AccountInfoData.result, which names the
     * inner class.
     */
    private result result;

    public AccountInfoData.result getResult() {
        return result;
    }

    public void setResult(AccountInfoData.result result) {
        this.result = result;
    }

    /**
     * The inner class is not static, so each instance is tied to an enclosing AccountInfoData and
     * must be created as outer.new result().
     */
    public class result {
        /**
         * "app_amount": "10.00"  //兑换金额（元）
         * "app_available": "0.00",   //可用金额
         * "app_freeze": "10.00",     //冻结金额
         * "app_unAvailable": "0.00",  //未到账金额
         * "card_amount": "0.00",     //电子卡金额
         * "card_freeze": "0.00", //电子卡冻结金额
         * "hasCartAccount": "false", //是否有电子卡
         * "total_amount": "0.00"     //累计兑换
         */
        private String app_amount;
        /**
         * Amounts stay as text such as "10.00" and read as null when never set, so callers parse
         * them, for example with BigDecimal, before doing any arithmetic such as adding
         * app_available and app_freeze.
         */
        private String app_available;
        private String app_freeze;
        private String app_unAvailable;
        private String card_amount;
        private String card_freeze;
        /**
         * This is a String such as "false", not a boolean, so callers compare its text;
         * Boolean.parseBoolean returns false for null.
         */
        private String hasCartAccount;
        private String total_amount;

        public String getApp_amount() {
            return app_amount;
        }

        public String getApp_available() {
            return app_available;
        }

        public String getApp_freeze() {
            return app_freeze;
        }

        public String getApp_unAvailable() {
            return app_unAvailable;
        }

        public String getCard_amount() {
            return card_amount;
        }

        public String getCard_freeze() {
            return card_freeze;
        }

        public String getHasCartAccount() {
            return hasCartAccount;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setApp_amount(String app_amount) {
            this.app_amount = app_amount;
        }

        public void setApp_available(String app_available) {
            this.app_available = app_available;
        }

        public void setApp_freeze(String app_freeze) {
            this.app_freeze = app_freeze;
        }

        public void setApp_unAvailable(String app_unAvailable) {
            this.app_unAvailable = app_unAvailable;
        }

        public void setCard_amount(String card_amount) {
            this.card_amount = card_amount;
        }

        public void setCard_freeze(String card_freeze) {
            this.card_freeze = card_freeze;
        }

        public void setHasCartAccount(String hasCartAccount) {
            this.hasCartAccount = hasCartAccount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }
}
