/*
 * Carries a count named times together with a list of reward entries, each a ResultBean whose
 * fields are set and read only through plain accessors. The entries carry no logic of their own,
 * so ordering, stock checks and any use of ratio all fall to calling code.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class QueryRewardData {


    /**
     * Starts at 0, and result starts as null, so a freshly made object reports zero and no list
     * rather than an empty list.
     */
    private int times;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTimes() {
        return times;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * Static nested, so it can be built on its own. id, level, number, sort and stock are ints
     * defaulting to 0, ratio is a double, and the remaining fields are strings that stay null
     * until set.
     */
    public static class ResultBean {

        private int id;
        private String imgUrl;
        private int level;
        private int number;
        private String params;
        private double ratio;
        /**
         * The underscore form appears in the field and in both accessors (getRecord_id,
         * setRecord_id), so the bean property name is record_id. Renaming one of them without the
         * others would split the property.
         */
        private String record_id;
        private String remark;
        private String reward;
        private int sort;
        private int stock;
        private String type;

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getLevel() {
            return level;
        }

        public int getNumber() {
            return number;
        }

        public String getParams() {
            return params;
        }

        public double getRatio() {
            return ratio;
        }

        public String getRecord_id() {
            return record_id;
        }

        public String getRemark() {
            return remark;
        }

        public String getReward() {
            return reward;
        }

        public int getSort() {
            return sort;
        }

        public int getStock() {
            return stock;
        }

        public String getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
