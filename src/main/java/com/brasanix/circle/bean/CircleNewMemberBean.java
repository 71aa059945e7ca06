/*
 * Holds one page of community members as an ArrayList of ResultBean rows next to limit, page and
 * total. Each row has two string ids (uid and userId), a nickname, an avatar URL, a role, an
 * isVest int, a phone, and note and fan counts. Getters return stored values and the list
 * reference unchanged, and setters overwrite them without checks.
 */
package com.brasanix.circle.bean;

import java.util.ArrayList;

public class CircleNewMemberBean {

    private int limit;
    private int page;
    private int total;
    private ArrayList<ResultBean> result;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public ArrayList<ResultBean> getResult() {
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

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean {
        /**
         * uid and userId are separate fields. The class neither fills one from the other nor
         * checks that they agree.
         */
        private String uid;
        private String nickName;
        private String headImgUrl;
        /**
         * memberRole is a free string and isVest an int, with no constants or validation here.
         * Role checks are therefore string comparisons done by callers.
         */
        private String memberRole;
        private int isVest;
        /**
         * phone is kept exactly as given, with no masking or format check. The row has no
         * toString, so logging it prints only the default class name and hash.
         */
        private String phone;
        private int noteNum;
        private int fansNum;
        private String userId;


        public int getFansNum() {
            return fansNum;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getIsVest() {
            return isVest;
        }

        public String getMemberRole() {
            return memberRole;
        }

        public String getNickName() {
            return nickName;
        }

        public int getNoteNum() {
            return noteNum;
        }

        public String getPhone() {
            return phone;
        }

        public String getUid() {
            return uid;
        }

        public String getUserId() {
            return userId;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setIsVest(int isVest) {
            this.isVest = isVest;
        }

        public void setMemberRole(String memberRole) {
            this.memberRole = memberRole;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNoteNum(int noteNum) {
            this.noteNum = noteNum;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
