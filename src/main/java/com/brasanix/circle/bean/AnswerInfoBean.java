/*
 * Holds one answer record under a single result wrapper. Every scalar in ResultBean, counts and
 * flags included, is a String, so any parsing or comparison is left to callers. media carries
 * typed MediaBean entries with their own tag lists, while extractMedia leaves its element type
 * open. Each of the three classes builds toString from fastjson serialization, so printing one
 * gives JSON text of its non-null getter properties.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import com.brasanix.customviews.bean.TagBean;

import java.util.List;

/**
 * The record lives under result; a getter-based binder such as fastjson maps a JSON key named
 * result to it through getResult and setResult.
 */
public class AnswerInfoBean {

    /**
     * Null until set, so callers must check it before reading any field of the record.
     */
    private ResultBean result;

    /**
     * Returns the same ResultBean object that was stored, so edits made through it change this
     * wrapper's content.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the whole record at once; the previous ResultBean is dropped, not merged.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }


    /**
     * fastjson finds properties through the public getters. When result is null, its default
     * output omits the key and gives {}.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Declared static so it can be created without an outer AnswerInfoBean, which reflective
     * binders need in order to instantiate it directly.
     */
    public static class ResultBean {

        /**
         * Held as text even where the name suggests a number, so a caller must parse it. For
         * example, Integer.parseInt of "12" gives 12, while null or "abc" throws
         * NumberFormatException.
         */
        private String answerCount;
        private String appUserHeadImg;
        private String appUserName;
        /**
         * Identifiers are strings, so compare them with equals. == compares references and can
         * fail for equal text that was built separately.
         */
        private String appUserid;
        private String articleCoverImgUrl;
        private String articleExtractContent;
        private String articleTitle;
        /**
         * Time fields are kept exactly as received; nothing here parses, validates or converts
         * them, so format handling belongs to whoever reads them.
         */
        private String cancelGoodTime;
        private String cancelHideTime;
        private String cancelHomeTopTime;
        private String cancelNoticeTime;
        private String cancelRecommendTime;
        private String cancelTopTime;
        private String cancelTopicTopTime;
        private String categoryId;
        /**
         * Status-like values are plain text. Put the literal first in equals so that a null field
         * gives false instead of a NullPointerException.
         */
        private String checkStatus;
        private String checkTime;
        private String checkUserid;
        /**
         * Counters such as this one are independent strings. The bean keeps no relation between
         * this value and other counts, so updating one leaves the rest untouched.
         */
        private String clickCount;
        private String commentCount;
        private String communityId;
        private String communityOwnerHonor;
        /**
         * Stored verbatim, with no trimming, escaping or length limit applied here, so display
         * code must handle empty or long text.
         */
        private String content;
        private String contentSensitiveWord;
        private String createBy;
        private String createTime;
        private String deleteBy;
        private String deleteTime;
        private String hot;
        private String id;
        /**
         * Flag-like fields starting with is are Strings, not booleans, so access goes through
         * getIsCommunityNote and setIsCommunityNote, and the property key stays isCommunityNote.
         */
        private String isCommunityNote;
        private String isContentWithSensitiveWord;
        private String isDealwith;
        private String isDelete;
        private String isExistTag;
        private String isGood;
        private String isHide;
        private String isHomeTop;
        private String isNotice;
        private String isRecommend;
        private String isTop;
        private String isTopicTop;
        private String likeCount;
        private String likeSrc;
        private String mainCommentId;
        /**
         * Kept as text alongside the media list; the bean does not check that this value agrees
         * with what media holds.
         */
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
        /**
         * Fields whose names begin with set produce doubled accessor names such as setSetGoodTime
         * and getSetGoodTime. Renaming the field without its accessors would change or drop the
         * key that a getter-based serializer writes.
         */
        private String setGoodTime;
        private String setGoodUserid;
        private String setHideTime;
        private String setHideUserid;
        private String setHomeTopTime;
        private String setHomeTopUserid;
        private String setNoticeTime;
        private String setNoticeUserid;
        private String setRecommendTime;
        private String setRecommendUserid;
        private String setTopTime;
        private String setTopUserid;
        private String setTopicTopTime;
        private String setTopicTopUserid;
        private String shareCount;
        private String sortUpdateTime;
        private String sqlfield;
        private String status;
        private String topicId;
        private String topicName;
        private String unpassReason;
        private String unpassType;
        private String updateBy;
        private String updateTime;
        /**
         * May be null when absent. The list object passed to setMedia is the one stored and
         * returned, with no copy taken.
         */
        private List<MediaBean> media;
        /**
         * Wildcard element type: each item comes back as Object and must be cast or inspected by
         * the caller, since nothing here fixes its class.
         */
        private List<?> extractMedia;

