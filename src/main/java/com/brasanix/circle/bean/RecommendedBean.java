/*
 * Holds one page of recommended feed items as plain data for fastjson. RecommendedBean carries the
 * paging numbers and a list of ResultBean entries. Each ResultBean keeps the raw values under
 * their JSON names, plus a few values marked with @JSONField(serialize = false): a parsed
 * main-comment object, a list of picture beans for CirclePicView, and an article flag. Those
 * marked values are filled in later through their setters. The class never derives them itself.
 * Every toString in the file prints the object as JSON through fastjson, so the marked values stay
 * out of that text.
 */
package com.brasanix.circle.bean;

import android.text.SpannableString;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.brasanix.customviews.CirclePicView;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged response. The page data sits in limit, page and total, and the items for
 * that page sit in result. Nothing here checks that result.size() matches limit or that page times
 * limit stays within total. Callers that page through results must compare these numbers
 * themselves.
 */
public class RecommendedBean {
    /**
     * Page size as carried in the payload; stays 0 when the key is absent, since no default is
     * set.
     */
    private int limit;
    private int page;
    /**
     * Declared as ArrayList rather than List, so a setter caller must pass that concrete type.
     * Stays null when the payload has no result key, so callers should null-check before
     * iterating.
     */
    private ArrayList<ResultBean> result;
    /**
     * Total item count across all pages, as sent; 0 when missing, which callers cannot tell apart
     * from a real zero.
     */
    private int total;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean. The fully qualified name is the same java.util.ArrayList that is imported above.
     */
    public java.util.ArrayList<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the given list by reference; later changes the caller makes to that list show up
     * here.
     */
    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Builds the text with fastjson, which walks the public getters. The nested ResultBean items
     * are therefore printed too, minus their fields marked serialize = false.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * One feed entry. Nearly every value, including counts, sizes and yes/no flags, is kept as a
     * String exactly as received. Any numeric or boolean meaning has to be parsed by the caller.
     * id is the one int field; it reads 0 when absent.
     */
    public static class ResultBean {
        /**
         * Count kept as text; parse with Integer.parseInt or similar before doing arithmetic, and
         * guard against null and non-numeric values.
         */
        private String answerCount;
        private String appUserHeadImg;
        private String appUserName;
        private String appUserid;
        private String articleCoverImgUrl;
        private String articleExtractContent;
        private String articleTitle;
        /**
         * The cancel* time fields hold times as raw strings. No format is parsed or enforced here,
         * so comparing or sorting them depends on the server's format.
         */
        private String cancelGoodTime;
        private String cancelHideTime;
        private String cancelNoticeTime;
        private String cancelRecommendTime;
        private String cancelTopTime;
        private String cancelTopicTopTime;
        private String checkStatus;
        private String checkTime;
        private String checkUserid;
        private String clickCount;
        private String commentCount;
        /**
         * Cover height and width arrive as strings. A layout that needs an aspect ratio must parse
         * both first. For example, "300" and "600" give 0.5 only after conversion, and a null in
         * either field must be handled.
         */
        private String communityCoverImgHeight;
        private String communityCoverImgUrl;
        private String communityCoverImgWidth;
        private String communityDesc;
        private String communityId;
        private String communityImg;
        /**
         * List of image strings for community members. Null when absent, and stored by reference
         * like the other lists.
         */
        private List<String> communityMemberImgArr;
        private String communityMemberNowNum;
        private String communityName;
        private String communityOwnerHonor;
        private String communityOwnerName;
        private String content;
        private String contentSensitiveWord;
        private String createBy;
        private String createTime;
        private String deleteBy;
        private String deleteTime;
        private List<String> goodAnswerImgList;
        private String goodAnswerNum;
        /**
         * Primitive int, so a missing id deserializes to 0 rather than null.
         */
        private int id;
        /**
         * The is* fields are flags stored as Strings, not booleans. Callers compare them against
         * whatever values the server sends; this class never converts them, and a missing flag is
         * null.
         */
        private String isCommunityNote;
        private String isContentWithSensitiveWord;
        private String isDelete;
        private String isFollow;
        private String isGood;
        private String isHide;
        private String isLike;
        private String isNotice;
        private String isPingCe;
        private String isRecommend;
        private String isTop;
        private String isTopicTop;
        private String likeCount;
        private String likeSrc;
        /**
         * Raw main-comment text as received. It is separate from mMainCommentContentBean below,
         * and setting one never updates the other.
         */
        private String mainCommentContent;
        /**
         * 评论用户id
         */
        private String mainCommentUserId;
        /**
         * 评论用户头像
         */
        private String mainCommentUserImgUrl;
        /**
         * Creation time of the main comment, as a raw string like the other time fields.
         */
        private String mainCommentCreateTime;
        /**
         * 评论用户名称
         */
        private String mainCommentUserName;
        private String mediaType;
        private String noticeName;
        private String noticeType;
        private String officialType;
        private String ownerLevelImg;
        private String parentId;
        private String position;
        private String questionContent;
        private String setGoodTime;
        private String setGoodUserid;
        private String setHideTime;
        private String setHideUserid;
        private String setNoticeTime;
        private String setNoticeUserid;
        private String setRecommendTime;
        private String setRecommendUserid;
        private String setTopTime;
        private String setTopUserid;
        private String setTopicTopTime;
        private String setTopicTopUserid;
        private String shareCount;
        private String showTime;
        private String sortUpdateTime;
        private String status;
        private String tbkRelationId;
        private String topicId;
        private String topicName;
        /**
         * A list of topic names kept next to the single topicName string. The class does not keep
         * the two in sync.
         */
        private List<String> topicNames;
        private String unpassReason;
        private String unpassType;
        private String updateBy;
        private String updateTime;
        /**
         * Nested lists of LinkGoods and MediaBean items. They are deserialized and serialized
         * together with this entry, and stored by reference.
         */
        private List<LinkGoods> linkGoods;
        private List<MediaBean> media;

