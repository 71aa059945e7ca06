/*
 * Wraps one nested result holding a token, an open id, a unique code and a bind flag, all behind
 * plain getters and setters. getResult is null until a result is set.
 */
package com.zallalin.smthealth.entity.login;

/**
 * 绑定信息。
 */
public class WechatInfo {

    public result result;

    public result getResult() {
        return result;
    }

    public void setResult(result result) {
        this.result = result;
    }

    /**
     * This is an inner class, not a static one, so new needs an enclosing WechatInfo, as in
     * outer.new result().
     */
    public class result {
        private String access_token;
        private String openId;
        private String uniqueCode;
        /**
         * Starts false, so a bean whose flag was never set reads as not bound.
         */
        private boolean bind;

        public String getAccess_token() {
            return access_token;
        }

        public String getOpenId() {
            return openId;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public boolean isBind() {
            return bind;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setUniqueCode(String uniqueCode) {
            this.uniqueCode = uniqueCode;
        }
    }
}
