/*
 * Holds user account details in a ResultBean of string fields and prints both levels as JSON
 * through fastjson. Every value, flags included, is a string, so callers compare text rather than
 * booleans or numbers.
 */
package com.brasanix.login.bean;

import com.alibaba.fastjson.JSON;

public class UserInfoBean {
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Null until setResult is called.
     */
    private ResultBean result;

    @Override
    public String toString() {
        // fastjson walks the public getters, so the nested ResultBean appears as a nested JSON
        // object rather than through its own toString.
        return JSON.toJSONString(this);
    }

    public static class ResultBean{

        /**
         * Flag-like fields such as isLogin and noAlert are strings; no conversion to boolean
         * happens here.
         */
        private String registerTime;
        private String openId;
        private String noAlert;
        private String isLogin;
        private String isSendGift;
        private String globalUid;
        private String userId;
        private String unionId;
        private String simt_token;

        /**
         * Setters only assign; they accept null and any text.
         */
        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setNoAlert(String noAlert) {
            this.noAlert = noAlert;
        }

        public void setIsLogin(String isLogin) {
            this.isLogin = isLogin;
        }

        public void setIsSendGift(String isSendGift) {
            this.isSendGift = isSendGift;
        }

        public void setGlobalUid(String globalUid) {
            this.globalUid = globalUid;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public void setSimt_token(String simt_token) {
            this.simt_token = simt_token;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getOpenId() {
            return openId;
        }

        public String getNoAlert() {
            return noAlert;
        }

        public String getIsLogin() {
            return isLogin;
        }

        public String getIsSendGift() {
            return isSendGift;
        }

        public String getGlobalUid() {
            return globalUid;
        }

        public String getUserId() {
            return userId;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getSimt_token() {
            return simt_token;
        }

        @Override
        public String toString() {
            // Serializes only this ResultBean, so printing it alone gives the inner object without
            // the result wrapper.
            return JSON.toJSONString(this);
        }
    }
}
