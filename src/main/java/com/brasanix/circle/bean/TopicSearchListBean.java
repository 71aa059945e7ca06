/*
 * Holds one page of topic search results parsed from JSON: the request's limit and page number,
 * the overall total, and a list of ResultBean rows. Fastjson fills the fields through the
 * getter/setter pairs. toString turns the bean back into JSON, nested rows included.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class TopicSearchListBean {

    /**
     * Page size as returned with the result; a missing key leaves it at 0 because the field is a
     * primitive int.
     */
    private int limit;
    private int page;
    /**
     * Null, not empty, when the JSON has no result key, so check it before iterating.
     */
    private ArrayList<ResultBean> result;
    /**
     * Overall match count across all pages, separate from how many rows sit in result.
     */
    private int total;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Serialises through the getters, so the nested ResultBean rows appear as JSON objects
        // too.
        return JSON.toJSONString(this);
    }

    /**
     * One topic row; static so fastjson can create it without an outer instance.
     */
    public static class ResultBean {

        private String appUserid;
        private String categoryId;
        private String communityId;
        private String content;
        /**
         * Size and count values are kept as strings, so any arithmetic or layout math must parse
         * them first.
         */
        private String coverImgHeight;
        private String coverImgUrl;
        private String coverImgWidth;
        private String createTime;
        private String headImgUrl;
        /**
         * The only primitive in the row, so a missing id reads as 0 rather than null.
         */
        private int id;
        private String mainImgUrl;
        private String nickName;
        private String noteNumber;
        private String topicName;
        private String topicType;

        public String getAppUserid() {
            return appUserid;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getContent() {
            return content;
        }

        public String getCoverImgHeight() {
            return coverImgHeight;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getCoverImgWidth() {
            return coverImgWidth;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getId() {
            return id;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNoteNumber() {
            return noteNumber;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getTopicType() {
            return topicType;
        }

        public void setAppUserid(String appUserid) {
            this.appUserid = appUserid;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverImgHeight(String coverImgHeight) {
            this.coverImgHeight = coverImgHeight;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public void setCoverImgWidth(String coverImgWidth) {
            this.coverImgWidth = coverImgWidth;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNoteNumber(String noteNumber) {
            this.noteNumber = noteNumber;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setTopicType(String topicType) {
            this.topicType = topicType;
        }

        @Override
        public String toString() {
            // Lets a single row print as its own JSON object, for example when logged outside its
            // page.
            return JSON.toJSONString(this);
        }
    }
}
