/*
 * Holds one page of group members together with the group's owner, plus the paging numbers total,
 * limit and page. Owner and members are separate nested classes with the same profile fields;
 * members also carry Member_Account and a three-argument constructor. Every class here implements
 * Serializable, so an instance with its owner and member list can go through Java serialization as
 * a whole.
 */
package com.tencent.qcloud.tim.uikit.bean;

import java.io.Serializable;
import java.util.List;

public class GroupAllInfo implements Serializable {
    /**
     * total : 2
     * limit : 10
     * page : 0
     */
    private CommunityOwnerBean communityOwner;
    /**
     * Paging values are primitives, so unset ones read as 0; the sample shows total 2, limit 10
     * and page 0, so the sample's first page is numbered 0.
     */
    private int total;
    private int limit;
    private int page;
    private List<ResultBean> result;

    public CommunityOwnerBean getCommunityOwner() {
        return communityOwner;
    }

    public int getTotal() {
        return total;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }


    public List<ResultBean> getResult() {
        return result;
    }

    public void setCommunityOwner(CommunityOwnerBean communityOwner) {
        this.communityOwner = communityOwner;
    }

    public void setTotal(int total) {
        this.total = total;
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

    public static class CommunityOwnerBean implements Serializable {
        /**
         * noteCount : 26
         * fansCount : 344
         */

        private String userId;
        private String nickName;
        private String headImgUrl;
        /**
         * Counts are Strings (sample 26 and 344), so arithmetic or sorting needs parsing first; as
         * strings "9" sorts after "26", unlike the numbers.
         */
        private String noteCount;
        private String fansCount;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNoteCount() {
            return noteCount;
        }

        public String getFansCount() {
            return fansCount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setNoteCount(String noteCount) {
            this.noteCount = noteCount;
        }

        public void setFansCount(String fansCount) {
            this.fansCount = fansCount;
        }
    }

    public static class ResultBean implements Serializable {
        /**
         * Member_Account : 99
         * noteCount : 26
         * fansCount : 344
         */
        private String Member_Account;
        private String userId;
        private String nickName;
        private String headImgUrl;
        private String noteCount;
        private String fansCount;

        public String getMember_Account() {
            return Member_Account;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNoteCount() {
            return noteCount;
        }

        public String getFansCount() {
            return fansCount;
        }

        public void setMember_Account(String member_Account) {
            Member_Account = member_Account;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setNoteCount(String noteCount) {
            this.noteCount = noteCount;
        }

        public void setFansCount(String fansCount) {
            this.fansCount = fansCount;
        }

        /**
         * The only constructor, so ResultBean has no no-argument constructor; the argument order
         * is userId, headImgUrl, nickName, so swapping the last two stores a name as an image URL.
         * Counts and Member_Account stay null until set.
         */
        public ResultBean(String userId, String headImgUrl, String nickName) {
            this.userId = userId;
            this.nickName = nickName;
            this.headImgUrl = headImgUrl;
        }
    }
}
