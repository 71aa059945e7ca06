/*
 * Models one record read from JSON: the outer class only wraps a single ResultBean under the key
 * "result", and ResultBean carries a wide, flat set of fields, nearly all of them text, plus three
 * lists. When fastjson binds JSON to these types it fills them through the setters, and when it
 * writes them it reads the getters, so a field's JSON key follows its accessor name rather than
 * the field itself. Both toString methods return fastjson output, not a hand-built dump, and the
 * circlePicBeans list is held back from that output.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.brasanix.customviews.CirclePicView;

import java.util.List;

/**
 * The wrapper adds nothing beyond the result slot; if the JSON has no "result" key the slot stays
 * null, so a chain such as getResult().getContent() needs a null check first.
 */
public class CommentsListDetailBean {

    private ResultBean result;

    /**
     * Returns the held ResultBean itself, not a copy, so setters called on it change what this
     * wrapper holds.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Serializes the wrapper with fastjson, which reaches into result through ResultBean's getters
     * rather than calling ResultBean.toString; fastjson skips null fields by default, so a wrapper
     * with no result prints as {}.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Each field below starts at its Java default, so a key missing from the JSON leaves the int
     * at 0, the booleans at false and every String or List at null; nothing in this class fills
     * defaults or checks values.
     */
    public static class ResultBean {

        /**
         * Kept as an int, so an absent id reads as 0 and cannot be told apart from a real id of 0.
         */
        private int id;
        private String communityId;
        private String topicId;
        private String topicName;
        private String communityName;
        private String articleTitle;
        private String articleExtractContent;
        private String articleCoverImgUrl;
        private String position;
        private String content;
        private String unpassType;
        private String unpassReason;
        /**
         * Time stamps here and in the later set and cancel fields are plain text; no parsing or
         * time-zone handling happens in this class, so their format is whatever the JSON carries.
         */
        private String createTime;
        private String createBy;
        private String updateTime;
        private String updateBy;
        /**
         * The is-prefixed fields hold their state as text rather than boolean, so callers compare
         * the strings with the value they expect, and an absent key gives null, which matches
         * nothing.
         */
        private String isDelete;
        private String deleteBy;
        private String deleteTime;
        private String status;
        /**
         * Counters are kept as Strings, so any arithmetic first needs Integer.parseInt and a null
         * check; see setLikeCount for a worked case.
         */
        private String shareCount;
        private String clickCount;
        private String likeCount;
        private String communityOwnerHonor;
        private String appUserHeadImg;
        private String appUserid;
        private String appUserName;
        private String ownerLevelImg;
        private String checkStatus;
        private String checkUserid;
        private String checkTime;
        private String commentCount;
        private String isNotice;
        private String noticeType;
        private String noticeName;
        private String isTopicTop;
        private String isTop;
        private String cancelTopTime;
        private String isGood;
        private String cancelGoodTime;
        private String isRecommend;
        private String cancelRecommendTime;
        private String isHide;
        private String cancelHideTime;
        private String cancelNoticeTime;
        private String cancelTopicTopTime;
        /**
         * Several field names themselves begin with "set", which is why their accessors read
         * getSetTopicTopUserid and setSetTopicTopUserid: fastjson strips one get or set prefix,
         * leaving the property name setTopicTopUserid that matches the JSON key.
         */
        private String setTopicTopUserid;
        private String setTopicTopTime;
        private String setTopUserid;
        private String setTopTime;
        private String setGoodUserid;
        private String setGoodTime;
        private String setRecommendUserid;
        private String setRecommendTime;
        private String setNoticeUserid;
        private String setNoticeTime;
        private String setHideUserid;
        private String setHideTime;
        private String isFollow;
        private String isLike;
        private String isOwner;
        private String officialType;
        /**
         * mediaType is plain text kept apart from the media list; nothing in this class checks the
         * two against each other.
         */
        private String mediaType;
        private String communityImg;
        private String contentSensitiveWord;
        private String isContentWithSensitiveWord;
        /**
         * One of only two primitive booleans in the record; unlike the is-prefixed text fields, an
         * absent key gives false here, never null.
         */
        private boolean managerFlag;
        private String sortUpdateTime;
        /**
         * Read through isFlag rather than getFlag; fastjson drops the "is" from a boolean getter,
         * so the JSON key is still "flag".
         */
        private boolean flag;
        private String likeSrc;
        /**
         * The three lists are stored and returned as the same references that were set, so changes
         * a caller makes to a returned list show up in this record and in anything else holding
         * it.
         */
        private List<MediaBean> media;
        private List<LinkGoods> linkGoods;
        private List<String> topicNames;

