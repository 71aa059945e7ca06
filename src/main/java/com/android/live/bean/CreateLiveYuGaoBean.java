/*
 * Models a response whose result object describes one live show, with host images, timing,
 * playback and counter fields held as text. Neither the wrapper nor ResultBean implements
 * Serializable, so unlike LiveBean this cannot be passed where Serializable is required. Each
 * field has a plain getter and setter pair, which is what bean-style mappers use to fill it.
 */
package com.android.live.bean;

public class CreateLiveYuGaoBean {


    /**
     * Null when the response carries no result object, so callers must check before reading any
     * show field.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Shares most fields with LiveBean but adds endStatus, interactivityNum, isPreLive,
     * liveshowThumbsUp, liveshowUnique, maxOnlineNum, shareNum and txSecret, and has none of the
     * image width and height fields, so one cannot stand in for the other without copying fields
     * by hand.
     */
    public static class ResultBean {

        private String appUserid;
        /**
         * Begin and end times are kept as raw text, and any date parsing or comparison is left to
         * the caller.
         */
        private String beginTime;
        private String compereHeadImgUrl;
        private String compereImgUrl;
        private String compereName;
        private String contentImgUrl;
        private String coverImgUrl;
        private String createBy;
        private String createTime;
        /**
         * Separate from status and liveshowStatus; each of the three holds its own value and none
         * is derived from another here.
         */
        private String endStatus;
        private String endTime;
        /**
         * The only non-String field, so a missing id reads as 0, which can't be told apart from a
         * real id of 0.
         */
        private int id;
        /**
         * Counts such as this one, shareNum and maxOnlineNum are Strings, so summing or sorting
         * needs parsing first; for example "12" plus "3" concatenates to "123" rather than adding
         * to 15.
         */
        private String interactivityNum;
        /**
         * The is-prefixed flags are Strings rather than booleans, so tests must compare text
         * values and handle null.
         */
        private String isAppRecommend;
        private String isOfficial;
        private String isPlayback;
        /**
         * Among the live show models, only this one has isPreLive, so a LiveBean built from the
         * same show loses it.
         */
        private String isPreLive;
        private String isRecording;
        /**
         * Stream and playback addresses are stored as given; nothing here builds them from
         * TCGlobalConfig's CDN prefix or from roomId.
         */
        private String liveshowAddress;
        private String liveshowHot;
        private String liveshowName;
        private String liveshowRealNum;
        private String liveshowStatus;
        private String liveshowThumbsUp;
        /**
         * liveshowUnique is a third text identifier beside id and roomId, and nothing here links
         * the three.
         */
        private String liveshowUnique;
        private String maxOnlineNum;
        private String playbackAddress;
        /**
         * Kept as a String even though id is an int, so the two identifiers are not
         * interchangeable without conversion.
         */
        private String roomId;
        private String screenType;
        private String shareNum;
        private String status;
        private String tbkRelationId;
        /**
         * Stored as plain text like every other field, and included in anything that prints or
         * serializes this object through its getters.
         */
        private String txSecret;
        private String updateBy;
        private String updateTime;
        private String userFollowCount;
        /**
         * watchTimes and userFollowCount are Strings too, so numeric display formatting needs a
         * parse that can fail on non-numeric text.
         */
        private String watchTimes;

        /**
         * Getters return the stored reference directly, so an absent field yields null rather than
         * an empty string.
         */
        public String getAppUserid() {
            return appUserid;
        }

