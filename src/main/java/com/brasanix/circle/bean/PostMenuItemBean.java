/*
 * Describes one menu group in three nesting levels. The outer bean holds a single ResultBean,
 * which carries id, groupName and an iconList of IconListBean entries. Each icon entry stores its
 * name, iconImgUrl, a forwardAppUrl, a functionName and a dictValue, all as strings. Nothing is
 * validated or resolved here, and each level's toString serializes through fastjson, descending
 * into the icon list.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 发现页的图标菜单
 */
public class PostMenuItemBean implements Serializable {
    /**
     * A single object, not a list, so only one group is held; it is null until set.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class ResultBean implements Serializable {
        private String id;
        private String groupName;
        /**
         * Null until set. getIconList returns this list itself, so callers that add or reorder
         * icons change the bean.
         */
        private ArrayList<IconListBean> iconList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public ArrayList<IconListBean> getIconList() {
            return iconList;
        }

        public void setIconList(ArrayList<IconListBean> iconList) {
            this.iconList = iconList;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }

        /**
         * One icon. forwardAppUrl, functionName and dictValue are stored as given; this class
         * neither parses the URL nor maps the name or value to any action.
         */
        public static class IconListBean implements Serializable {
            private String id;
            private String name;
            private String iconImgUrl;
            private String forwardAppUrl;
            private String functionName;
            private String dictValue;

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

            public String getIconImgUrl() {
                return iconImgUrl;
            }

            public void setIconImgUrl(String iconImgUrl) {
                this.iconImgUrl = iconImgUrl;
            }

            public String getForwardAppUrl() {
                return forwardAppUrl;
            }

            public void setForwardAppUrl(String forwardAppUrl) {
                this.forwardAppUrl = forwardAppUrl;
            }

            public String getFunctionName() {
                return functionName;
            }

            public void setFunctionName(String functionName) {
                this.functionName = functionName;
            }

            public String getDictValue() {
                return dictValue;
            }

            public void setDictValue(String dictValue) {
                this.dictValue = dictValue;
            }

            @Override
            public String toString() {
                return JSON.toJSONString(this);
            }
        }
    }
}
