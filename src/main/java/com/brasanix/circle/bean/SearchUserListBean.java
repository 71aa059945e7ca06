/*
 * Models a user-search result with limit, page and total counters beside an ArrayList of user
 * entries, each holding fifteen text fields. Both the wrapper and each entry override toString to
 * print themselves as JSON through fastjson. fastjson reads the getters and leaves null values out
 * by default.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class SearchUserListBean {
    /**
     * Plain ints default to 0, so a reply missing limit, page or total reads as 0; any integer
     * division by limit must guard against that 0, which throws ArithmeticException.
     */
    private int limit;
    private int page;
    private int total;
    /**
     * Declared as ArrayList rather than List, so setResult needs an ArrayList; the field is null
     * until set.
     */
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

    /**
     * With result null the output holds only the three ints, for example
     * {"limit":20,"page":1,"total":0}, because fastjson drops null fields.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class ResultBean {
        /**
         * All fifteen values, counts such as totalFans included, are Strings; parse them before
         * arithmetic and expect NumberFormatException from Integer.parseInt on null or non-digit
         * text.
         */
        private String communityOwnerHonor;
        private String headImgUrl;
        /**
         * id, uid and userId are three separate fields, and none is derived from another here.
         */
        private String id;
        /**
         * isOwner is text rather than a boolean, so tests on it compare strings.
         */
        private String isOwner;
        private String nickName;
        private String officialType;
        private String ownerLevelImg;
        private String role;
        private String sex;
        /**
         * Counts need Integer.parseInt before adding: as strings, "120" plus "5" concatenates to
         * "1205" instead of 125.
         */
        private String totalFans;
        private String totalFollow;
        private String totalLike;
        private String totalNote;
        private String uid;
        private String userId;

        public String getCommunityOwnerHonor() {
            return communityOwnerHonor;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getId() {
            return id;
        }

        public String getIsOwner() {
            return isOwner;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOfficialType() {
            return officialType;
        }

        public String getOwnerLevelImg() {
            return ownerLevelImg;
        }

        public String getRole() {
            return role;
        }

        public String getSex() {
            return sex;
        }

        public String getTotalFans() {
            return totalFans;
        }

        public String getTotalFollow() {
            return totalFollow;
        }

        public String getTotalLike() {
            return totalLike;
        }

        public String getTotalNote() {
            return totalNote;
        }

        public String getUid() {
            return uid;
        }

        public String getUserId() {
            return userId;
        }

        public void setCommunityOwnerHonor(String communityOwnerHonor) {
            this.communityOwnerHonor = communityOwnerHonor;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsOwner(String isOwner) {
            this.isOwner = isOwner;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOfficialType(String officialType) {
            this.officialType = officialType;
        }

        public void setOwnerLevelImg(String ownerLevelImg) {
            this.ownerLevelImg = ownerLevelImg;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTotalFans(String totalFans) {
            this.totalFans = totalFans;
        }

        public void setTotalFollow(String totalFollow) {
            this.totalFollow = totalFollow;
        }

        public void setTotalLike(String totalLike) {
            this.totalLike = totalLike;
        }

        public void setTotalNote(String totalNote) {
            this.totalNote = totalNote;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
