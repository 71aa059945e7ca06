/*
 * Holds one page of post entries: page, limit and total as ints, and a result list of ResultBean.
 * Each entry gathers author fields, content, a mediaType string, optional article and question
 * fields, community and topic fields, counters stored as strings, and two lists: media of
 * MediaBean and linkGoods of LinkGoods. The bean computes and checks nothing: every accessor reads
 * or writes one field directly, and toString at each level serializes through fastjson, walking
 * into the nested lists.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 笔记模版列表，分页
 */
public class NoteEntityData implements Serializable {
    /**
     * These are ints, so missing paging values read 0 instead of null; this class does no paging
     * arithmetic.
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

    /**
     * One entry. Fields for several kinds of content sit side by side: articleTitle,
     * articleCoverImgUrl, articleExtractContent, questionContent, communityImg and topicName.
     * Nothing here enforces which set is filled, so readers should expect any of them to be null.
     */
    public static class ResultBean implements Serializable {
        private String id;
        private String appUserid;
        private String appUserName;
        private String appUserHeadImg;
        private String content;
        /**
         * mediaType is a string, and this bean attaches no meaning to its values; any branching on
         * it happens where it is read.
         */
        private String mediaType;
        private String articleTitle;
        private String articleCoverImgUrl;
        private String articleExtractContent;
        private String questionContent;
        private String communityImg;
        private String topicName;
        /**
         * parentId is only stored here; this class does no lookup of the parent entry.
         */
        private String parentId;
        private String tbkRelationId;
        /**
         * createTime and showTime are separate strings, with no conversion or ordering between
         * them.
         */
        private String createTime;
        private String showTime;
        /**
         * isLike, likeCount and shareCount are strings, so a counter must be parsed before it is
         * incremented; for example, "12" becomes 13 and is written back as "13".
         */
        private String isLike;
        private String likeCount;
        private String shareCount;
        /**
         * media and linkGoods are null until set. Their getters return the lists themselves, so
         * edits through them change this entry.
         */
        private ArrayList<MediaBean> media;
        private ArrayList<LinkGoods> linkGoods;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppUserid() {
            return appUserid;
        }

        public void setAppUserid(String appUserid) {
            this.appUserid = appUserid;
        }

        public String getAppUserName() {
            return appUserName;
        }

        public void setAppUserName(String appUserName) {
            this.appUserName = appUserName;
        }

        public String getAppUserHeadImg() {
            return appUserHeadImg;
        }

        public void setAppUserHeadImg(String appUserHeadImg) {
            this.appUserHeadImg = appUserHeadImg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getArticleCoverImgUrl() {
            return articleCoverImgUrl;
        }

        public void setArticleCoverImgUrl(String articleCoverImgUrl) {
            this.articleCoverImgUrl = articleCoverImgUrl;
        }

        public String getArticleExtractContent() {
            return articleExtractContent;
        }

        public void setArticleExtractContent(String articleExtractContent) {
            this.articleExtractContent = articleExtractContent;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public String getCommunityImg() {
            return communityImg;
        }

        public void setCommunityImg(String communityImg) {
            this.communityImg = communityImg;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getTbkRelationId() {
            return tbkRelationId;
        }

        public void setTbkRelationId(String tbkRelationId) {
            this.tbkRelationId = tbkRelationId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public String getShareCount() {
            return shareCount;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public ArrayList<MediaBean> getMedia() {
            return media;
        }

        public void setMedia(ArrayList<MediaBean> media) {
            this.media = media;
        }

        public ArrayList<LinkGoods> getLinkGoods() {
            return linkGoods;
        }

        public void setLinkGoods(ArrayList<LinkGoods> linkGoods) {
            this.linkGoods = linkGoods;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