        /**
         * Returns the stored text unchanged, or null if it was never set; there is no default such
         * as "0".
         */
        public String getAnswerCount() {
            return answerCount;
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

        /**
         * Returned raw; any mapping from this text to a state must be done by the caller.
         */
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
         * To use this as a number, parse it with null handling. For example,
         * Long.parseLong("1500") gives 1500, while an empty string throws NumberFormatException.
         */
        public String getClickCount() {
            return clickCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getCommunityId() {
            return communityId;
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

        public String getHot() {
            return hot;
        }

        /**
         * No equals or hashCode is overridden in this bean, so two beans with the same id still
         * count as different map keys or set members. Compare getId values instead.
         */
        public String getId() {
            return id;
        }

        /**
         * fastjson derives the key isCommunityNote from this getter name by dropping get and
         * lowering the first letter.
         */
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

        public String getIsGood() {
            return isGood;
        }

        public String getIsHide() {
            return isHide;
        }

        public String getIsHomeTop() {
            return isHomeTop;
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

        /**
         * Independent of getRealLikeCount; the two values come from separate fields and may
         * differ.
         */
        public String getLikeCount() {
            return likeCount;
        }

        public String getLikeSrc() {
            return likeSrc;
        }

        public String getMainCommentId() {
            return mainCommentId;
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

        public String getSortUpdateTime() {
            return sortUpdateTime;
        }

        public String getSqlfield() {
            return sqlfield;
        }

        /**
         * Returned raw. The bean defines no constants for its values, so compare with equals,
         * literal first.
         */
        public String getStatus() {
            return status;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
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

        /**
         * Accepts any value, including null or empty text, with no check; bad input only surfaces
         * when a caller later parses it.
         */
        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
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

        public void setHot(String hot) {
            this.hot = hot;
        }

        /**
         * Replaces the id with no validation. Since equality is by reference, changing it does not
         * affect lookups of this object in hash collections.
         */
        public void setId(String id) {
            this.id = id;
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

        public void setIsGood(String isGood) {
            this.isGood = isGood;
        }

        public void setIsHide(String isHide) {
            this.isHide = isHide;
        }

        public void setIsHomeTop(String isHomeTop) {
            this.isHomeTop = isHomeTop;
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

        /**
         * Doubled Set prefix: the bean setter prefix plus the field name setGoodTime. A
         * setter-based binder looks for exactly this name.
         */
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

        public void setSortUpdateTime(String sortUpdateTime) {
            this.sortUpdateTime = sortUpdateTime;
        }

        public void setSqlfield(String sqlfield) {
            this.sqlfield = sqlfield;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Stored without checking that it matches topicName; the two are set independently.
         */
        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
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
         * Returns the stored list itself, so adding or removing entries through it changes this
         * bean.
         */
        public List<MediaBean> getMedia() {
            return media;
        }

        /**
         * Stores the given reference, so later changes to that list are seen here; passing null
         * clears media.
         */
        public void setMedia(List<MediaBean> media) {
            this.media = media;
        }

        /**
         * Elements must be cast by the caller, and the wildcard prevents adding items through this
         * reference except null.
         */
        public List<?> getExtractMedia() {
            return extractMedia;
        }

        /**
         * Accepts a list of any element type, which is why the getter can only promise List<?>.
         */
        public void setExtractMedia(List<?> extractMedia) {
            this.extractMedia = extractMedia;
        }

        /**
         * Serializes every non-null getter property, including the media list and each MediaBean
         * with its tag list, so the output grows with the number of media entries.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }

        /**
         * Width and height are text, so an aspect ratio needs parsing first. For example, width
         * "1080" and height "1920" give 1080f/1920f = 0.5625.
         */
        public static class MediaBean {

            private String height;
            private String imageUrl;
            private String playUrl;
            private String width;
            /**
             * Tag entries of this media item; null when absent, so iterate only after a null
             * check.
             */
            private List<TagBean> tagList;

            public String getHeight() {
                return height;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            /**
             * Returned unchanged; the bean does not check that it is a valid URL or that it goes
             * with imageUrl.
             */
            public String getPlayUrl() {
                return playUrl;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this MediaBean.
             */
            public List<TagBean> getTagList() {
                return tagList;
            }

            /**
             * Raw text; parse it before any arithmetic, guarding against null and empty values.
             */
            public String getWidth() {
                return width;
            }

            /**
             * Stores any text, including null or a non-numeric value, without checking.
             */
            public void setHeight(String height) {
                this.height = height;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }

            /**
             * Keeps the passed list reference rather than copying it.
             */
            public void setTagList(List<TagBean> tagList) {
                this.tagList = tagList;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            /**
             * Writes only this media item's non-null properties, its tagList entries included.
             */
            @Override
            public String toString() {
                return JSON.toJSONString(this);
            }
        }
    }
}
