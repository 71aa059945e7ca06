/*
 * Wraps a list of ranking entries, each with an int points total, a user id, a head image URL and
 * a nickname. The list keeps the order it was given, so a row's rank is its index plus one; the
 * first entry, at index 0, is rank 1.
 */
package com.brasanix.personal.entry;

import java.util.List;

/**
 * 积分排行榜，按名次排列
 */
public class PointsRankData {

    /**
     * Null until set; the setter keeps the given list as is.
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
         * points reads 0 when absent.
         */
        private int points;
        /**
         * userId is a String, as in BlackListData, so lookups by it compare text.
         */
        private String userId;
        private String headImgUrl;
        private String nickName;

        public int getPoints() {
            return points;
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

        public void setPoints(int points) {
            this.points = points;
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
