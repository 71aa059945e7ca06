/*
 * Holds a list of live-show entries. Each ResultBean carries an int id and otherwise only string
 * fields: name, owner, creator and updater, status, begin and end times, three images each with
 * URL, width and height, a live status, screen type, recommend flag, room id, a hot value and an
 * address. Both classes store and return values unchanged with no validation. Their toString
 * renders JSON through fastjson's getter-based serializer. The result list stays null until set,
 * and getResult returns the stored list itself.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class CircleHomeLiveBean {
    /**
     * Declared as ArrayList rather than List, so a caller must pass an ArrayList to setResult.
     */
    private ArrayList<ResultBean> result;

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * id is the only numeric field. Everything else, including sizes, times and flags, is kept
         * as text.
         */
        private int id;
        private String liveshowName;
        private String appUserid;
        private String createTime;
        private String createBy;
        private String updateTime;
        private String updateBy;
        private String status;
        /**
         * beginTime and endTime are not parsed or compared, so nothing here ensures that begin
         * precedes end or that either is present.
         */
        private String beginTime;
        private String endTime;
        /**
         * Each image has a URL plus a width and height held as strings. To compute an aspect ratio
         * the caller must parse both: width "750" and height "1000" give 0.75, while a null or
         * non-numeric value makes Integer.parseInt throw.
         */
        private String contentImgUrl;
        private String contentImgWidth;
        private String contentImgHeight;
        private String coverImgUrl;
        private String coverImgWidth;
        private String coverImgHeight;
        private String compereImgUrl;
        private String compereImgWidth;
        private String compereImgHeight;
        /**
         * liveshowStatus and status are separate fields with no rule here tying them together, and
         * the class accepts any string in either.
         */
        private String liveshowStatus;
        private String screenType;
        private String isAppRecommend;
        /**
         * roomId is a string and is kept exactly as given, with no format check.
         */
        private String roomId;
        private String liveshowHot;
        private String liveshowAddress;

        public String getAppUserid() {
            return appUserid;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getCompereImgHeight() {
            return compereImgHeight;
        }

        public String getCompereImgUrl() {
            return compereImgUrl;
        }

        public String getCompereImgWidth() {
            return compereImgWidth;
        }

        public String getContentImgHeight() {
            return contentImgHeight;
        }

        public String getContentImgUrl() {
            return contentImgUrl;
        }

        public String getContentImgWidth() {
            return contentImgWidth;
        }

        public String getCoverImgHeight() {
            return coverImgHeight;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getCoverImgWidth() {
            return coverImgWidth;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getIsAppRecommend() {
            return isAppRecommend;
        }

        public String getLiveshowAddress() {
            return liveshowAddress;
        }

        public String getLiveshowHot() {
            return liveshowHot;
        }

        public String getLiveshowName() {
            return liveshowName;
        }

        public String getLiveshowStatus() {
            return liveshowStatus;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getScreenType() {
            return screenType;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAppUserid(String appUserid) {
            this.appUserid = appUserid;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCompereImgHeight(String compereImgHeight) {
            this.compereImgHeight = compereImgHeight;
        }

        public void setCompereImgUrl(String compereImgUrl) {
            this.compereImgUrl = compereImgUrl;
        }

        public void setCompereImgWidth(String compereImgWidth) {
            this.compereImgWidth = compereImgWidth;
        }

        public void setContentImgHeight(String contentImgHeight) {
            this.contentImgHeight = contentImgHeight;
        }

        public void setContentImgUrl(String contentImgUrl) {
            this.contentImgUrl = contentImgUrl;
        }

        public void setContentImgWidth(String contentImgWidth) {
            this.contentImgWidth = contentImgWidth;
        }

        public void setCoverImgHeight(String coverImgHeight) {
            this.coverImgHeight = coverImgHeight;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public void setCoverImgWidth(String coverImgWidth) {
            this.coverImgWidth = coverImgWidth;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAppRecommend(String isAppRecommend) {
            this.isAppRecommend = isAppRecommend;
        }

        public void setLiveshowAddress(String liveshowAddress) {
            this.liveshowAddress = liveshowAddress;
        }

        public void setLiveshowHot(String liveshowHot) {
            this.liveshowHot = liveshowHot;
        }

        public void setLiveshowName(String liveshowName) {
            this.liveshowName = liveshowName;
        }

        public void setLiveshowStatus(String liveshowStatus) {
            this.liveshowStatus = liveshowStatus;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setScreenType(String screenType) {
            this.screenType = screenType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
        /**
         * fastjson serializes through the getters, so any new field needs a getter too, or it will
         * be missing from this output.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

    /**
     * Under fastjson's default settings, null fields are left out of the output. A missing key
     * therefore means the value was null rather than empty.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
