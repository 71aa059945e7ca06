/*
 * Wraps a list of entries, each holding a user id, a head image URL and a nickname as strings,
 * with plain getters and setters at both levels.
 */
package com.brasanix.personal.entry;

import java.util.List;

/**
 * 黑名单列表
 */
public class BlackListData {

    /**
     * Null until set; the setter stores the given list as is, with no copy and no empty check.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * userId is a String, not a number, so any match against it must use string equality.
         */
        private String userId;
        private String headImgUrl;
        private String nickName;

        public String getUserId() {
            return userId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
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

    }
}
