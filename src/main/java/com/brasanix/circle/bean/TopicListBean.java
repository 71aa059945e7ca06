/*
 * Carries one page of topics: page, limit and total describe the page, and result holds the topic
 * entries. Entries come from JSON through the no-argument constructor and setters, or are made in
 * code from just a name. Both levels print themselves as JSON.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 话题列表，分页
 */
public class TopicListBean implements Serializable {
    private int page;
    private int limit;
    private int total;
    /**
     * This is null until set, and the getter returns the list itself, so adding to it changes this
     * page.
     */
    private ArrayList<ResultBean> result;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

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
        private String topicName;
        private String mainImgUrl;
        private String coverImgUrl;
        private String noteCount;
        private String content;
        /**
         * This starts false. isAdd and getAdd both read it, so there is one add property and the
         * two getters never differ.
         */
        private boolean add;

        /**
         * Declaring the name constructor removes Java's implicit default one. This empty
         * constructor is therefore written out for code that builds a blank entry and fills it
         * through setters.
         */
        public ResultBean() {
        }

        /** A topic known only by its name, such as an entry of the search history. */
        public ResultBean(String topicName) {
            // Only the name is set: id, images, note count and content stay null, and add stays
            // false.
            this.topicName = topicName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public String getNoteCount() {
            return noteCount;
        }

        public void setNoteCount(String noteCount) {
            this.noteCount = noteCount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isAdd() {
            return add;
        }

        public boolean getAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
