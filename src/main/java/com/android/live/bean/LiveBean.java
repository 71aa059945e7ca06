/*
 * Models one live show: host and image data with their sizes, timing, counters, flags and follow
 * state, all held as text except id, liveCustomBaseCount and the selection flag. It is the item
 * type of AddLiveListBean and the result of LiveDetailBean, and because its fields are only
 * String, int and boolean, Java serialization works with no extra code.
 */
package com.android.live.bean;

import java.io.Serializable;

public class LiveBean implements Serializable {

    /**
     * Declared apart from the response fields and defaults to false; in JavaBeans terms the
     * accessors isSelect and setSelect define a property named select, not isSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Only assigns this item's flag; nothing in this class clears other items, so keeping a single
     * selection across a list is the caller's job.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Without an explicit serialVersionUID the JVM computes one from the class shape, so adding,
     * removing or retyping a field makes instances serialized earlier unreadable afterwards.
     */
    private String appUserid;
    private String beginTime;
    private String compereHeadImgUrl;
    /**
     * Image widths and heights are Strings and must be parsed before layout maths; for example
     * width "720" and height "1280" give an aspect ratio of 1280 / 720 ≈ 1.78.
     */
    private String compereImgHeight;
    private String compereImgUrl;
    private String compereImgWidth;
    /**
     * compereName and the host image URLs are null when the response omits them, so image loaders
     * given them must tolerate null.
     */
    private String compereName;
    private String contentImgHeight;
    private String contentImgUrl;
    private String contentImgWidth;
    private String coverImgHeight;
    private String coverImgUrl;
    private String coverImgWidth;
    private String createBy;
    /**
     * Times are kept as raw text, so ordering or formatting them needs parsing by the caller.
     */
    private String createTime;
    private String dynamicNum;
    private String endTime;
    private String fansNum;
    /**
     * An int, so an absent id reads as 0, indistinguishable from a real id of 0.
     */
    private int id;
    /**
     * The is-prefixed flags are Strings, so checks must compare text and allow for null.
     */
    private String isAppRecommend;
    private String isOfficial;
    private String isPlayback;
    private String isRecording;
    /**
     * The only int counter here, defaulting to 0 when absent; the other counts such as
     * liveshowRealNum and fansNum are Strings and can't be added to it without parsing, e.g. 100
     * plus "25" parsed gives 125.
     */
    private int liveCustomBaseCount;
    private String liveshowAddress;
    private String liveshowHot;
    private String liveshowName;
    private String liveshowRealNum;
    private String liveshowStatus;
    /**
     * Playback and stream addresses are stored as given; nothing here builds them from
     * TCGlobalConfig's CDN prefix.
     */
    private String playbackAddress;
    /**
     * roomId is text while id is an int, so the two identifiers are not interchangeable.
     */
    private String roomId;
    private String screenType;
    /**
     * status and liveshowStatus are separate fields, and setting one leaves the other as it was.
     */
    private String status;
    private String tbkRelationId;
    private String updateBy;
    private String updateTime;
    private String userFollowCount;
    private String watchTimes;
    /**
     * Held as text rather than boolean, so tests compare values and must handle null.
     */
    private String isFollow;//是否关注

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

    /**
     * Returns the raw height text, which may be null or non-numeric; Integer.parseInt throws on
     * either.
     */
    public String getCompereImgHeight() {
        return compereImgHeight;
    }

    public void setCompereImgHeight(String compereImgHeight) {
        this.compereImgHeight = compereImgHeight;
    }

    public String getCompereImgUrl() {
        return compereImgUrl;
    }

    public void setCompereImgUrl(String compereImgUrl) {
        this.compereImgUrl = compereImgUrl;
    }

    public String getCompereImgWidth() {
        return compereImgWidth;
    }

    public void setCompereImgWidth(String compereImgWidth) {
        this.compereImgWidth = compereImgWidth;
    }

    public String getCompereName() {
        return compereName;
    }

    public void setCompereName(String compereName) {
        this.compereName = compereName;
    }

    public String getContentImgHeight() {
        return contentImgHeight;
    }

    public void setContentImgHeight(String contentImgHeight) {
        this.contentImgHeight = contentImgHeight;
    }

    public String getContentImgUrl() {
        return contentImgUrl;
    }

    public void setContentImgUrl(String contentImgUrl) {
        this.contentImgUrl = contentImgUrl;
    }

    public String getContentImgWidth() {
        return contentImgWidth;
    }

    public void setContentImgWidth(String contentImgWidth) {
        this.contentImgWidth = contentImgWidth;
    }

    public String getCoverImgHeight() {
        return coverImgHeight;
    }

    public void setCoverImgHeight(String coverImgHeight) {
        this.coverImgHeight = coverImgHeight;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getCoverImgWidth() {
        return coverImgWidth;
    }

    public void setCoverImgWidth(String coverImgWidth) {
        this.coverImgWidth = coverImgWidth;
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

    public String getDynamicNum() {
        return dynamicNum;
    }

    public void setDynamicNum(String dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getIsRecording() {
        return isRecording;
    }

    public void setIsRecording(String isRecording) {
        this.isRecording = isRecording;
    }

    /**
     * Returns 0 when the field was never set.
     */
    public int getLiveCustomBaseCount() {
        return liveCustomBaseCount;
    }

    public void setLiveCustomBaseCount(int liveCustomBaseCount) {
        this.liveCustomBaseCount = liveCustomBaseCount;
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

    public String getLiveshowStatus() {
        return liveshowStatus;
    }

    public void setLiveshowStatus(String liveshowStatus) {
        this.liveshowStatus = liveshowStatus;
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

    public void setWatchTimes(String watchTimes) {
        this.watchTimes = watchTimes;
    }

    /**
     * Returns the raw follow value, and an unset value reads as null.
     */
    public String getIsFollow() {
        return isFollow;
    }

    /**
     * Setters store values unchecked, so null or empty text passes through.
     */
    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }
}
