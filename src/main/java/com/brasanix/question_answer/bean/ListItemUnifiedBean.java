/*
 * Holds one list item as parsed from JSON, keeping most values as raw strings with plain getters
 * and setters, plus a nested item of the same type in answerRes. Two getters derive and cache
 * views: getHeadImagesList sends the loosely typed headImages through a Gson round trip and keeps
 * the result only if it is a JSON array, and getCirclePicBeans maps each MediaBean to a picture
 * bean with numeric sizes. Both caches are built on the first call and are not rebuilt when
 * setHeadImages or setMedia run later, so values must be set before the views are read. toString
 * renders the item through fastjson.
 */
package com.brasanix.question_answer.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.brasanix.customviews.CirclePicView;
import com.brasanix.tools.listener.NumberUtils;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so every non-static field reached from here, including the nested
 * answerRes, the MediaBean list and the Object held in headImages, takes part in Java
 * serialization.
 */
public class ListItemUnifiedBean implements Serializable {

    /**
     * Counts, flags and ids are held as strings exactly as received; nothing in this class checks
     * or converts them, so a caller doing arithmetic must parse them and handle non-numeric text
     * itself.
     */
    private String answerCount;
    /**
     * Nested item of this same class, null when absent; toString serializes it in full, so a chain
     * of nested items is written recursively.
     */
    private ListItemUnifiedBean answerRes;
    private String appUserHeadImg;
    private String appUserName;
    private String appUserid;
    private String articleCoverImgUrl;
    private String articleExtractContent;
    private String articleTitle;
    private String attentionCount;
    /**
     * Like the set*Time fields further down, these times are plain strings; no date format is
     * parsed or enforced here.
     */
    private String cancelGoodTime;
    private String cancelHideTime;
    private String cancelHomeTopTime;
    private String cancelNoticeTime;
    private String cancelRecommendTime;
    private String cancelTopTime;
    private String cancelTopicTopTime;
    private String categoryId;
    private String clickCount;
    private String commentCount;
    private String communityId;
    private String communityImg;
    private String communityMemberNowNum;
    private String communityName;
    private String communityOwnerHonor;
    private String communityOwnerUserId;
    private String content;
    private String contentSensitiveWord;
    private String createBy;
    private String createTime;
    private String deleteBy;
    private String deleteTime;
    private String goodAnswerNum;
    /**
     * Declared as Object so any JSON shape can be stored, for example an array, a single string or
     * null; getHeadImagesList is the typed view of it.
     */
    private Object headImages;
    /**
     * Cache written only by getHeadImagesList; there is no setter for it, so it stays null until
     * that getter first runs.
     */
    private ArrayList<String> headImagesList;
    private String hot;
    /**
     * The only primitive scalar field: a missing value reads as 0, so an id of 0 cannot be told
     * apart from an absent one.
     */
    private int id;
    private String interestName;
    private String isAttention;
    private String isCommunityNote;
    private String isContentWithSensitiveWord;
    private String isDealwith;
    private String isDelete;
    private String isExistTag;
    private String isFollow;
    private String isGood;
    private String isHide;
    private String isHomeTop;
    private String isLike;
    private String isNotice;
    private String isRecommend;
    private String isTop;
    private String isTopicTop;
    private String likeCount;
    private String likeSrc;
    private String mainCommentId;
    private String mediaType;
    private String noticeName;
    private String noticeType;
    private String officialType;
    private String ownerLevelImg;
    private String parentId;
    private String position;
    private String questionContent;
    private String realLikeCount;
    private String reportStatus;
    private String sqlfield;
    private String status;
    private String topicId;
    private String topicName;
    /**
     * Held by reference; the getter and setter hand the same instance back and forth without
     * copying it.
     */
    private List<String> topicNames;
    private String unpassReason;
    private String unpassType;
    private String updateBy;
    private String updateTime;
    private String userId;
    /**
     * Source list for getCirclePicBeans; the annotation on setMedia makes fastjson fill it from a
     * JSON key named MediaTest.
     */
    private ArrayList<MediaBean> media;

