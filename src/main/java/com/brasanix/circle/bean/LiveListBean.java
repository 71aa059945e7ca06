/*
 * Holds a list of live-show records: the outer object keeps a List of ResultBean entries, each
 * carrying forty-one properties with a plain getter and setter for every one. Eight properties are
 * ints, which read as 0 when never set, and the other thirty-three are Strings, which read as
 * null. Nothing here validates, converts or links values, so counts, times and image lists arrive
 * as text and any parsing falls to the caller. Neither class overrides toString, so printing an
 * instance gives only Object's default class name and hash code.
 */
package com.brasanix.circle.bean;

import java.util.List;

public class LiveListBean {

    /**
     * Null until setResult is called; a null list and an empty list are different states, so
     * callers iterating it must check for null first.
     */
    private List<ResultBean> result;

    /**
     * Returns the stored list itself, so adding or removing entries through the returned reference
     * changes this bean's contents.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static so entries can be created without an enclosing LiveListBean, one per element of the
     * result list.
     */
    public static class ResultBean {

        /**
         * id is an int while roomId, goodsId and appUserid are Strings, so comparing one kind of
         * id with another needs a conversion first.
         */
        private int id;
        private String liveshowName;
        private String liveshowAddress;
        /**
         * beginTime, createTime, updateTime and endTime are unparsed Strings; comparing them as
         * text orders them correctly only when every value uses the same zero-padded, fixed-width
         * format.
         */
        private String beginTime;
        private String contentImgUrl;
        private String coverImgUrl;
        /**
         * coverImgHeight is text, so layout code must parse it: "320" through Integer.parseInt
         * gives 320, while null or non-numeric text throws NumberFormatException.
         */
        private String coverImgHeight;
        /**
         * liveshowStatus, status, isRecording, isAppRecommend, isPlayback, isOfficial and
         * endStatus are ints, not booleans, so flag checks compare numbers and a missing value
         * cannot be told apart from 0.
         */
        private int liveshowStatus;
        private int status;
        private int isRecording;
        private String txSecret;
        /**
         * liveshowRealNum, liveshowHot and liveshowThumbsUp, like userFollowCount, shareNum,
         * interactivityNum, maxOnlineNum and watchTimes below, are Strings: they can be shown as
         * they are but must be parsed before adding or sorting, since sorting as text puts "10"
         * before "9".
         */
        private String liveshowRealNum;
        private String liveshowHot;
        private String liveshowThumbsUp;
        private String compereName;
        private String compereImgUrl;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private int isAppRecommend;
        private String endTime;
        private int isPlayback;
        private String goodsId;
        private String roomId;
        private String userFollowCount;
        private String compereHeadImgUrl;
        private String shareNum;
        private String interactivityNum;
        private String liveshowUnique;
        private String maxOnlineNum;
        private String watchTimes;
        /**
         * goodsList and anchorGoodsImgs are single Strings, not Lists, so any splitting or
         * decoding into several items happens in the caller.
         */
        private String goodsList;
        private String appUserid;
        private int isOfficial;
        private int endStatus;
        private String tbkRelationId;
        private String screenType;
        private String anchorGoodsImgs;
        private String playbackAddress;
        /**
         * isPreLive is a String, unlike the int flags with an is prefix, so it must be compared
         * with equals and may be null.
         */
        private String isPreLive;
        /**
         * The accessor pairs do not follow the order of the field declarations; each getter
         * returns its field as stored, and each setter overwrites it without checks and accepts
         * null.
         */
        public String getAnchorGoodsImgs() {
            return anchorGoodsImgs;
        }

        public void setAnchorGoodsImgs(String anchorGoodsImgs) {
            this.anchorGoodsImgs = anchorGoodsImgs;
        }

        public String getPlaybackAddress() {
            return playbackAddress;
        }

        public void setPlaybackAddress(String playbackAddress) {
            this.playbackAddress = playbackAddress;
        }

        public String getIsPreLive() {
            return isPreLive;
        }