        /**
         * Derived main-comment object. The annotation keeps it out of JSON output. It stays null
         * until setMainCommentContentBean is called, and nothing in this class builds it from
         * mainCommentContent.
         */
        @JSONField(serialize = false)
        private MainCommentContent mMainCommentContentBean;

        /**
         * Picture beans prepared for CirclePicView. They are excluded from JSON output and null
         * until setCirclePicBeans is called.
         */
        @JSONField(serialize = false)
        private List<CirclePicView.CirclePicBean> mCirclePicBeans;


        /**
         * Small holder for a main comment split into text, an image URL and a SpannableString
         * ready for display. All three are set only through the setters. The spannable has to be
         * built elsewhere from content, because this class does nothing to keep them consistent.
         */
        public static class MainCommentContent {
            private String content;
            private String imageUrl;
            /**
             * Android SpannableString used for display; it has no JSON annotation in this class.
             */
            private SpannableString mSpannableString;

            public String getContent() {
                return content;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public SpannableString getSpannableString() {
                return mSpannableString;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setSpannableString(SpannableString spannableString) {
                this.mSpannableString = spannableString;
            }

            /**
             * Prints this holder as JSON through fastjson, using the getters above.
             */
            @Override
            public String toString() {
                return JSON.toJSONString(this);
            }
        }

        /**
         * Flag kept only on the client side. serialize = false only removes it from output, so it
         * defaults to false unless setArticle is called.
         */
        @JSONField(serialize = false)
        private boolean isArticle = false;

        /**
         * Getter for the client-side article flag. The setter is named setArticle, which matches
         * the JavaBean property "article" rather than the field name.
         */
        public boolean isArticle() {
            return isArticle;
        }

        /**
         * Sets the client-side article flag. Callers set it when they mark this entry as an
         * article, since nothing else in this class changes it.
         */
        public void setArticle(boolean article) {
            isArticle = article;
        }

        /**
         * The getter repeats serialize = false because fastjson reads properties through getters,
         * so toJSONString skips this object as well.
         */
        @JSONField(serialize = false)
        public MainCommentContent getMainCommentContentBean() {
            return mMainCommentContentBean;
        }

        /**
         * Excluded from output in the same way as the main-comment getter. Returns the stored list
         * or null.
         */
        @JSONField(serialize = false)
        public List<CirclePicView.CirclePicBean> getCirclePicBeans() {
            return mCirclePicBeans;
        }

        /**
         * Stores the prepared comment object by reference; it does not touch the raw
         * mainCommentContent string.
         */
        public void setMainCommentContentBean(MainCommentContent mainCommentContentBean) {
            this.mMainCommentContentBean = mainCommentContentBean;
        }

        /**
         * Stores the picture bean list by reference; later changes to the caller's list are
         * visible here.
         */
        public void setCirclePicBeans(List<CirclePicView.CirclePicBean> circlePicBeans) {
            mCirclePicBeans = circlePicBeans;
        }

        /**
         * The getters from here on return stored values unchanged. Counts and flags come back as
         * strings or null, and lists come back as the same instances, not copies.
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

        /**
         * Comment count as text; convert before comparing or incrementing, since "10" sorts before
         * "9" as a string.
         */
        public String getCommentCount() {
            return commentCount;
        }

        public String getCommunityCoverImgHeight() {
            return communityCoverImgHeight;
        }

        public String getCommunityCoverImgUrl() {
            return communityCoverImgUrl;
        }

        public String getCommunityCoverImgWidth() {
            return communityCoverImgWidth;
        }

        public String getCommunityDesc() {
            return communityDesc;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getCommunityImg() {
            return communityImg;
        }

        public List<String> getCommunityMemberImgArr() {
            return communityMemberImgArr;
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

        public String getCommunityOwnerName() {
            return communityOwnerName;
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

        public List<String> getGoodAnswerImgList() {
            return goodAnswerImgList;
        }

        public String getGoodAnswerNum() {
            return goodAnswerNum;
        }

        /**
         * Returns the primitive id; 0 here may mean the key was missing.
         */
        public int getId() {
            return id;
        }

        public String getIsCommunityNote() {
            return isCommunityNote;
        }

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

        public String getIsPingCe() {
            return isPingCe;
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
         * Returns the raw comment string, unlike getMainCommentContentBean, which returns the
         * separately built object.
         */
        public String getMainCommentContent() {
            return mainCommentContent;
        }

        public String getMainCommentCreateTime() {
            return mainCommentCreateTime;
        }

        public String getMainCommentUserId() {
            return mainCommentUserId;
        }

        public String getMainCommentUserImgUrl() {
            return mainCommentUserImgUrl;
        }

        public String getMainCommentUserName() {
            return mainCommentUserName;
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

        public String getShowTime() {
            return showTime;
        }

        public String getSortUpdateTime() {
            return sortUpdateTime;
        }

        public String getStatus() {
            return status;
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
         * Returns the live list, so edits through it change this entry.
         */
        public List<LinkGoods> getLinkGoods() {
            return linkGoods;
        }

        public List<MediaBean> getMedia() {
            return media;
        }


        /**
         * The setters from here on store each argument as given, with no parsing, trimming or null
         * checks. Passing null clears the value.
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

        /**
         * Sets the comment count as text. Anyone who increments it locally must parse it, add,
         * then format it back.
         */
        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommunityCoverImgHeight(String communityCoverImgHeight) {
            this.communityCoverImgHeight = communityCoverImgHeight;
        }

        public void setCommunityCoverImgUrl(String communityCoverImgUrl) {
            this.communityCoverImgUrl = communityCoverImgUrl;
        }

        public void setCommunityCoverImgWidth(String communityCoverImgWidth) {
            this.communityCoverImgWidth = communityCoverImgWidth;
        }

        public void setCommunityDesc(String communityDesc) {
            this.communityDesc = communityDesc;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setCommunityImg(String communityImg) {
            this.communityImg = communityImg;
        }

        public void setCommunityMemberImgArr(List<String> communityMemberImgArr) {
            this.communityMemberImgArr = communityMemberImgArr;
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

        public void setCommunityOwnerName(String communityOwnerName) {
            this.communityOwnerName = communityOwnerName;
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
         * Sets the primitive id; there is no check for 0 or negative values.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setIsCommunityNote(String isCommunityNote) {
            this.isCommunityNote = isCommunityNote;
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

        public void setIsPingCe(String isPingCe) {
            this.isPingCe = isPingCe;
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

        /**
         * Replacing the raw comment text leaves mMainCommentContentBean unchanged. Rebuild and
         * reset that object if the display must follow the new text.
         */
        public void setMainCommentContent(String mainCommentContent) {
            this.mainCommentContent = mainCommentContent;
        }

        public void setMainCommentCreateTime(String mainCommentCreateTime) {
            this.mainCommentCreateTime = mainCommentCreateTime;
        }

        public void setMainCommentUserId(String mainCommentUserId) {
            this.mainCommentUserId = mainCommentUserId;
        }

        public void setMainCommentUserImgUrl(String mainCommentUserImgUrl) {
            this.mainCommentUserImgUrl = mainCommentUserImgUrl;
        }

        public void setMainCommentUserName(String mainCommentUserName) {
            this.mainCommentUserName = mainCommentUserName;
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

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public void setSortUpdateTime(String sortUpdateTime) {
            this.sortUpdateTime = sortUpdateTime;
        }

        public void setStatus(String status) {
            this.status = status;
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

        /**
         * Stores the topic name list by reference; topicName is not updated to match.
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
         * Stores the given list by reference; no copy is made.
         */
        public void setLinkGoods(List<LinkGoods> linkGoods) {
            this.linkGoods = linkGoods;
        }

        public void setMedia(List<MediaBean> media) {
            this.media = media;
        }

        /**
         * Prints this entry as JSON through fastjson. Values marked serialize = false are left
         * out, while the nested lists and any null String fields are written as fastjson's
         * defaults decide.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
