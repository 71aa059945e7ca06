/*
 * Holds one page of answer entries: page, limit and total as ints, plus a result list. Each entry
 * carries questionId, questionContent, an answer content, a newAswerNum count and an imgArr list
 * of MediaBean. Nothing is computed: each accessor reads or writes its field, and toString at each
 * level serializes through fastjson, including the nested MediaBean list.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 关注的问答的新回答
 */
public class HomeFollowAnswerBean implements Serializable {
    /**
     * Paging values are ints, so missing ones read 0 instead of null; this class does no paging
     * arithmetic with them.
     */
    private int page;
    private int limit;
    private int total;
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
        private String questionId;
        private String questionContent;
        private String content;
        /**
         * The spelling newAswerNum carries into the accessor names, so property names derived from
         * them keep it too. Being an int, a missing count reads 0.
         */
        private int newAswerNum;
        /**
         * Null until set; getImgArr hands back this list itself rather than a copy.
         */
        private ArrayList<MediaBean> imgArr;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getNewAswerNum() {
            return newAswerNum;
        }

        public void setNewAswerNum(int newAswerNum) {
            this.newAswerNum = newAswerNum;
        }

        public ArrayList<MediaBean> getImgArr() {
            return imgArr;
        }

        public void setImgArr(ArrayList<MediaBean> imgArr) {
            this.imgArr = imgArr;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