        public void setAppUserid(String appUserid) {
            this.appUserid = appUserid;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getCompereHeadImgUrl() {
            return compereHeadImgUrl;
        }

        public void setCompereHeadImgUrl(String compereHeadImgUrl) {
            this.compereHeadImgUrl = compereHeadImgUrl;
        }

        public String getCompereImgUrl() {
            return compereImgUrl;
        }

        public void setCompereImgUrl(String compereImgUrl) {
            this.compereImgUrl = compereImgUrl;
        }

        public String getCompereName() {
            return compereName;
        }

        public void setCompereName(String compereName) {
            this.compereName = compereName;
        }

        public String getContentImgUrl() {
            return contentImgUrl;
        }

        public void setContentImgUrl(String contentImgUrl) {
            this.contentImgUrl = contentImgUrl;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEndStatus() {
            return endStatus;
        }

        public void setEndStatus(String endStatus) {
            this.endStatus = endStatus;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns 0 when the id was never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInteractivityNum() {
            return interactivityNum;
        }

        public void setInteractivityNum(String interactivityNum) {
            this.interactivityNum = interactivityNum;
        }

        public String getIsAppRecommend() {
            return isAppRecommend;
        }

        public void setIsAppRecommend(String isAppRecommend) {
            this.isAppRecommend = isAppRecommend;
        }

        public String getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(String isOfficial) {
            this.isOfficial = isOfficial;
        }

        public String getIsPlayback() {
            return isPlayback;
        }

        public void setIsPlayback(String isPlayback) {
            this.isPlayback = isPlayback;
        }

        public String getIsPreLive() {
            return isPreLive;
        }

        public void setIsPreLive(String isPreLive) {
            this.isPreLive = isPreLive;
        }

        public String getIsRecording() {
            return isRecording;
        }

        public void setIsRecording(String isRecording) {
            this.isRecording = isRecording;
        }

        public String getLiveshowAddress() {
            return liveshowAddress;
        }

        public void setLiveshowAddress(String liveshowAddress) {
            this.liveshowAddress = liveshowAddress;
        }

        public String getLiveshowHot() {
            return liveshowHot;
        }

        public void setLiveshowHot(String liveshowHot) {
            this.liveshowHot = liveshowHot;
        }

        public String getLiveshowName() {
            return liveshowName;
        }

        public void setLiveshowName(String liveshowName) {
            this.liveshowName = liveshowName;
        }

        public String getLiveshowRealNum() {
            return liveshowRealNum;
        }

        public void setLiveshowRealNum(String liveshowRealNum) {
            this.liveshowRealNum = liveshowRealNum;
        }

        /**
         * Returns the raw status text, and interpreting its values is up to the caller.
         */
        public String getLiveshowStatus() {
            return liveshowStatus;
        }

        public void setLiveshowStatus(String liveshowStatus) {
            this.liveshowStatus = liveshowStatus;
        }

        public String getLiveshowThumbsUp() {
            return liveshowThumbsUp;
        }

        public void setLiveshowThumbsUp(String liveshowThumbsUp) {
            this.liveshowThumbsUp = liveshowThumbsUp;
        }

        public String getLiveshowUnique() {
            return liveshowUnique;
        }

        public void setLiveshowUnique(String liveshowUnique) {
            this.liveshowUnique = liveshowUnique;
        }

        public String getMaxOnlineNum() {
            return maxOnlineNum;
        }

        public void setMaxOnlineNum(String maxOnlineNum) {
            this.maxOnlineNum = maxOnlineNum;
        }

        public String getPlaybackAddress() {
            return playbackAddress;
        }

        public void setPlaybackAddress(String playbackAddress) {
            this.playbackAddress = playbackAddress;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getScreenType() {
            return screenType;
        }

        public void setScreenType(String screenType) {
            this.screenType = screenType;
        }

        public String getShareNum() {
            return shareNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTbkRelationId() {
            return tbkRelationId;
        }

        public void setTbkRelationId(String tbkRelationId) {
            this.tbkRelationId = tbkRelationId;
        }

        public String getTxSecret() {
            return txSecret;
        }

        public void setTxSecret(String txSecret) {
            this.txSecret = txSecret;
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

        public String getUserFollowCount() {
            return userFollowCount;
        }

        public void setUserFollowCount(String userFollowCount) {
            this.userFollowCount = userFollowCount;
        }

        public String getWatchTimes() {
            return watchTimes;
        }

        /**
         * Setters store the given value without checks, so null or empty text is accepted.
         */
        public void setWatchTimes(String watchTimes) {
            this.watchTimes = watchTimes;
        }
    }
}
