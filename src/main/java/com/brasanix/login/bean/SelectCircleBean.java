/*
 * Holds a list of circle records as plain mutable fields with getters and setters, and nothing
 * else. SelectCircleAdapter reads communityName for the label and mainImgUrl for the thumbnail,
 * and it both reads and writes isSelect; the other fields are carried unchanged. No setter
 * validates, so any value, including null, is stored as given.
 */
package com.brasanix.login.bean;

import java.util.List;

public class SelectCircleBean {
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Null until setResult is called; getResult returns the same list reference, so edits through
     * it change this object's data.
     */
    private List<ResultBean> result;

    /**
     * Static nested, so a ResultBean can be created without an enclosing SelectCircleBean.
     */
    public static class ResultBean{

        /**
         * Unset numeric fields stay at Java's default 0 and string fields at null, so an unset
         * value cannot be told apart from a real 0 or an explicit null.
         */
        private int id;
        private String globalUid;
        private String appUserid;
        private String communityName;
        private String communityDesc;
        private String coverImgUrl;
        private String mainImgUrl;
        /**
         * Image dimensions are kept as strings; a caller needing numbers must parse them and
         * handle null or non-numeric text itself.
         */
        private String coverImgWidth;
        private String coverImgHeight;
        private int communityMemberNowNum;
        private int communityArticleNowNum;
        /**
         * These int fields are stored as raw codes; this class gives no meaning to any value and
         * does no range check.
         */
        private int isPublic;
        private int status;
        private int isOfficial;
        private int isNeedApply;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private int shareCount;
        private String communityGroupImId;
        private int communityGroupImMemberNowNum;
        private int communityGroupImMemberMaxNum;
        private int checkStatus;
        private String checkUserid;
        private String checkTime;
        private String unpassType;
        private String unpassReason;
        private String assistantWechatNo;
        /**
         * The only field changed by the UI: SelectCircleClickListener flips it and
         * getSelectedBeans filters on it. It starts false.
         */
        private boolean isSelect;

        public int getId() {
            return id;
        }

        /**
         * setSelect only assigns, so the screen shows the new state only after the row is rebound,
         * as the click listener does with notifyItemChanged.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGlobalUid() {
            return globalUid;
        }

        public void setGlobalUid(String globalUid) {
            this.globalUid = globalUid;
        }

        public String getAppUserid() {
            return appUserid;
        }

        public void setAppUserid(String appUserid) {
            this.appUserid = appUserid;
        }

        /**
         * Shown as each cell's label by SelectCircleAdapter, passed to setText unchanged.
         */
        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getCommunityDesc() {
            return communityDesc;
        }

        public void setCommunityDesc(String communityDesc) {
            this.communityDesc = communityDesc;
        }

        /**
         * The cover image URL and its size are not used by SelectCircleAdapter, which loads
         * mainImgUrl instead.
         */
        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        /**
         * Passed with the cell size to AppUtils.buildThumbnailUrl to build each cell's image
         * request.
         */
        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public String getCoverImgWidth() {
            return coverImgWidth;
        }

        public void setCoverImgWidth(String coverImgWidth) {
            this.coverImgWidth = coverImgWidth;
        }

        public String getCoverImgHeight() {
            return coverImgHeight;
        }

        public void setCoverImgHeight(String coverImgHeight) {
            this.coverImgHeight = coverImgHeight;
        }

        /**
         * Plain count accessors; nothing checks that values are non-negative.
         */
        public int getCommunityMemberNowNum() {
            return communityMemberNowNum;
        }

        public void setCommunityMemberNowNum(int communityMemberNowNum) {
            this.communityMemberNowNum = communityMemberNowNum;
        }

        public int getCommunityArticleNowNum() {
            return communityArticleNowNum;
        }

        public void setCommunityArticleNowNum(int communityArticleNowNum) {
            this.communityArticleNowNum = communityArticleNowNum;
        }

        public int getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(int isPublic) {
            this.isPublic = isPublic;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(int isOfficial) {
            this.isOfficial = isOfficial;
        }

        public int getIsNeedApply() {
            return isNeedApply;
        }

        public void setIsNeedApply(int isNeedApply) {
            this.isNeedApply = isNeedApply;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        /**
         * Timestamps are plain strings with no parsing, so their format is whatever the setter was
         * given.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public String getCommunityGroupImId() {
            return communityGroupImId;
        }

        public void setCommunityGroupImId(String communityGroupImId) {
            this.communityGroupImId = communityGroupImId;
        }

        /**
         * Nothing keeps communityGroupImMemberNowNum at or below communityGroupImMemberMaxNum;
         * each is set independently.
         */
        public int getCommunityGroupImMemberNowNum() {
            return communityGroupImMemberNowNum;
        }

        public void setCommunityGroupImMemberNowNum(int communityGroupImMemberNowNum) {
            this.communityGroupImMemberNowNum = communityGroupImMemberNowNum;
        }

        public int getCommunityGroupImMemberMaxNum() {
            return communityGroupImMemberMaxNum;
        }

        public void setCommunityGroupImMemberMaxNum(int communityGroupImMemberMaxNum) {
            this.communityGroupImMemberMaxNum = communityGroupImMemberMaxNum;
        }

        /**
         * The check fields are independent of each other; setting checkStatus does not clear or
         * fill checkUserid, checkTime or the unpass fields.
         */
        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCheckUserid() {
            return checkUserid;
        }

        public void setCheckUserid(String checkUserid) {
            this.checkUserid = checkUserid;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public String getUnpassType() {
            return unpassType;
        }

        public void setUnpassType(String unpassType) {
            this.unpassType = unpassType;
        }

        public String getUnpassReason() {
            return unpassReason;
        }

        public void setUnpassReason(String unpassReason) {
            this.unpassReason = unpassReason;
        }

        /**
         * Like every field here, assistantWechatNo is stored and returned as given, with no
         * trimming or formatting.
         */
        public String getAssistantWechatNo() {
            return assistantWechatNo;
        }

        public void setAssistantWechatNo(String assistantWechatNo) {
            this.assistantWechatNo = assistantWechatNo;
        }
    }
}
