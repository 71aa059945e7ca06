/*
 * Gathers what describes a post to be saved: text content, media entries with one media type,
 * topic names and linked goods. It also holds the community and the category by name and id, an
 * article cover and title, and picture beans from CirclePicView. It is a plain container: getters
 * return the stored references, setters replace them with no checks, and there is no toString
 * override.
 */
package com.brasanix.circle.bean;

import com.brasanix.customviews.CirclePicView;

import java.util.List;

public class SavePostBean {
    /**
     * Every field starts null, the lists included, so readers null-check before iterating.
     */
    private String id;
    private String
            content;
    /**
     * Each entry is a ReleaseSubmitTopicBean, and the list is stored as passed, so later changes
     * the caller makes to it show here too.
     */
    private List<ReleaseSubmitTopicBean> media;
    /**
     * mediaType is one value for the whole media list, kept apart from the entries themselves.
     */
    private String
            mediaType;
    /**
     * Both a list of names and a single topicName are kept, and setting one does not touch the
     * other.
     */
    private List<String> topicNames;
    private String topicName;
    private List<LinkGoods> linkGoods;
    private String
            communityName;
    private String
            communityId;
    private String
            categoryName;
    private String
            categoryId;
    private String
            articleCoverImgUrl;
    private String
            articleTitle;
    /**
     * Null until set; the list of CirclePicView beans is shared with the caller, not copied.
     */
    private List<CirclePicView.CirclePicBean> circlePicBeans;

    public String getArticleCoverImgUrl() {
        return articleCoverImgUrl;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<CirclePicView.CirclePicBean> getCirclePicBeans() {
        return circlePicBeans;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public List<LinkGoods> getLinkGoods() {
        return linkGoods;
    }

    public List<ReleaseSubmitTopicBean> getMedia() {
        return media;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getTopicName() {
        return topicName;
    }

    public List<String> getTopicNames() {
        return topicNames;
    }

    public void setArticleCoverImgUrl(String articleCoverImgUrl) {
        this.articleCoverImgUrl = articleCoverImgUrl;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCirclePicBeans(List<CirclePicView.CirclePicBean> circlePicBeans) {
        this.circlePicBeans = circlePicBeans;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkGoods(List<LinkGoods> linkGoods) {
        this.linkGoods = linkGoods;
    }

    public void setMedia(List<ReleaseSubmitTopicBean> media) {
        this.media = media;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicNames(List<String> topicNames) {
        this.topicNames = topicNames;
    }
}
