/*
 * Holds one page of article search results: the paging numbers limit, page and total sit beside a
 * list of ResultBean rows. Each row carries an article's title, excerpt, cover image, poster
 * fields, counters, int flags and a list of MediaBean entries. Both classes only store values,
 * with no logic: each getter returns the stored value or reference as is, and each setter
 * overwrites it without checks. Both implement Serializable, so an instance can be written with
 * Java object serialization as long as everything reachable from it can be too.
 */
package com.brasanix.circle.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleSearchBean implements Serializable {

    /**
     * Nothing checks limit, page and total against each other or against the size of result. A
     * bean that was never filled has all three at 0 and result at null, so callers must null-check
     * the list before iterating.
     */
    private int limit;
    private int page;
    private int total;

    private List<ResultBean> result;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this bean's contents.
     */
    public List<ResultBean> getResult() {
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

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * As a static nested class, a row can be created and serialized without an enclosing
     * ArticleSearchBean. It has no equals or hashCode of its own, so two rows with the same id are
     * unequal unless they are the same object.
     */
    public static class ResultBean implements Serializable{

        private String appUserid;
        private String articleCoverImgUrl;
        private String articleExtractContent;
        private String articleTitle;
        /**
         * The counters are plain int fields with no lower bound. A setter accepts negative values,
         * and each field reads 0 until it is set.
         */
        private int clickCount;
        private int commentCount;
        private int communityId;
        /**
         * createTime and updateTime are kept as raw strings. Nothing here parses or compares them,
         * so any ordering by time has to be done by the caller after parsing.
         */
        private String createTime;
        private String headImgUrl;
        private String id;
        /**
         * isGood, isNotice, isRecommend and isTop are stored as int rather than boolean, so
         * callers test them numerically. The class does not restrict them to particular values.
         */
        private int isGood;
        private int isNotice;
        private int isRecommend;
        private int isTop;
        private int likeCount;
        private String mediaType;
        private String nickName;
        private String noticeName;
        private String position;
        private int shareCount;
        private int topicId;
        private String topicName;
        private String updateTime;
        private String userFollowRelation;
        /**
         * Java serialization of a row walks into this list, so the list and each MediaBean in it
         * must be Serializable at runtime. Otherwise writing the row throws
         * NotSerializableException.
         */
        private List<MediaBean> mediaBeans;

        public String getAppUserid() {
            return appUserid;
        }

        public String getArticleCoverImgUrl() {
            return articleCoverImgUrl;
        }

        public String getArticleExtractContent() {
            return articleExtractContent;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public int getClickCount() {
            return clickCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getCommunityId() {
            return communityId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getId() {
            return id;
        }

        public int getIsGood() {
            return isGood;
        }

        public int getIsNotice() {
            return isNotice;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public int getIsTop() {
            return isTop;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public String getPosition() {
            return position;
        }

        public int getShareCount() {
            return shareCount;
        }

        public int getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserFollowRelation() {
            return userFollowRelation;
        }

        /**
         * Returns the list reference itself. It is null when setMediaBeans was never called, so
         * check it before iterating.
         */
        public List<MediaBean> getMediaBeans() {
            return mediaBeans;
        }

        public void setAppUserid(String appUserid) {
            this.appUserid = appUserid;
        }

        public void setArticleCoverImgUrl(String articleCoverImgUrl) {
            this.articleCoverImgUrl = articleCoverImgUrl;
        }

        public void setArticleExtractContent(String articleExtractContent) {
            this.articleExtractContent = articleExtractContent;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsGood(int isGood) {
            this.isGood = isGood;
        }

        public void setIsNotice(int isNotice) {
            this.isNotice = isNotice;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNoticeName(String noticeName) {
            this.noticeName = noticeName;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserFollowRelation(String userFollowRelation) {
            this.userFollowRelation = userFollowRelation;
        }

        public void setMediaBeans(List<MediaBean> mediaBeans) {
            this.mediaBeans = mediaBeans;
        }

    }
}