    private List<String> goodAnswerImgList;
    private String checkStatus;
    private String checkTime;
    private String checkUserid;
    private String showTime;
    private String sortUpdateTime;
    /**
     * Paired time and user-id strings, stored as received; this class attaches no meaning or
     * ordering to them.
     */
    private String setTopUserid;
    private String setTopTime;
    private String setHomeTopTime;
    private String setHomeTopUserid;
    private String setRecommendTime;
    private String setRecommendUserid;
    private String setGoodTime;
    private String setGoodUserid;
    private String setNoticeTime;
    private String setNoticeUserid;
    private String setTopicTopUserid;
    private String setTopicTopTime;
    private String setHideTime;
    private String setHideUserid;
    private String shareCount;
    /**
     * Tells fastjson to leave this derived cache out when serializing, so toString does not write
     * the picture beans.
     */
    @JSONField(serialize=false)
    private ArrayList<CirclePicView.CirclePicBean> circlePicBeans;

    /**
     * Accessors from here on return the stored value or reference directly; only getCirclePicBeans
     * and getHeadImagesList compute anything.
     */
    public String getAnswerCount() {
        return answerCount;
    }

    public ListItemUnifiedBean getAnswerRes() {
        return answerRes;
    }

    public String getAppUserHeadImg() {
        return appUserHeadImg;
    }

    public String getAppUserName() {
        return appUserName;
    }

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

    public String getAttentionCount() {
        return attentionCount;
    }

    public String getCancelGoodTime() {
        return cancelGoodTime;
    }

    public String getCancelHideTime() {
        return cancelHideTime;
    }

    public String getCancelHomeTopTime() {
        return cancelHomeTopTime;
    }

    public String getCancelNoticeTime() {
        return cancelNoticeTime;
    }

    public String getCancelRecommendTime() {
        return cancelRecommendTime;
    }

    public String getCancelTopTime() {
        return cancelTopTime;
    }

