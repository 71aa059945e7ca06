/*
 * A standalone page of replies: page, limit, total and result, whose items are ListBean, the same
 * type CommentBean.ChildCommentBean embeds in its list. Each ListBean repeats most of
 * CommentBean.ResultBean's fields and adds type, positionTag, a transient CharSequence comment and
 * a commentBean link to a CommentBean.ResultBean. Both levels are Serializable and print fastjson
 * JSON from toString.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 评论的回复列表，分页
 */
public class CommentChildBean implements Serializable {
    /**
     * Paging ints read 0 until set.
     */
    private int page;
    private int limit;
    private int total;
    /**
     * Items sit in result here, while CommentBean.ChildCommentBean holds the same ListBean type in
     * a field named list; null until set.
     */
    private ArrayList<ListBean> result;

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

    public ArrayList<ListBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ListBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Unlike CommentBean.ResultBean, this type has no contentTable, referenceId, imageArray,
     * isHot, childComment or circlePicBeans, and nothing in the document copies between the two,
     * so moving data across must handle those fields by hand.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String pid;
        private String userId;
        private String nickName;
        private String headImgUrl;
        private String content;
        private String contentId;
        private String createTime;
        private String timeView;
        private String likeCount;
        private String userLike;
        private String isEmp;
        private String isOwner;
        private String ownerLevelImg;
        private String officialType;
        /**
         * The three referenceUser fields are set one by one and nothing here keeps them consistent
         * with each other.
         */
        private String referenceUserId;
        private String referenceUserNickName;
        private String referenceUserHeadImgUrl;
        /**
         * type and positionTag are free Strings; no allowed values are defined in this class.
         */
        private String type;
        private String positionTag;
        /**
         * transient CharSequence, so it can hold any text implementation while Java serialization
         * drops it; it is null after an instance is read back and must be set again before use.
         */
        private transient CharSequence comment;
        /**
         * Not transient: Java-serializing a ListBean also writes the linked
         * CommentBean.ResultBean, its childComment and every ListBean in that page. Java
         * serialization writes each object once, so such back-references do not loop.
         */
        private CommentBean.ResultBean commentBean;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPositionTag() {
            return positionTag;
        }

        public void setPositionTag(String positionTag) {
            this.positionTag = positionTag;
        }

        public CharSequence getComment() {
            return comment;
        }

        public void setComment(CharSequence comment) {
            this.comment = comment;
        }

        public CommentBean.ResultBean getCommentBean() {
            return commentBean;
        }

        public void setCommentBean(CommentBean.ResultBean commentBean) {
            this.commentBean = commentBean;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
