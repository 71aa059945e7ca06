/*
 * Wraps one ResultBean describing a community. It holds the community's id, name, description,
 * image, owner id and member count. It also holds int fields for joining, content authorship, new
 * applications, new members and three notice settings, plus a string join type. It only stores and
 * returns what it is given. result is null until setResult runs, so callers must check it before
 * reading any field.
 */
package com.brasanix.circle.bean;

public class CircleManagerBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String appUserid;
        private String communityDesc;
        /**
         * communityJoin and contentAuthor are ints rather than booleans. The class places no
         * bounds on them, so any reading of a value as yes or no lives in the calling code.
         */
        private int communityJoin;
        private int communityMemberNowNum;
        private String communityName;
        private int contentAuthor;
        /**
         * haveNewApply and haveNewMember read 0 until set. Nothing in this class resets them, so
         * they keep whatever was last set.
         */
        private int haveNewApply;
        private int haveNewMember;
        private int id;
        /**
         * joinCommunityType is the only string among these flag-like fields, unlike the int ones
         * around it. Compare it with equals rather than ==.
         */
        private String joinCommunityType;
        private String mainImgUrl;
        /**
         * The three notice fields are independent ints with no shared rule, so setting one leaves
         * the others unchanged.
         */
        private int newGroupMemberNotice;
        private int newMemberNotice;
        private int newNoteNotice;

        public String getAppUserid() {
            return appUserid;
        }

        public String getCommunityDesc() {
            return communityDesc;
        }

        public int getCommunityJoin() {
            return communityJoin;
        }

        public int getCommunityMemberNowNum() {
            return communityMemberNowNum;
        }

        public String getCommunityName() {
            return communityName;
        }

        public int getContentAuthor() {
            return contentAuthor;
        }

        public int getHaveNewApply() {
            return haveNewApply;
        }

        public int getHaveNewMember() {
            return haveNewMember;
        }

        public int getId() {
            return id;
        }

        public String getJoinCommunityType() {
            return joinCommunityType;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public int getNewGroupMemberNotice() {
            return newGroupMemberNotice;
        }

        public int getNewMemberNotice() {
            return newMemberNotice;
        }

        public int getNewNoteNotice() {
            return newNoteNotice;
        }

        public void setAppUserid(String appUserid) {
            this.appUserid = appUserid;
        }

        public void setCommunityDesc(String communityDesc) {
            this.communityDesc = communityDesc;
        }

        public void setCommunityJoin(int communityJoin) {
            this.communityJoin = communityJoin;
        }

        public void setCommunityMemberNowNum(int communityMemberNowNum) {
            this.communityMemberNowNum = communityMemberNowNum;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setContentAuthor(int contentAuthor) {
            this.contentAuthor = contentAuthor;
        }

        public void setHaveNewApply(int haveNewApply) {
            this.haveNewApply = haveNewApply;
        }

        public void setHaveNewMember(int haveNewMember) {
            this.haveNewMember = haveNewMember;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJoinCommunityType(String joinCommunityType) {
            this.joinCommunityType = joinCommunityType;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public void setNewGroupMemberNotice(int newGroupMemberNotice) {
            this.newGroupMemberNotice = newGroupMemberNotice;
        }

        public void setNewMemberNotice(int newMemberNotice) {
            this.newMemberNotice = newMemberNotice;
        }

        public void setNewNoteNotice(int newNoteNotice) {
            this.newNoteNotice = newNoteNotice;
        }
    }
}