    public String getCancelTopicTopTime() {
        return cancelTopicTopTime;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckUserid() {
        return checkUserid;
    }

    /**
     * Lazily builds the picture beans from the media list; width and height are only set when numeric.
     */
    public ArrayList<CirclePicView.CirclePicBean> getCirclePicBeans() {
        // Returns a new list on every call in this case, so anything a caller adds to it is lost
        // on the next call.
        if (circlePicBeans == null && media == null) {
            return new ArrayList<>();
        }
        // Once this cache exists, later replacement of media or edits to that list no longer reach
        // the result.
        if (circlePicBeans == null) {
            circlePicBeans = new ArrayList<>();
            // A null media gives an empty list above that is not cached, so a later setMedia is
            // still seen. An empty list yields an empty result, which is then cached.
            for (MediaBean bean : media) {
                // Each media entry yields exactly one picture bean, in the same order, so indexes
                // line up with getMedia as it was when the cache was built.
                CirclePicView.CirclePicBean b = new CirclePicView.CirclePicBean();
                // The image URL is copied as is, including null.
                b.setUrl(bean.getImageUrl());
                String width = bean.getWidth();
                String height = bean.getHeight();
                // Width and height are copied independently: if NumberUtils.isNumeric accepts a
                // width of "640" and rejects the height text, the bean gets width 640 and its
                // height is left as CirclePicBean starts it.
                if (NumberUtils.isNumeric(width)) {
                    // Integer.valueOf throws NumberFormatException for text that is not a plain
                    // decimal int or lies outside int range, so any text isNumeric accepts must
                    // also parse here.
                    b.setWidth(Integer.valueOf(width));
                }
                if (NumberUtils.isNumeric(height)) {
                    b.setHeight(Integer.valueOf(height));
                }
                circlePicBeans.add(b);
            }
        }
        // The cached list itself is returned, not a copy, so a caller adding or removing entries
        // changes what every later call sees.
        return circlePicBeans;
    }

    public String getClickCount() {
        return clickCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityImg() {
        return communityImg;
    }

    public String getCommunityMemberNowNum() {
        return communityMemberNowNum;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCommunityOwnerHonor() {
        return communityOwnerHonor;
    }

    public String getCommunityOwnerUserId() {
        return communityOwnerUserId;
    }

    public String getContent() {
        return content;
    }

    public String getContentSensitiveWord() {
        return contentSensitiveWord;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleteBy() {
        return deleteBy;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    /**
     * Returns the stored list itself, or null when it was never set; no empty default is made
     * here.
     */
    public List<String> getGoodAnswerImgList() {
        return goodAnswerImgList;
    }

    public String getGoodAnswerNum() {
        return goodAnswerNum;
    }

    /**
     * Raw value in whatever shape it was stored; getHeadImagesList gives the typed list.
     */
    public Object getHeadImages() {
        return headImages;
    }

    /**
     * headImages may arrive in any JSON shape; only a JSON array is turned into a list, anything else gives an empty one.
     */
    public ArrayList<String> getHeadImagesList() {
        // The conversion runs once; a later setHeadImages does not clear headImagesList, so the
        // first result keeps being returned.
        if (headImagesList == null) {
            Gson gson = new Gson();
            // Serializing to Gson text first lets any stored shape, such as a List from a parsed
            // JSON array or a plain String, be checked as a JSON tree.
            String string = gson.toJson(headImages);
            // A null headImages becomes the text null here, which parses to a JSON null and so
            // takes the empty-list branch.
            JsonElement element = new JsonParser().parse(string);
            // Example: a List holding "a.png" and "b.png" gives a two-element list, while a String
            // whose text is ["a.png"] is written as one quoted JSON string, is not an array, and
            // gives an empty list.
            if (element.isJsonArray()) {
                // ParameterizedTypeImpl stands for List of String here; Gson builds an ArrayList
                // for a List target, which is what lets the result be stored in the ArrayList
                // field.
                headImagesList = gson.fromJson(element, new ParameterizedTypeImpl(String.class));
            } else {
                // The empty list is cached too, so input that is not an array is not converted
                // again on later calls.
                headImagesList = new ArrayList<>();
            }
        }

        // Returns the cached instance, so changes a caller makes to it persist across calls.
        return headImagesList;
    }

    public String getHot() {
        return hot;
    }

    public int getId() {
        return id;
    }

    public String getInterestName() {
        return interestName;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public String getIsCommunityNote() {
        return isCommunityNote;
    }

    public String getIsContentWithSensitiveWord() {
        return isContentWithSensitiveWord;
    }

    public String getIsDealwith() {
        return isDealwith;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsExistTag() {
        return isExistTag;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getIsGood() {
        return isGood;
    }

    public String getIsHide() {
        return isHide;
    }

    public String getIsHomeTop() {
        return isHomeTop;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getIsNotice() {
        return isNotice;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getIsTopicTop() {
        return isTopicTop;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getLikeSrc() {
        return likeSrc;
    }

    public String getMainCommentId() {
        return mainCommentId;
    }

    /**
     * Same list instance that getCirclePicBeans reads, returned without copying.
     */
    public ArrayList<MediaBean> getMedia() {
        return media;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public String getOfficialType() {
        return officialType;
    }

    public String getOwnerLevelImg() {
        return ownerLevelImg;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPosition() {
        return position;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getRealLikeCount() {
        return realLikeCount;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public String getSetGoodTime() {
        return setGoodTime;
    }

    public String getSetGoodUserid() {
        return setGoodUserid;
    }

    public String getSetHideTime() {
        return setHideTime;
    }

    public String getSetHideUserid() {
        return setHideUserid;
    }

    public String getSetHomeTopTime() {
        return setHomeTopTime;
    }

    public String getSetHomeTopUserid() {
        return setHomeTopUserid;
    }

    public String getSetNoticeTime() {
        return setNoticeTime;
    }

    public String getSetNoticeUserid() {
        return setNoticeUserid;
    }

    public String getSetRecommendTime() {
        return setRecommendTime;
    }

    public String getSetRecommendUserid() {
        return setRecommendUserid;
    }

    public String getSetTopTime() {
        return setTopTime;
    }

    public String getSetTopUserid() {
        return setTopUserid;
    }

    public String getSetTopicTopTime() {
        return setTopicTopTime;
    }

    public String getSetTopicTopUserid() {
        return setTopicTopUserid;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getSortUpdateTime() {
        return sortUpdateTime;
    }

    public String getSqlfield() {
        return sqlfield;
    }

    public String getStatus() {
        return status;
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

    public String getUnpassReason() {
        return unpassReason;
    }

    public String getUnpassType() {
        return unpassType;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters store values as given, with no validation or copying.
     */
    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    public void setAnswerRes(ListItemUnifiedBean answerRes) {
        this.answerRes = answerRes;
    }

    public void setAppUserHeadImg(String appUserHeadImg) {
        this.appUserHeadImg = appUserHeadImg;
    }

    public void setAppUserName(String appUserName) {
        this.appUserName = appUserName;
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

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setCancelGoodTime(String cancelGoodTime) {
        this.cancelGoodTime = cancelGoodTime;
    }

    public void setCancelHideTime(String cancelHideTime) {
        this.cancelHideTime = cancelHideTime;
    }

    public void setCancelHomeTopTime(String cancelHomeTopTime) {
        this.cancelHomeTopTime = cancelHomeTopTime;
    }

    public void setCancelNoticeTime(String cancelNoticeTime) {
        this.cancelNoticeTime = cancelNoticeTime;
    }

    public void setCancelRecommendTime(String cancelRecommendTime) {
        this.cancelRecommendTime = cancelRecommendTime;
    }

    public void setCancelTopTime(String cancelTopTime) {
        this.cancelTopTime = cancelTopTime;
    }

    public void setCancelTopicTopTime(String cancelTopicTopTime) {
        this.cancelTopicTopTime = cancelTopicTopTime;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckUserid(String checkUserid) {
        this.checkUserid = checkUserid;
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

    public void setCommunityImg(String communityImg) {
        this.communityImg = communityImg;
    }

    public void setCommunityMemberNowNum(String communityMemberNowNum) {
        this.communityMemberNowNum = communityMemberNowNum;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCommunityOwnerHonor(String communityOwnerHonor) {
        this.communityOwnerHonor = communityOwnerHonor;
    }

    public void setCommunityOwnerUserId(String communityOwnerUserId) {
        this.communityOwnerUserId = communityOwnerUserId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentSensitiveWord(String contentSensitiveWord) {
        this.contentSensitiveWord = contentSensitiveWord;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteBy(String deleteBy) {
        this.deleteBy = deleteBy;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setGoodAnswerImgList(List<String> goodAnswerImgList) {
        this.goodAnswerImgList = goodAnswerImgList;
    }

    public void setGoodAnswerNum(String goodAnswerNum) {
        this.goodAnswerNum = goodAnswerNum;
    }

    /**
     * Does not reset headImagesList; if getHeadImagesList already ran, the old list is still
     * returned.
     */
    public void setHeadImages(Object headImages) {
        this.headImages = headImages;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterestName(String interestName) {
        this.interestName = interestName;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsCommunityNote(String isCommunityNote) {
        this.isCommunityNote = isCommunityNote;
    }

    public void setIsContentWithSensitiveWord(String isContentWithSensitiveWord) {
        this.isContentWithSensitiveWord = isContentWithSensitiveWord;
    }

    public void setIsDealwith(String isDealwith) {
        this.isDealwith = isDealwith;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsExistTag(String isExistTag) {
        this.isExistTag = isExistTag;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsGood(String isGood) {
        this.isGood = isGood;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }

    public void setIsHomeTop(String isHomeTop) {
        this.isHomeTop = isHomeTop;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setIsNotice(String isNotice) {
        this.isNotice = isNotice;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setIsTopicTop(String isTopicTop) {
        this.isTopicTop = isTopicTop;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeSrc(String likeSrc) {
        this.likeSrc = likeSrc;
    }

    public void setMainCommentId(String mainCommentId) {
        this.mainCommentId = mainCommentId;
    }

    /**
     * When fastjson parses, this setter receives the value under the JSON key MediaTest rather
     * than a key spelled media.
     */
    @JSONField(name = "MediaTest")
    public void setMedia(ArrayList<MediaBean> media) {
        this.media = media;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setOfficialType(String officialType) {
        this.officialType = officialType;
    }

    public void setOwnerLevelImg(String ownerLevelImg) {
        this.ownerLevelImg = ownerLevelImg;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setRealLikeCount(String realLikeCount) {
        this.realLikeCount = realLikeCount;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public void setSetGoodTime(String setGoodTime) {
        this.setGoodTime = setGoodTime;
    }

    public void setSetGoodUserid(String setGoodUserid) {
        this.setGoodUserid = setGoodUserid;
    }

    public void setSetHideTime(String setHideTime) {
        this.setHideTime = setHideTime;
    }

    public void setSetHideUserid(String setHideUserid) {
        this.setHideUserid = setHideUserid;
    }

    public void setSetHomeTopTime(String setHomeTopTime) {
        this.setHomeTopTime = setHomeTopTime;
    }

    public void setSetHomeTopUserid(String setHomeTopUserid) {
        this.setHomeTopUserid = setHomeTopUserid;
    }

    public void setSetNoticeTime(String setNoticeTime) {
        this.setNoticeTime = setNoticeTime;
    }

    public void setSetNoticeUserid(String setNoticeUserid) {
        this.setNoticeUserid = setNoticeUserid;
    }

    public void setSetRecommendTime(String setRecommendTime) {
        this.setRecommendTime = setRecommendTime;
    }

    public void setSetRecommendUserid(String setRecommendUserid) {
        this.setRecommendUserid = setRecommendUserid;
    }

    public void setSetTopTime(String setTopTime) {
        this.setTopTime = setTopTime;
    }

    public void setSetTopUserid(String setTopUserid) {
        this.setTopUserid = setTopUserid;
    }

    public void setSetTopicTopTime(String setTopicTopTime) {
        this.setTopicTopTime = setTopicTopTime;
    }

    public void setSetTopicTopUserid(String setTopicTopUserid) {
        this.setTopicTopUserid = setTopicTopUserid;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setSortUpdateTime(String sortUpdateTime) {
        this.sortUpdateTime = sortUpdateTime;
    }

    public void setSqlfield(String sqlfield) {
        this.sqlfield = sqlfield;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setUnpassReason(String unpassReason) {
        this.unpassReason = unpassReason;
    }

    public void setUnpassType(String unpassType) {
        this.unpassType = unpassType;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // fastjson serializes through public getters, so this call runs getHeadImagesList and
        // fills its cache as a side effect, and recurses into answerRes and each MediaBean.
        return JSON.toJSONString(this);
    }

    /**
     * Describes List&lt;clazz&gt; for generic deserialization.
     */
    private static class ParameterizedTypeImpl implements ParameterizedType {
        /**
         * Raw Class, so getActualTypeArguments reports whichever class was passed; only
         * String.class is passed in this file.
         */
        Class clazz;

        public ParameterizedTypeImpl(Class clazz) {
            this.clazz = clazz;
        }

        /**
         * Gson reads this array to pick the element type, String here, for each list entry.
         */
        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        /**
         * Fixed to the List interface; the concrete list class is then chosen by Gson.
         */
        @Override
        public Type getRawType() {
            return List.class;
        }

        /**
         * Null marks a top-level type with no enclosing owner, which matches java.util.List.
         */
        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
