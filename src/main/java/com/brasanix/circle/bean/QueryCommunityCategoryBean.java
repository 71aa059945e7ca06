/*
 * Carries the list of circle categories, each an id and a display name, as parsed from JSON;
 * toString serializes it back through fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 圈子分类
 */
public class QueryCommunityCategoryBean implements Serializable {
    /**
     * This is null until set, so check it before iterating; an empty JSON array gives an empty
     * list instead.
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

    /**
     * It is static, so each entry can be created without an enclosing bean.
     */
    public static class ResultBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
