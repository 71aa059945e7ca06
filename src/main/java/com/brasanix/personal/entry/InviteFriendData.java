/*
 * Wraps a list of invited friends, each with a head image URL, an anchor flag, a nickname, a grade
 * description and a creation time, all held as strings.
 */
package com.brasanix.personal.entry;

import java.util.List;

/**
 * 邀请好友列表
 */
public class InviteFriendData {

    /**
     * Null until set; the setter stores the given list without copying it.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * isAnchor 为 "1" 表示主播
     */
    public static class ResultBean {

        private String headImgUrl;
        /**
         * A String flag, so a check must compare the text "1" with equals; a missing value stays
         * null.
         */
        private String isAnchor;
        private String nickName;
        private String userGradeDesc;
        /**
         * createTime is kept as raw text; nothing here parses or formats it.
         */
        private String createTime;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getIsAnchor() {
            return isAnchor;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserGradeDesc() {
            return userGradeDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setIsAnchor(String isAnchor) {
            this.isAnchor = isAnchor;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserGradeDesc(String userGradeDesc) {
            this.userGradeDesc = userGradeDesc;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

    }
}
