/*
 * Plain data holder for a user profile answer. The outer object wraps one nested ResultBean, and
 * every field is read and written only through its getter and setter, with no checks or
 * conversions.
 */
package com.brasanix.login.bean;

/**
 * Answer of use/api/user/getByUserId: the signed-in user's profile, saved to the preferences after
 * login.
 */
public class UserBean {
    /**
     * Null until setResult runs, so a reader of getResult().getUserId() depends on the answer
     * having carried a result.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String userId;
        private String nickName;
        private String headImgUrl;
        /**
         * Kept as a String, so whatever value the answer carries is stored unchanged.
         */
        private String sex;
        private String phone;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
