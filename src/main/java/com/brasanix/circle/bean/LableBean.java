/*
 * Carries a list of id/tagName pairs. The outer bean and each entry are plain holders whose
 * toString serializes through fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用户标签
 */
public class LableBean implements Serializable {
    /**
     * Null until set. The getter returns the list itself, so adding to it changes this bean.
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
     * Both id and tagName are strings with no checks on emptiness or duplicates.
     */
    public static class ResultBean implements Serializable {
        private String id;
        private String tagName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
