/*
 * A two-level nested list with no paging fields: result holds groups, each with an id, a title and
 * its own contentList of items carrying id, title, clickCount and coverImgUrl. Every level is
 * Serializable and renders fastjson JSON from toString, so printing the root walks through all
 * groups and their items.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 拼图笔记
 */
public class CollageNoteData implements Serializable {
    /**
     * Null until set; a null list and an empty list are different states, and nothing here turns
     * one into the other, so callers must handle both.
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
        private String title;
        /**
         * Each group's own item list, also null until set; a group can therefore carry a title
         * with no items.
         */
        private ArrayList<ContentListBean> contentList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArrayList<ContentListBean> getContentList() {
            return contentList;
        }

        public void setContentList(ArrayList<ContentListBean> contentList) {
            this.contentList = contentList;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }

        public static class ContentListBean implements Serializable {
            private String id;
            private String title;
            /**
             * clickCount is a String, so sorting by it as text puts "9" after "100"; parse it to a
             * number before ordering or adding.
             */
            private String clickCount;
            private String coverImgUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getClickCount() {
                return clickCount;
            }

            public void setClickCount(String clickCount) {
                this.clickCount = clickCount;
            }

            public String getCoverImgUrl() {
                return coverImgUrl;
            }

            public void setCoverImgUrl(String coverImgUrl) {
                this.coverImgUrl = coverImgUrl;
            }

            @Override
            public String toString() {
                return JSON.toJSONString(this);
            }
        }
    }
}
