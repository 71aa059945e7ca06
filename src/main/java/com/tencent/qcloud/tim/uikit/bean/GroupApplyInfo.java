/*
 * Holds a list of user entries, each with profile fields, a checkStatus code and note and like
 * counts. Its layout matches GroupApplyBean field for field, but the two types are unrelated, so
 * an instance of one can't be assigned to the other.
 */
package com.tencent.qcloud.tim.uikit.bean;

import java.io.Serializable;
import java.util.List;

public class GroupApplyInfo implements Serializable {


    /**
     * Stays null until setResult is called.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        /**
         * checkStatus : 1
         * noteCount : 1
         * likeCount : 6
         */

        private int checkStatus;
        private String userId;
        private String headImgUrl;
        private String nickName;
        /**
         * Kept as Strings although the sample shows 1 and 6, so numeric use needs
         * Integer.parseInt, which throws on null or non-digit text.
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
