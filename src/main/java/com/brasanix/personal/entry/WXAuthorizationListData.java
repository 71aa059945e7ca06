/*
 * Holds a list of WeChat authorizations. Each ResultBean gives one account's openId, unionId,
 * avatar URL, nickname and an initStatus flag. Readers go through getResult(), which is null if
 * the reply carries no result.
 */
package com.brasanix.personal.entry;

import java.util.List;

/**
 * 微信公众号授权列表
 */
public class WXAuthorizationListData {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * initStatus 为 0 的一项排在列表首位
     */
    public static class ResultBean {

        /**
         * Because this is an int, it reads as 0 when the reply leaves it out.
         */
        private int initStatus;
        /**
         * openId and unionId are separate strings, and neither is derived from the other here.
         */
        private String openId;
        private String unionId;
        private String headImgUrl;
        private String nickname;

        public int getInitStatus() {
            return initStatus;
        }

        public String getOpenId() {
            return openId;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setInitStatus(int initStatus) {
            this.initStatus = initStatus;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

    }
}
