/*
 * Holds a list of entries, each one user's profile fields with a checkStatus code and note and
 * like counts. Both classes implement Serializable, so the list and its entries can go through
 * Java serialization together.
 */
package com.tencent.qcloud.tim.uikit.bean;

import java.io.Serializable;
import java.util.List;

public class GroupApplyBean implements Serializable {

    /**
     * Null until setResult is called.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable{
        /**
         * checkStatus : 1
         * noteCount : 1
         * likeCount : 2
         */

        private int checkStatus;
        private String userId;
        private String headImgUrl;
        private String nickName;
        /**
         * Counts are Strings (sample 1 and 2), so callers parse them before arithmetic; compared
         * as strings, "9" sorts after "10".
         */
        private String noteCount;
        private String likeCount;

        public int getCheckStatus() {
            return checkStatus;
        }
        public String getUserId() {
            return userId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNoteCount() {
            return noteCount;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNoteCount(String noteCount) {
            this.noteCount = noteCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }
    }
}