        /**
         * serialize = false keeps this list out of toString and any other fastjson output; it only
         * governs writing, so a "circlePicBeans" key in input JSON could still fill it.
         */
        @JSONField(serialize = false)
        public List<CirclePicView.CirclePicBean> circlePicBeans;
        /**
         * Each getter returns its field as stored; fastjson derives the output key by removing
         * "get" and lowering the next letter, so getAppUserHeadImg writes "appUserHeadImg".
         */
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

        public String getCancelGoodTime() {
            return cancelGoodTime;
        }

        public String getCancelHideTime() {
            return cancelHideTime;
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

        public String getCheckStatus() {
            return checkStatus;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getCheckUserid() {
            return checkUserid;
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

        public String getCommunityName() {
            return communityName;
        }

        public String getCommunityOwnerHonor() {
            return communityOwnerHonor;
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

        public int getId() {
            return id;
        }

        /**
         * The "getIs" form gives fastjson the key "isContentWithSensitiveWord", which matches the
         * field and the JSON key.
         */
        public String getIsContentWithSensitiveWord() {
            return isContentWithSensitiveWord;
        }

        public String getIsDelete() {
            return isDelete;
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

        public String getIsTopicTop() {
            return isTopicTop;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public String getLikeSrc() {
            return likeSrc;
        }

        /**
         * Returns the stored list itself, not a copy, and null when the JSON had no linkGoods
         * array.
         */
        public List<LinkGoods> getLinkGoods() {
            return linkGoods;
        }

        /**
         * Null, not an empty list, when the media key was absent, so iterate only after a null
         * check.
         */
        public List<MediaBean> getMedia() {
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

        public String getPosition() {
            return position;
        }

        /**
         * Reads the setGoodTime field; the doubled "Set" is needed so fastjson writes the key
         * "setGoodTime" rather than "goodTime".
         */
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

        public String getSortUpdateTime() {
            return sortUpdateTime;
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

        /**
         * Separate from the single topicName string; both are returned as stored and nothing here
         * keeps them in step.
         */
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

        public boolean isFlag() {
            return flag;
        }

        /**
         * Same is-form as isFlag, giving the key "managerFlag"; false unless the JSON set it true.
         */
        public boolean isManagerFlag() {
            return managerFlag;
        }

        /**
         * Setters below only store their argument: no trimming, validation or null rejection, so
         * whatever the JSON or a caller passes, including null, is kept as is.
         */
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

        public void setCancelGoodTime(String cancelGoodTime) {
            this.cancelGoodTime = cancelGoodTime;
        }

        public void setCancelHideTime(String cancelHideTime) {
            this.cancelHideTime = cancelHideTime;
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

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCommunityOwnerHonor(String communityOwnerHonor) {
            this.communityOwnerHonor = communityOwnerHonor;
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

        /**
         * Setter for the primitive flag; fastjson pairs it with isFlag under the one property
         * "flag".
         */
        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        /**
         * Takes an int, so ids above 2147483647 do not fit here, unlike the String ids such as
         * communityId and appUserid.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setIsContentWithSensitiveWord(String isContentWithSensitiveWord) {
            this.isContentWithSensitiveWord = isContentWithSensitiveWord;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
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

        public void setIsTopicTop(String isTopicTop) {
            this.isTopicTop = isTopicTop;
        }

        /**
         * Storing a changed count means converting back to text: with "12", Integer.parseInt gives
         * 12, adding one gives 13, and String.valueOf stores "13"; null or non-numeric text makes
         * parseInt throw NumberFormatException, so guard before parsing.
         */
        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public void setLikeSrc(String likeSrc) {
            this.likeSrc = likeSrc;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list change this record too.
         */
        public void setLinkGoods(List<LinkGoods> linkGoods) {
            this.linkGoods = linkGoods;
        }

        public void setManagerFlag(boolean managerFlag) {
            this.managerFlag = managerFlag;
        }

        public void setMedia(List<MediaBean> media) {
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

        public void setPosition(String position) {
            this.position = position;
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

        public void setSortUpdateTime(String sortUpdateTime) {
            this.sortUpdateTime = sortUpdateTime;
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

        /**
         * Replaces the whole list reference; passing null returns it to the same state as an
         * absent key.
         */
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

        /**
         * Serializes just this record with fastjson through its getters; circlePicBeans is left
         * out and fields still null are omitted, so the string is not a full field list.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
