/*
 * Wraps a list of recommended communities, each a ResultBean of text values: description, current
 * member count, name, owner name, id and main image URL. Fastjson fills both levels through their
 * setters, and toString writes them back out as JSON.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class RecommendCommunitysBean {

    /**
     * Null when the response has no result key, and the order follows the JSON array.
     */
    private ArrayList<ResultBean> result;

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class ResultBean {

        private String communityDesc;
        /**
         * The member count is kept as a String, so a JSON 120 becomes "120" and must be parsed
         * before any arithmetic.
         */
        private String communityMemberNowNum;
        private String communityName;
        private String communityOwnerName;
        /**
         * The id is a String here, unlike the int id of a search post.
         */
        private String id;
        private String mainImgUrl;

        public String getCommunityDesc() {
            return communityDesc;
        }

        public String getCommunityMemberNowNum() {
            return communityMemberNowNum;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCommunityOwnerName() {
            return communityOwnerName;
        }

        public String getId() {
            return id;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public void setCommunityDesc(String communityDesc) {
            this.communityDesc = communityDesc;
        }

        public void setCommunityMemberNowNum(String communityMemberNowNum) {
            this.communityMemberNowNum = communityMemberNowNum;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCommunityOwnerName(String communityOwnerName) {
            this.communityOwnerName = communityOwnerName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        @Override
        public String toString() {
            // Emits only this community's own fields.
            return JSON.toJSONString(this);
        }
    }
}
