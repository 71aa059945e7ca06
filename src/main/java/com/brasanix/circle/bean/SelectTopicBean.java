/*
 * Holds topic categories for a picker: each entry has an id, a name and a selected flag, and the
 * list arrives and leaves as JSON.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 话题分类
 */
public class SelectTopicBean implements Serializable {
    /**
     * This is null until set.
     */
    private ArrayList<ResultBean> result;

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class ResultBean implements Serializable {
        private String id;
        private String categoryName;
        /**
         * This starts false for every entry. isSelect and getSelect both read this one field, so
         * fastjson sees a single select property and either getter gives the same answer.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public boolean isSelect() {
            return select;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
