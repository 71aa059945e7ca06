/*
 * Holds the data of one topic's home page. The outer bean wraps a single ResultBean with the
 * topic's name, text, images, cover size, category and counters. Everything is filled through
 * setters from JSON and printed back as JSON by toString at either level.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 话题主页
 */
public class TopicHomeBean implements Serializable {
    /**
     * This is a single object rather than a list. It is null when the response carries no result,
     * so read it with a null check.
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

    /**
     * It has no topicId, community or add flag, unlike TopicBean, so the two cannot be swapped.
     */
    public static class ResultBean implements Serializable {
        private String id;
        private String topicName;
        private String content;
        private String mainImgUrl;
        private String coverImgUrl;
        /**
         * Cover width and height are strings, so sizing the cover means parsing both. "720" and
         * "1280" give a height of about 1.78 times the width; guard against null or non-numeric
         * text first.
         */
        private String coverImgWidth;
        private String coverImgHeight;
        private String categoryId;
        private String categoryName;
        /**
         * joinNum and viewCount are strings as received, so they can be shown as they are but must
         * be parsed before any counting.
         */
        private String joinNum;
        private String viewCount;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getCoverImgWidth() {
            return coverImgWidth;
        }

        public void setCoverImgWidth(String coverImgWidth) {
            this.coverImgWidth = coverImgWidth;
        }

        public String getCoverImgHeight() {
            return coverImgHeight;
        }

        public void setCoverImgHeight(String coverImgHeight) {
            this.coverImgHeight = coverImgHeight;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(String joinNum) {
            this.joinNum = joinNum;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
