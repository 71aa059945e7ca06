/*
 * Holds a reply with one ResultBean of uniqueCode, access_token, openId and a bind flag, each
 * exposed through plain getters and setters.
 */
package com.brasanix.login.bean;

public class WXUnionData {
    private WXUnionData.ResultBean result;

    public WXUnionData.ResultBean getResult() {
        return result;
    }

    public void setResult(WXUnionData.ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, unlike the inner classes in SuccessLoginData, so it can be built without an
     * outer instance.
     */
    public static class ResultBean{
        private String uniqueCode;
        private String access_token;
        private String openId;
        /**
         * Defaults to false until setBind is called, so an unset value reads the same as an
         * explicit false.
         */
        private boolean bind;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public void setUniqueCode(String uniqueCode) {
            this.uniqueCode = uniqueCode;
        }

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }
    }
}
