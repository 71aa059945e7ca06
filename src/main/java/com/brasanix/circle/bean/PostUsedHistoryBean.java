/*
 * Holds one page of recently used topics as fastjson maps it: page, limit and total describe the
 * page, and result holds one ResultBean per topic. Every field is filled through its setter, and
 * toString prints the whole bean back as JSON, nested list included.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 最近使用过的话题
 */
public class PostUsedHistoryBean implements Serializable {
    private int page;
    private int limit;
    private int total;
    /**
     * This stays null, not empty, until setResult runs or the parsed JSON has a result key. The
     * getter hands out this same list, so a caller that adds to it changes this bean.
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
        /**
         * Three separate image addresses are kept, and no getter falls back from one to another,
         * so any of them may be null on its own.
         */
        private String mainImgUrl;
        private String imgUrl;
        private String coverImgUrl;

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

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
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
