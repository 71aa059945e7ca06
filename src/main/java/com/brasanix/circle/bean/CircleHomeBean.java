/*
 * Holds a list of community entries. Each ResultBean has a name, id, member count, image URL,
 * owner id, type, a dataTitle string and an isData flag that defaults to true. toString on both
 * classes builds JSON with fastjson. The outer one serializes the nested rows through their
 * getters rather than by calling each row's toString.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class CircleHomeBean {
    private ArrayList<ResultBean> result;

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * This accessor pair sits above the field declarations. Java does not depend on member
         * order, so communityMemberNowNum behaves like the other properties.
         */
        public int getCommunityMemberNowNum() {
            return communityMemberNowNum;
        }

        public void setCommunityMemberNowNum(int communityMemberNowNum) {
            this.communityMemberNowNum = communityMemberNowNum;
        }

        private String communityName;
        private String dataTitle;
        private int id;
        private int communityMemberNowNum;
        private String mainImgUrl;
        private String appUserid;
        private String communityType;
        /**
         * Defaults to true, so a row built with new reads as a data row until setData(false) is
         * called. Because the getter is isData(), bean naming calls the property data, and that is
         * the key fastjson writes.
         */
        private boolean isData = true;

        public String getAppUserid() {
            return appUserid;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCommunityType() {
            return communityType;
        }

        public String getDataTitle() {
            return dataTitle;
        }

        public int getId() {
            return id;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public boolean isData() {
           return isData;
        }

        public void setAppUserid(String appUserid) {
            this.appUserid = appUserid;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCommunityType(String communityType) {
            this.communityType = communityType;
        }

        public void setData(boolean data) {
            isData = data;
        }

        public void setDataTitle(String dataTitle) {
            this.dataTitle = dataTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
