/*
 * A paged list of circle members: page, limit and total are ints and result holds one ResultBean
 * per member. Both levels implement Serializable and override toString to build JSON with fastjson
 * from their getters, so printing the outer bean also prints every nested entry. Count-like member
 * fields such as fansNum and noteNum are kept as Strings, so any numeric use needs the caller to
 * parse them first.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 圈子成员列表，分页
 */
public class CircleMembersBean implements Serializable {
    /**
     * page, limit and total are primitive ints and read 0 until set, so a 0 here cannot be told
     * apart from a value that was never filled in.
     */
    private int page;
    private int limit;
    private int total;
    /**
     * Null until setResult is called, so callers should check it before iterating; the setter
     * keeps the passed list itself, not a copy, so later changes to that list show through
     * getResult.
     */
    private ArrayList<ResultBean> result;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * One member row; being a static nested class it can be created, parsed and serialized without
     * an enclosing CircleMembersBean instance.
     */
    public static class ResultBean implements Serializable {
        private String id;
        /** The member's global user id, handed on when the circle is transferred to this member. */
        private String uid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
        /**
         * userId is a separate field from uid above; the two are set independently and nothing in
         * this class keeps them in step.
         */
        private String userId;
        private String nickName;
        private String headImgUrl;
        /**
         * memberRole, fansNum, noteNum, communityId and createTime are plain Strings; no setter
         * checks format or range, so expect null or arbitrary text.
         */
        private String memberRole;
        private String fansNum;
        private String noteNum;
        private String communityId;
        private String createTime;
        private String levelIcon;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getMemberRole() {
            return memberRole;
        }

        public void setMemberRole(String memberRole) {
            this.memberRole = memberRole;
        }

        public String getFansNum() {
            return fansNum;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
        }

        public String getNoteNum() {
            return noteNum;
        }

        public void setNoteNum(String noteNum) {
            this.noteNum = noteNum;
        }

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLevelIcon() {
            return levelIcon;
        }

        public void setLevelIcon(String levelIcon) {
            this.levelIcon = levelIcon;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
