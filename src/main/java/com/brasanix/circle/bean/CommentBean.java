/*
 * A paged comment list in which each ResultBean may carry a ChildCommentBean, a nested page of
 * replies whose items are CommentChildBean.ListBean. That ListBean can in turn point back at a
 * CommentBean.ResultBean through its commentBean field, so the types of the two files nest in both
 * directions. Each entry also holds a String imageArray next to a transient list of
 * CirclePicView.CirclePicBean. Every class here is Serializable and prints fastjson JSON from
 * toString.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import com.brasanix.customviews.CirclePicView;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 评论列表，分页
 */
public class CommentBean implements Serializable {
    /**
     * Paging ints read 0 until set.
     */
    private int page;
    private int limit;
    private int total;
    /**
     * Null until set; the setter keeps the given list rather than copying it.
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
     * One top-level comment; static so it can exist without an outer CommentBean.
     */
    public static class ResultBean implements Serializable {
        private String id;
        /**
         * pid is stored as given; nothing in this class resolves it to another ResultBean.
         */
        private String pid;
        private String userId;
        private String nickName;
        private String headImgUrl;
        private String content;
        private String contentId;
        private String contentTable;
        private String createTime;
        private String timeView;
        /**
         * likeCount is a String, so a local change has to parse, adjust and write back text: "12"
         * goes through Integer.parseInt to 12, becomes 13, and String.valueOf stores "13".
         */
        private String likeCount;
        /**
         * userLike, isEmp and isOwner are Strings, not booleans, so checks compare text, and the
         * meaningful values are not defined in this class.
         */
        private String userLike;
        private String isEmp;
        private String isOwner;
        private String ownerLevelImg;
        private String officialType;
        private String referenceId;
        private String referenceUserId;
        private String referenceUserNickName;
        private String referenceUserHeadImgUrl;
        /**
         * imageArray is one String, and circlePicBeans below is a separate field; nothing here
         * derives one from the other.
         */
        private String imageArray;
        /**
         * With isHot() and setHot(boolean), this field is exposed as the JavaBeans property "hot".
         */
        private boolean isHot;
        /**
         * Null unless a reply page was set, so check it before reading its list.
         */
        private ChildCommentBean childComment;
        /**
         * transient: Java serialization leaves this list out, so it is null after deserialization
         * and must be rebuilt before it is shown.
         */
        private transient ArrayList<CirclePicView.CirclePicBean> circlePicBeans;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getContentTable() {
            return contentTable;
        }

        public void setContentTable(String contentTable) {
            this.contentTable = contentTable;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTimeView() {
            return timeView;
        }

        public void setTimeView(String timeView) {
            this.timeView = timeView;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public String getUserLike() {
            return userLike;
        }

        public void setUserLike(String userLike) {
            this.userLike = userLike;
        }

        public String getIsEmp() {
            return isEmp;
        }

        public void setIsEmp(String isEmp) {
            this.isEmp = isEmp;
        }

        public String getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(String isOwner) {
            this.isOwner = isOwner;
        }

        public String getOwnerLevelImg() {
            return ownerLevelImg;
        }

        public void setOwnerLevelImg(String ownerLevelImg) {
            this.ownerLevelImg = ownerLevelImg;
        }

        public String getOfficialType() {
            return officialType;
        }

        public void setOfficialType(String officialType) {
            this.officialType = officialType;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public void setReferenceId(String referenceId) {
            this.referenceId = referenceId;
        }

        public String getReferenceUserId() {
            return referenceUserId;
        }

        public void setReferenceUserId(String referenceUserId) {
            this.referenceUserId = referenceUserId;
        }

        public String getReferenceUserNickName() {
            return referenceUserNickName;
        }

        public void setReferenceUserNickName(String referenceUserNickName) {
            this.referenceUserNickName = referenceUserNickName;
        }

        public String getReferenceUserHeadImgUrl() {
            return referenceUserHeadImgUrl;
        }

        public void setReferenceUserHeadImgUrl(String referenceUserHeadImgUrl) {
            this.referenceUserHeadImgUrl = referenceUserHeadImgUrl;
        }

        public String getImageArray() {
            return imageArray;
        }

        public void setImageArray(String imageArray) {
            this.imageArray = imageArray;
        }

        public boolean isHot() {
            return isHot;
        }

        public void setHot(boolean isHot) {
            this.isHot = isHot;
        }

        public ChildCommentBean getChildComment() {
            return childComment;
        }

        public void setChildComment(ChildCommentBean childComment) {
            this.childComment = childComment;
        }

        public ArrayList<CirclePicView.CirclePicBean> getCirclePicBeans() {
            return circlePicBeans;
        }

        public void setCirclePicBeans(ArrayList<CirclePicView.CirclePicBean> circlePicBeans) {
            this.circlePicBeans = circlePicBeans;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

    /**
     * A page of replies embedded in one comment; it has the same page, limit and total as a
     * standalone reply page, but its items sit in list, whereas CommentChildBean keeps them in
     * result, so code shared between the two cannot read them by one property name.
     */
    public static class ChildCommentBean implements Serializable {
        private int page;
        private int limit;
        private int total;
        /**
         * Items use CommentChildBean.ListBean, the same type as a standalone reply page, so
         * replies from both sources can go into one collection; null until set.
         */
        private ArrayList<CommentChildBean.ListBean> list;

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

        public ArrayList<CommentChildBean.ListBean> getList() {
            return list;
        }

        public void setList(ArrayList<CommentChildBean.ListBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