        public void setIsPreLive(String isPreLive) {
            this.isPreLive = isPreLive;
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

        public String getLiveshowRealNum() {
            return liveshowRealNum;
        }

        public void setLiveshowRealNum(String liveshowRealNum) {
            this.liveshowRealNum = liveshowRealNum;
        }

        public String getLiveshowHot() {
            return liveshowHot;
        }

        public void setLiveshowHot(String liveshowHot) {
            this.liveshowHot = liveshowHot;
        }

        public String getTbkRelationId() {
            return tbkRelationId;
        }

        public void setTbkRelationId(String tbkRelationId) {
            this.tbkRelationId = tbkRelationId;
        }

        /**
         * endStatus is kept apart from status and liveshowStatus; none of the three setters
         * touches the others, so keeping them consistent is up to the caller.
         */
        public int getEndStatus() {
            return endStatus;
        }

        public void setEndStatus(int endStatus) {
            this.endStatus = endStatus;
        }

        public int getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(int isOfficial) {
            this.isOfficial = isOfficial;
        }

        public String getAppUserid() {
            return appUserid;
        }

        public void setAppUserid(String appUserid) {
            this.appUserid = appUserid;
        }

        public String getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(String goodsList) {
            this.goodsList = goodsList;
        }

        public String getMaxOnlineNum() {
            return maxOnlineNum;
        }

        public void setMaxOnlineNum(String maxOnlineNum) {
            this.maxOnlineNum = maxOnlineNum;
        }

        public String getWatchTimes() {
            return watchTimes;
        }

        public void setWatchTimes(String watchTimes) {
            this.watchTimes = watchTimes;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLiveshowName() {
            return liveshowName;
        }

        public void setLiveshowName(String liveshowName) {
            this.liveshowName = liveshowName;
        }

        public String getLiveshowAddress() {
            return liveshowAddress;
        }

        public void setLiveshowAddress(String liveshowAddress) {
            this.liveshowAddress = liveshowAddress;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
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

        public String getCoverImgHeight() {
            return coverImgHeight;
        }

        public void setCoverImgHeight(String coverImgHeight) {
            this.coverImgHeight = coverImgHeight;
        }

        public int getLiveshowStatus() {
            return liveshowStatus;
        }

        public void setLiveshowStatus(int liveshowStatus) {
            this.liveshowStatus = liveshowStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsRecording() {
            return isRecording;
        }

        public void setIsRecording(int isRecording) {
            this.isRecording = isRecording;
        }

        public String getTxSecret() {
            return txSecret;
        }

        public void setTxSecret(String txSecret) {
            this.txSecret = txSecret;
        }

        public String getLiveshowThumbsUp() {
            return liveshowThumbsUp;
        }

        public void setLiveshowThumbsUp(String liveshowThumbsUp) {
            this.liveshowThumbsUp = liveshowThumbsUp;
        }

        public String getCompereName() {
            return compereName;
        }

        public void setCompereName(String compereName) {
            this.compereName = compereName;
        }

        public String getCompereImgUrl() {
            return compereImgUrl;
        }

        public void setCompereImgUrl(String compereImgUrl) {
            this.compereImgUrl = compereImgUrl;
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

        public int getIsAppRecommend() {
            return isAppRecommend;
        }

        public void setIsAppRecommend(int isAppRecommend) {
            this.isAppRecommend = isAppRecommend;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * The isPlayback int is independent of playbackAddress: no code here ties them, so the
         * address may be null even when this flag is non-zero.
         */
        public int getIsPlayback() {
            return isPlayback;
        }

        public void setIsPlayback(int isPlayback) {
            this.isPlayback = isPlayback;
        }

        /**
         * goodsId is a single String set independently of the goodsList text, so the two can
         * disagree.
         */
        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getUserFollowCount() {
            return userFollowCount;
        }

        public void setUserFollowCount(String userFollowCount) {
            this.userFollowCount = userFollowCount;
        }

        public String getCompereHeadImgUrl() {
            return compereHeadImgUrl;
        }

        public void setCompereHeadImgUrl(String compereHeadImgUrl) {
            this.compereHeadImgUrl = compereHeadImgUrl;
        }

        public String getShareNum() {
            return shareNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public String getInteractivityNum() {
            return interactivityNum;
        }

        public void setInteractivityNum(String interactivityNum) {
            this.interactivityNum = interactivityNum;
        }

        /**
         * Last accessor pair; a new property needs a field above plus a getter and setter in the
         * same getX/setX naming that every other pair uses.
         */
        public String getLiveshowUnique() {
            return liveshowUnique;
        }

        public void setLiveshowUnique(String liveshowUnique) {
            this.liveshowUnique = liveshowUnique;
        }

    }
}
