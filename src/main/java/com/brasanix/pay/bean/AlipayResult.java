/*
 * Holder for a one-field answer. The outer result wraps a ResultBean whose authInfo is stored and
 * returned unchanged.
 */
package com.brasanix.pay.bean;

/**
 * Answer of pay/api/pay/ali/login/sign: the authInfo string that Alipay's authV2 takes.
 */
public class AlipayResult {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null until setAuthInfo runs, and its content is never checked.
         */
        private String authInfo;

        public String getAuthInfo() {
            return authInfo;
        }

        public void setAuthInfo(String authInfo) {
            this.authInfo = authInfo;
        }
    }
}
