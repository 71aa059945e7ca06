/*
 * Parses a group chat reply whose single result object carries the room id, display name, head
 * image, QR code, QR code expiry and a code string. The field and accessor names keep the
 * underscored JSON key names as they appear in the reply. Both the wrapper and the result print
 * themselves as JSON through fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

public class WXGroupBean {

    /**
     * Null when the reply has no result key, so guard getResult() before reading any room data.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String chatroom_headimg;
        private String chatroom_qrcode;
        private String chatroom_showname;
        private String chatroomid;
        private String code;
        /**
         * Kept as a raw string, so any expiry check must parse it first.
         */
        private String qrcode_expire;

        public String getChatroom_headimg() {
            return chatroom_headimg;
        }

        public String getChatroom_qrcode() {
            return chatroom_qrcode;
        }

        public String getChatroom_showname() {
            return chatroom_showname;
        }

        public String getChatroomid() {
            return chatroomid;
        }

        public String getCode() {
            return code;
        }

        public String getQrcode_expire() {
            return qrcode_expire;
        }

        public void setChatroom_headimg(String chatroom_headimg) {
            this.chatroom_headimg = chatroom_headimg;
        }

        public void setChatroom_qrcode(String chatroom_qrcode) {
            this.chatroom_qrcode = chatroom_qrcode;
        }

        public void setChatroom_showname(String chatroom_showname) {
            this.chatroom_showname = chatroom_showname;
        }

        public void setChatroomid(String chatroomid) {
            this.chatroomid = chatroomid;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setQrcode_expire(String qrcode_expire) {
            this.qrcode_expire = qrcode_expire;
        }

        @Override
        public String toString() {
            // Lets the nested result be printed alone as JSON, apart from the outer wrapper.
            return JSON.toJSONString(this);
        }
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
