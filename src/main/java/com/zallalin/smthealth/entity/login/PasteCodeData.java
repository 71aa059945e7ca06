/*
 * Holds a single nested result whose string fields carry a message, a timeout, user and pop ids
 * and an access token. The outer object only wraps it, so getResult returns null until setResult
 * or direct field assignment fills it.
 */
package com.zallalin.smthealth.entity.login;

public class PasteCodeData {
    public result result;

    public PasteCodeData.result getResult() {
        return result;
    }

    public void setResult(PasteCodeData.result result) {
        this.result = result;
    }


    /**
     * This is an inner class, not a static one, so creating one with new needs an enclosing
     * PasteCodeData instance, as in outer.new result().
     */
    public class result {

        /**
         * Unlike the other four fields, msg has no default, so getMsg returns null until it is
         * set; the rest start as empty strings.
         */
        public String msg;
        public String timeOut = "";
        public String userId = "";
        public String popId = "";
        public String access_token = "";

        public String getAccess_token() {
            return access_token;
        }

        public String getMsg() {
            return msg;
        }

        public String getPopId() {
            return popId;
        }

        public String getTimeOut() {
            return timeOut;
        }

        public String getUserId() {
            return userId;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPopId(String popId) {
            this.popId = popId;
        }

        public void setTimeOut(String timeOut) {
            this.timeOut = timeOut;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
