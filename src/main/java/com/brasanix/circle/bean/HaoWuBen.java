/*
 * Holds one JSON page of ResultBean items along with the three ints limit, page and total; the
 * items extend BaseTypeBean and add text ids and names plus int sizes and counts. This file
 * defines no toString, and no field is computed or checked, so every value is exactly what was
 * set.
 */
package com.brasanix.circle.bean;

import com.fensato.www.bean.BaseTypeBean;

import java.util.List;

public class HaoWuBen {

    /**
     * None of limit, page or total is computed here; if a caller works out a page count as (total
     * + limit - 1) / limit, total 45 with limit 10 gives 5, and a limit left at 0 by a missing key
     * makes that division throw ArithmeticException.
     */
    private int limit;
    private int page;
    /**
     * Null when the JSON had no result array.
     */
    private List<ResultBean> result;
    private int total;

    public int getLimit() {
        return this.limit;
    }

    public int getPage() {
        return this.page;
    }

    public List<ResultBean> getResult() {
        return this.result;
    }

    public int getTotal() {
        return this.total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean extends BaseTypeBean {

        private String categoryId;
        private String categoryName;
        private String content;
        /**
         * Cover sizes are ints; an aspect ratio needs float math, since 800 / 600 in int
         * arithmetic gives 1 while 800f / 600 gives about 1.33, and a width of 0 from a missing
         * key must be checked before dividing.
         */
        private int coverImgHeight;
        private String coverImgUrl;
        private int coverImgWidth;
        /**
         * isRecommend is an int here, unlike the String is-fields of CommentsListDetailBean, so it
         * is compared as a number and reads 0 when absent.
         */
        private int isRecommend;
        private int joinNum;
        private String mainImgUrl;
        private int noteNum;
        private String topicId;
        private String topicName;
        private int viewCount;

        public String getCategoryId() {
            return this.categoryId;
        }

        public String getCategoryName() {
            return this.categoryName;
        }

        public String getContent() {
            return this.content;
        }

        public int getCoverImgHeight() {
            return this.coverImgHeight;
        }

        public String getCoverImgUrl() {
            return this.coverImgUrl;
        }

        public int getCoverImgWidth() {
            return this.coverImgWidth;
        }

        public int getIsRecommend() {
            return this.isRecommend;
        }

        public int getJoinNum() {
            return this.joinNum;
        }

        public String getMainImgUrl() {
            return this.mainImgUrl;
        }

        public int getNoteNum() {
            return this.noteNum;
        }

        public String getTopicId() {
            return this.topicId;
        }

        public String getTopicName() {
            return this.topicName;
        }

        public int getViewCount() {
            return this.viewCount;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverImgHeight(int coverImgHeight) {
            this.coverImgHeight = coverImgHeight;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public void setCoverImgWidth(int coverImgWidth) {
            this.coverImgWidth = coverImgWidth;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public void setNoteNum(int noteNum) {
            this.noteNum = noteNum;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }
    }
}
