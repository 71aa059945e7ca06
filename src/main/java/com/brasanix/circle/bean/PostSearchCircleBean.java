/*
 * Models one page of post search results: the paging values limit, page and total sit beside a
 * list of ResultBean posts, and each post is a Serializable record of a single item. Fastjson
 * fills the posts from JSON through their setters. A post's media arrives as a JSON string, and
 * getMediaBeans turns it into a MediaBean list on demand, keeping the parsed list in a field so
 * later calls reuse it. The fields mediaBeans and mCirclePicBeans carry annotations that keep
 * fastjson from writing them, and mCirclePicBeans is filled only through setCirclePicBeans.
 * toString on either level emits JSON.
 */
package com.brasanix.circle.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.brasanix.customviews.CirclePicView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostSearchCircleBean {

    /**
     * Plain ints copied from the response, so a missing key leaves 0. Nothing in this class
     * relates them to the size of result.
     */
    private int limit;
    private int page;
    /**
     * Null when the response has no result key and an empty list when it carries an empty array,
     * so callers must handle both.
     */
    private ArrayList<ResultBean> result;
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
        // Serialises the paging values together with every post in result.
        return JSON.toJSONString(this);
    }

    /**
     * Implements Serializable so Java serialisation can carry a post object. That only works if
     * the element types of the lists it holds can be serialised as well.
     */
    public static class ResultBean implements Serializable{

        /**
         * 标题
         */
        private String articleTitle;
        /**
         * 标题图片
         */
        private String articleCoverImgUrl;
        /**
         * 标题简要
         */
        private String articleExtractContent;
        /**
         * Flags, type codes and position are kept as the raw strings sent by the server, and this
         * class does not interpret their values.
         */
        private String isTop;
        private String isNotice;
        private String noticeName;
        private String officialType;
        private String position;
        private String mediaType;
        private String isGood;
        /**
         * 标签
         */
        private List<String> topicNames;
        /**
         * 转发数
         */
        private String shareCount;
        /**
         * Like the flags above, isOwner and ownerLevelImg pass through unchanged.
         */
        private String isOwner;
        private String ownerLevelImg;
        /**
         * Defaults to "0", so a post whose JSON has no isLike key still reports a value instead of
         * null. When the key is present, setIsLike overwrites the default.
         */
        private String isLike = "0";

        /**
         * The counts and ids below are strings, except id, which is an int and reads 0 when its
         * key is absent.
         */
        private String appUserid;
        private String clickCount;
        private String commentCount;
        private String communityId;
        private String communityName;
        private String communityOwnerHonor;
        private String content;
        private String createTime;
        private String headImgUrl;
        private int id;
        private String isRecommend;
        private String likeCount;
        /**
         * Raw JSON array text for the post's media, which getMediaBeans parses into MediaBean
         * objects.
         */
        private String media;
        /**
         * Excluded from serialisation, so toString writes only the raw media string and not a
         * second copy of the parsed list.
         */
        @JSONField(serialize = false)
        private List<MediaBean> mediaBeans;
        private String nickName;
        private String tbkRelationId;
        private String topicId;
        private String topicName;
        private String userFollowRelation;
        private String updateTime;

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

        /**
         * Returns whatever was last passed to setCirclePicBeans, or null. Nothing in this class
         * derives this list from media.
         */
        public List<CirclePicView.CirclePicBean> getCirclePicBeans() {
            return mCirclePicBeans;
        }

        /**
         * Carries a field annotation that excludes it from fastjson output, in the same way as
         * mediaBeans.
         */
        @JSONField(serialize = false)
        private List<CirclePicView.CirclePicBean> mCirclePicBeans;

        public String getClickCount() {
            return clickCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCommunityOwnerHonor() {
            return communityOwnerHonor;
        }

        public String getContent() {
            return content;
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

        public String getIsGood() {
            return isGood;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getIsNotice() {
            return isNotice;
        }

        public String getIsOwner() {
            return isOwner;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public List<LinkGoods> getLinkGoods() {
            return linkGoods;
        }

        /**
         * Filled from the JSON linkGoods key through setLinkGoods and null when that key is
         * absent. It is declared between getters, but it is an ordinary field of the post.
         */
        private List<LinkGoods> linkGoods;

        public String getMedia() {
            return media;
        }

        // Parses the media JSON on first access and caches the result
        public List<MediaBean> getMediaBeans() {
            // A null or empty media string returns null before the cache is checked. As a result,
            // a list stored with setMediaBeans is not returned while media is empty.
            if (TextUtils.isEmpty(media)) {
                return null;
            }
            // The cache is filled only while it is null. After a later setMedia with different
            // text, the earlier parse is still returned until setMediaBeans(null) clears it.
            if (mediaBeans == null) {
                // parseArray expects a JSON array: for media holding two objects it yields a
                // two-element list, and for malformed text fastjson throws out of this getter.
                mediaBeans = JSON.parseArray(media, MediaBean.class);
            }
            return mediaBeans;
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

        public String getOfficialType() {
            return officialType;
        }

        public String getOwnerLevelImg() {
            return ownerLevelImg;
        }

        public String getPosition() {
            return position;
        }

        public String getShareCount() {
            return shareCount;
        }

        public String getTbkRelationId() {
            return tbkRelationId;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public List<String> getTopicNames() {
            return topicNames;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserFollowRelation() {
            return userFollowRelation;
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

        public void setCirclePicBeans(List<CirclePicView.CirclePicBean> mCirclePicBeans) {
            this.mCirclePicBeans = mCirclePicBeans;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCommunityOwnerHonor(String communityOwnerHonor) {
            this.communityOwnerHonor = communityOwnerHonor;
        }

        public void setContent(String content) {
            this.content = content;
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

        public void setIsGood(String isGood) {
            this.isGood = isGood;
        }

        /**
         * Replaces the "0" default set on the field.
         */
        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setIsNotice(String isNotice) {
            this.isNotice = isNotice;
        }

        public void setIsOwner(String isOwner) {
            this.isOwner = isOwner;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public void setLinkGoods(List<LinkGoods> linkGoods) {
            this.linkGoods = linkGoods;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        /**
         * Overrides the cached parse, and passing null makes the next getMediaBeans call parse
         * media again.
         */
        public void setMediaBeans(List<MediaBean> mediaBeans) {
            this.mediaBeans = mediaBeans;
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

        public void setOfficialType(String officialType) {
            this.officialType = officialType;
        }

        public void setOwnerLevelImg(String ownerLevelImg) {
            this.ownerLevelImg = ownerLevelImg;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public void setTbkRelationId(String tbkRelationId) {
            this.tbkRelationId = tbkRelationId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setTopicNames(List<String> topicNames) {
            this.topicNames = topicNames;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserFollowRelation(String userFollowRelation) {
            this.userFollowRelation = userFollowRelation;
        }

        @Override
        public String toString() {
            // Writes the post as JSON, with media in its raw string form. mediaBeans is left out
            // because of its annotation.
            return JSON.toJSONString(this);
        }

    }
}
