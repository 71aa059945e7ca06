/*
 * Paged list model: total, page and limit ints sit beside a list of ResultBean entries with
 * follower, star, nickname, avatar and live fields. The class does not relate the paging numbers
 * to the list, so no size or page bound is enforced here.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class CareLiveData {

    /**
     * The three paging ints read 0 when absent, so a missing limit and a limit of 0 look the same.
     */
    private int total;
    private int page;
    private int limit;
    /**
     * null when the source has no list, so callers check before iterating.
     */
    private List<ResultBean> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String followerUserid;
        private String nickName;
        private String headImgUrl;
        private String liveId;
        /**
         * isLive is a String rather than a boolean, so checks compare text and an absent value
         * reads null.
         */
        private String isLive;
        private String starUserid;

        public String getFollowerUserid() {
            return followerUserid;
        }

        public void setFollowerUserid(String followerUserid) {
            this.followerUserid = followerUserid;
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

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getIsLive() {
            return isLive;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
        }

        public String getStarUserid() {
            return starUserid;
        }

        public void setStarUserid(String starUserid) {
            this.starUserid = starUserid;
        }
    }
}
