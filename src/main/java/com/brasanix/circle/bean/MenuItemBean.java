/*
 * Holds a list of menu entries, each with id, code, name and iconImgUrl strings. The outer and
 * inner levels are plain holders whose toString serializes through fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分类菜单
 */
public class MenuItemBean implements Serializable {
    /**
     * Null until set; getResult returns this list itself rather than a copy.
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
     * No field is required or checked, so any of id, code, name or iconImgUrl may be null when the
     * source omitted it.
     */
    public static class ResultBean implements Serializable {
        private String id;
        /**
         * code is a separate string from id, and nothing here ties the two together.
         */
        private String code;
        private String name;
        private String iconImgUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconImgUrl() {
            return iconImgUrl;
        }

        public void setIconImgUrl(String iconImgUrl) {
            this.iconImgUrl = iconImgUrl;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
