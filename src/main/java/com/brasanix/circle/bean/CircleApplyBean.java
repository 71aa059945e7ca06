/*
 * Holds one page of community applications: limit, page and total sit next to a list of ResultBean
 * rows. Each row holds an id, nickname, avatar URL, apply and refuse reasons, a status, note and
 * fan counts, and a community id. Each getter returns the stored value or list reference
 * unchanged, and each setter overwrites it, with no check between the paging numbers and the list.
 * Unlike ArticleSearchBean, neither this class nor its rows implement Serializable.
 */
package com.brasanix.circle.bean;

import java.util.List;

public class CircleApplyBean {
    private int limit;
    private int page;
    private int total;
    /**
     * Stays null until setResult is called. getResult hands back this same list, so changes made
     * through it are visible in the bean.
     */
    private List<ResultBean> result;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean {
        /**
         * The row id is an int, while userId and globalUid are strings. The class does not link
         * any of them to each other.
         */
        private int id;
        private String nickname;
        private String headUrl;
        private String applyReason;
        /**
         * refuseReason and applyReason may both be null, since nothing sets a default.
         */
        private String refuseReason;
        private String createTime;
        private String updateTime;
        /**
         * applyStatus is a bare int. No constants or checks here limit which values it may take,
         * so interpreting it belongs to the caller.
         */
        private int applyStatus;
        private String userId;
        private int noteNum;
        private int fansNum;
        private int communityId;
        private String globalUid;

        public String getApplyReason() {
            return applyReason;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public int getCommunityId() {
            return communityId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getFansNum() {
            return fansNum;
        }

        public String getGlobalUid() {
            return globalUid;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getNoteNum() {
            return noteNum;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public void setGlobalUid(String globalUid) {
            this.globalUid = globalUid;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNoteNum(int noteNum) {
            this.noteNum = noteNum;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
