/*
 * Holds two parallel sets of group details, a hi set and a wx set, each with a head image URL, a
 * member number and a name, inside one ResultBean wrapped by an outer object. The classes only
 * store and return values, and toString renders either level as JSON through fastjson, with the
 * inner object nested under result.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

public class JoinCommunityBeforeGroupsInfoBean {

    /**
     * Stays null until set, so callers must check it before reading any group field.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class ResultBean {
        /**
         * hiGroupHeadImgUrl : hi群头像
         * hiGroupMemberNum : hi群人数
         * hiGroupName : hi群名称
         * wxGroupHeadImgUrl : 微信群头像
         * wxGroupMemberNum : 微信群人数
         * wxGroupName : 微信群名称
         */

        private String hiGroupHeadImgUrl;
        /**
         * Member numbers are kept as Strings and shown as they are; arithmetic needs parsing
         * first, and Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String hiGroupMemberNum;
        private String hiGroupName;
        /**
         * Nothing links the hi and wx sets, so either can be fully populated while the other is
         * null.
         */
        private String wxGroupHeadImgUrl;
        private String wxGroupMemberNum;
        private String wxGroupName;

        public String getHiGroupHeadImgUrl() {
            return hiGroupHeadImgUrl;
        }

        public String getHiGroupMemberNum() {
            return hiGroupMemberNum;
        }

        public String getHiGroupName() {
            return hiGroupName;
        }

        public String getWxGroupHeadImgUrl() {
            return wxGroupHeadImgUrl;
        }

        public String getWxGroupMemberNum() {
            return wxGroupMemberNum;
        }

        public String getWxGroupName() {
            return wxGroupName;
        }

        public void setHiGroupHeadImgUrl(String hiGroupHeadImgUrl) {
            this.hiGroupHeadImgUrl = hiGroupHeadImgUrl;
        }

        public void setHiGroupMemberNum(String hiGroupMemberNum) {
            this.hiGroupMemberNum = hiGroupMemberNum;
        }

        public void setHiGroupName(String hiGroupName) {
            this.hiGroupName = hiGroupName;
        }

        public void setWxGroupHeadImgUrl(String wxGroupHeadImgUrl) {
            this.wxGroupHeadImgUrl = wxGroupHeadImgUrl;
        }

        public void setWxGroupMemberNum(String wxGroupMemberNum) {
            this.wxGroupMemberNum = wxGroupMemberNum;
        }

        public void setWxGroupName(String wxGroupName) {
            this.wxGroupName = wxGroupName;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
    }
    }
}
