/*
 * Wraps a list of user rows behind plain accessors, with no paging fields. Each row holds an id,
 * nickname, head-image URL, rank number, status and three invite counters.
 */
package com.zallalin.smthealth.entity.reverse;

import java.util.List;

public class QueryUserData {

    /**
     * This list is null until setResult is called, and getResult returns the stored reference, so
     * a change a caller makes to the list is seen by every other holder of this object.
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
         * inviteClickNum, inviteScore and inviteVoteNum are independent ints, and each defaults to
         * 0. Nothing here computes the score from the other two or ties rankNum to any of them.
         */
        private int inviteClickNum;
        private int inviteScore;
        private int inviteVoteNum;
        private int rankNum;
        private int status;
        private String userHeadImgUrl;
        private String userId;
        private String userNickName;

        public int getInviteClickNum() {
            return inviteClickNum;
        }

        public int getInviteScore() {
            return inviteScore;
        }

        public int getInviteVoteNum() {
            return inviteVoteNum;
        }

        public int getRankNum() {
            return rankNum;
        }

        public int getStatus() {
            return status;
        }

        public String getUserHeadImgUrl() {
            return userHeadImgUrl;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setInviteClickNum(int inviteClickNum) {
            this.inviteClickNum = inviteClickNum;
        }

        public void setInviteScore(int inviteScore) {
            this.inviteScore = inviteScore;
        }

        public void setInviteVoteNum(int inviteVoteNum) {
            this.inviteVoteNum = inviteVoteNum;
        }

        public void setRankNum(int rankNum) {
            this.rankNum = rankNum;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserHeadImgUrl(String userHeadImgUrl) {
            this.userHeadImgUrl = userHeadImgUrl;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }
    }
}
