/*
 * Category list wrapper whose result holds id and name pairs. Both the wrapper and each entry
 * override toString to print themselves as JSON through fastjson.
 */
package com.fensato.www.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

/**
 * 内容分类列表（问答、种草、圈子的分类标签）
 */
public class SortBean {

    /**
     * Stays null until set, and setResult stores the given list itself rather than a copy.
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
        // fastjson reads through the getters, so the output lists result with each entry's id and
        // categoryName.
        return JSON.toJSONString(this);
    }

    public static class ResultBean {
        /**
         * 0 for the "all" entry that screens put in front of the server's list.
         */
        private int id;
        /**
         * The text shown on the category tag.
         */
        private String categoryName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
