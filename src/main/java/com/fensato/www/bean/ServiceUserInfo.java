/*
 * Holds one ResultBean with the sellerIM head image URL, nickname, id and online status. It also
 * carries a binding status, the last chat message and its time, an offline message and an int
 * count. Every field except count is a string that this class neither checks nor converts. Both
 * levels implement Serializable but neither overrides toString, so logging prints Object's default
 * text rather than JSON.
 */
package com.fensato.www.bean;

import java.io.Serializable;

public class ServiceUserInfo implements Serializable {

    /**
     * Null until setResult runs; callers must check it before reading any chat field.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private String sellerIMHeadimgUrl;
        private String lastChatMsg;
        private String sellerIMNickname;
        private String sellerIMId;
        private String bindWechatNoStatus;
        /**
         * time is kept as a raw string next to lastChatMsg; no parsing or formatting happens here.
         */
        private String time;
        private String sellerIMOnlineStatus;
        private String offlineSendMsg;
        /**
         * The explicit 0 matches the int default, so count is 0 both when never set and when set
         * to 0; setCount accepts any int, negatives included.
         */
        private int count = 0;

        public String getSellerIMHeadimgUrl() {
            return sellerIMHeadimgUrl;
        }

        public void setSellerIMHeadimgUrl(String sellerIMHeadimgUrl) {
            this.sellerIMHeadimgUrl = sellerIMHeadimgUrl;
        }

        public String getLastChatMsg() {
            return lastChatMsg;
        }

        public void setLastChatMsg(String lastChatMsg) {
            this.lastChatMsg = lastChatMsg;
        }

        public String getSellerIMNickname() {
            return sellerIMNickname;
        }

        public void setSellerIMNickname(String sellerIMNickname) {
            this.sellerIMNickname = sellerIMNickname;
        }

        public String getSellerIMId() {
            return sellerIMId;
        }

        public void setSellerIMId(String sellerIMId) {
            this.sellerIMId = sellerIMId;
        }

        public String getBindWechatNoStatus() {
            return bindWechatNoStatus;
        }

        public void setBindWechatNoStatus(String bindWechatNoStatus) {
            this.bindWechatNoStatus = bindWechatNoStatus;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSellerIMOnlineStatus() {
            return sellerIMOnlineStatus;
        }

        public void setSellerIMOnlineStatus(String sellerIMOnlineStatus) {
            this.sellerIMOnlineStatus = sellerIMOnlineStatus;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getOfflineSendMsg() {
            return offlineSendMsg;
        }

        public void setOfflineSendMsg(String offlineSendMsg) {
            this.offlineSendMsg = offlineSendMsg;
        }
    }
}
