/*
 * A paged list whose ResultBean combines a user's profile and counters, a post preview and circle
 * fields, plus two boolean flags and a transient list of CirclePicView.CirclePicBean. Apart from
 * those flags, every data field is a String, so counts must be parsed before arithmetic. One
 * constructor sets only isAdd, so an entry can exist that carries nothing but that flag. Both
 * levels are Serializable and render fastjson JSON from toString.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import com.brasanix.customviews.CirclePicView;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 推荐圈主（达人）列表，分页
 */
public class CommendListBean implements Serializable {
    /**
     * These ints read 0 until set, so missing paging data looks like page 0 with no items.
     */
    private int page;
    private int limit;
    private int total;
    /**
     * Null until set, and the setter keeps the given list reference.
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

    /**
     * One entry; static nested so it can be built or parsed without an outer CommendListBean
     * instance.
     */
    public static class ResultBean implements Serializable {
        private String id;
        private String userId;
        private String nickName;
        private String headImgUrl;
        private String levelIcon;
        /**
         * totalNote, totalFans, groupCounts, expScoreToday, expScoreHistory and likeCount are
         * Strings; parse them before arithmetic and guard against null or non-digit text, since no
         * setter checks them.
         */
        private String totalNote;
        private String totalFans;
        private String groupCounts;
        private String expScoreToday;
        private String expScoreHistory;
        /**
         * hadFocus and isLike are Strings rather than booleans, so tests compare text; this class
         * does not fix which values mean yes or no.
         */
        private String hadFocus;
        private String role;
        private String isLike;
        private String likeCount;
        /**
         * imgArray is a single String, not a list; any splitting into separate pictures is left to
         * the caller.
         */
        private String imgArray;
        private String mediaType;
        private String content;
        private String articleTitle;
        private String articleCoverImgUrl;
        private String articleExtractContent;
        private String topicName;
        private String communityImg;
        private String manifesto;
        private String updateTotal;
        /**
         * With the isAdd() reader and setAdd(boolean) writer, this field forms the JavaBeans
         * property "add", not "isAdd", which is the name that property-based tools see.
         */
        private boolean isAdd;
        /**
         * init has two readers, isInit() and getInit(), and both return this same field, so either
         * reflects any call to setInit.
         */
        private boolean init;
        /**
         * transient, so Java serialization skips this list: it is null after an instance is read
         * back and must be rebuilt before use, and CirclePicBean's own type has no bearing on
         * whether the entry can be serialized.
         */
        private transient ArrayList<CirclePicView.CirclePicBean> circlePicBeans;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getLevelIcon() {
            return levelIcon;
        }

        public void setLevelIcon(String levelIcon) {
            this.levelIcon = levelIcon;
        }

        public String getTotalNote() {
            return totalNote;
        }

        public void setTotalNote(String totalNote) {
            this.totalNote = totalNote;
        }

        public String getTotalFans() {
            return totalFans;
        }

        public void setTotalFans(String totalFans) {
            this.totalFans = totalFans;
        }

        public String getGroupCounts() {
            return groupCounts;
        }

        public void setGroupCounts(String groupCounts) {
            this.groupCounts = groupCounts;
        }

        public String getExpScoreToday() {
            return expScoreToday;
        }

        public void setExpScoreToday(String expScoreToday) {
            this.expScoreToday = expScoreToday;
        }

        public String getExpScoreHistory() {
            return expScoreHistory;
        }

        public void setExpScoreHistory(String expScoreHistory) {
            this.expScoreHistory = expScoreHistory;
        }

        public String getHadFocus() {
            return hadFocus;
        }

        public void setHadFocus(String hadFocus) {
            this.hadFocus = hadFocus;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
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

        public String getImgArray() {
            return imgArray;
        }

        public void setImgArray(String imgArray) {
            this.imgArray = imgArray;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getCommunityImg() {
            return communityImg;
        }

        public void setCommunityImg(String communityImg) {
            this.communityImg = communityImg;
        }

        public String getManifesto() {
            return manifesto;
        }

        public void setManifesto(String manifesto) {
            this.manifesto = manifesto;
        }

        public String getUpdateTotal() {
            return updateTotal;
        }

        public void setUpdateTotal(String updateTotal) {
            this.updateTotal = updateTotal;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public void setAdd(boolean isAdd) {
            this.isAdd = isAdd;
        }

        public boolean isInit() {
            return init;
        }

        public boolean getInit() {
            return init;
        }

        public void setInit(boolean init) {
            this.init = init;
        }

        public ArrayList<CirclePicView.CirclePicBean> getCirclePicBeans() {
            return circlePicBeans;
        }

        public void setCirclePicBeans(ArrayList<CirclePicView.CirclePicBean> circlePicBeans) {
            this.circlePicBeans = circlePicBeans;
        }

        /**
         * Declaring the boolean constructor removes Java's implicit default constructor, so this
         * explicit empty one keeps a no-argument constructor available for reflective creation; it
         * leaves every String null and both flags false.
         */
        public ResultBean() {
        }

        /**
         * Sets only isAdd; every String stays null, init is false and circlePicBeans is null, so
         * such an instance carries the flag and no data.
         */
        public ResultBean(boolean isAdd) {
            this.isAdd = isAdd;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
