/*
 * Data holder for a titled list of coupon entries. The outer bean carries point, title and type as
 * Strings plus a list of ResultBean entries, each with money amounts, start and end times as text,
 * and several int codes. No method computes anything: getters return stored values, so unset
 * Strings and the list read as null and unset ints read as 0.
 */
package com.zallalin.smthealth.entity;

import java.util.List;

/**
 * @Description 优惠券实体类
 */
public class CouponsData {

    /**
     * point is a String even when it holds digits, so parsing it is left to callers.
     */
    private String point;
    private String title;
    private String type;
    /**
     * Kept as given, and null rather than an empty list when never set, so loops need a null
     * check.
     */
    private List<ResultBean> result;

    public String getPoint() {
        return point;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested class; each instance is one list entry and can be built without an outer
     * CouponsData.
     */
    public static class ResultBean {

        private String batchCode;
        private String endTime;
        /**
         * limitMoney and money are ints here, while in DiscountData limitMoney is a String and
         * money is a double, so amounts from the two beans need converting before they are
         * compared.
         */
        private int limitMoney;
        private String message;
        private int money;
        private String name;
        private int scope;
        /**
         * startTime and endTime are stored as raw Strings; no date parsing or ordering check
         * happens here.
         */
        private String startTime;
        /**
         * type, scope and userRange are plain ints with no range check, and 0 is both the default
         * and a possible value.
         */
        private int type;
        private int userRange;

        public String getBatchCode() {
            return batchCode;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getLimitMoney() {
            return limitMoney;
        }

        public String getMessage() {
            return message;
        }

        public int getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public int getScope() {
            return scope;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getType() {
            return type;
        }

        public int getUserRange() {
            return userRange;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setLimitMoney(int limitMoney) {
            this.limitMoney = limitMoney;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScope(int scope) {
            this.scope = scope;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserRange(int userRange) {
            this.userRange = userRange;
        }
    }
}
