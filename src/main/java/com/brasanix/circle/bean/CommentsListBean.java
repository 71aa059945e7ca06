/*
 * Carries one page of comments: the paging numbers page, limit and total, plus a list of
 * ResultBean entries. Each entry may hold a childComment of type CommentBean.ChildCommentBean.
 * Fields are plain mutable properties with no validation, and result stays null until set, so
 * callers must check it. toString on the outer class and on each entry serializes through
 * fastjson, which walks the getters down into the nested beans.
 */
package com.brasanix.circle.bean;

import android.text.SpannableString;
import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 评论列表（带回复）
 */
public class CommentsListBean implements Serializable {
    /**
     * page, limit and total are ints, so they read 0 when absent rather than null.
     */
    private int page;
    private int limit;
    private int total;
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
     * One comment entry. Most values, including likeCount and createTime, are kept as strings, so
     * any arithmetic or date handling is left to whoever reads them.
     */
    public static class ResultBean implements Serializable {
        private String id;
        private String userId;
        private String nickName;
        private String headImgUrl;
        private String content;
        private String createTime;
        private String likeCount;
        private String userLike;
        private String referenceUserHeadImgUrl;
        /**
         * Its accessors are isShowComments/setShowComments, so accessor-based tools name this
         * property showComments.
         */
        private boolean isShowComments;
        private CommentBean.ChildCommentBean childComment;
        /**
         * Marked transient so Java serialization skips it, since SpannableString is not
         * Serializable. As a result this list comes back null after an entry is deserialized.
         */
        private transient ArrayList<SpannableString> comments;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getReferenceUserHeadImgUrl() {
            return referenceUserHeadImgUrl;
        }

        public void setReferenceUserHeadImgUrl(String referenceUserHeadImgUrl) {
            this.referenceUserHeadImgUrl = referenceUserHeadImgUrl;
        }

        public boolean isShowComments() {
            return isShowComments;
        }

        public void setShowComments(boolean isShowComments) {
            this.isShowComments = isShowComments;
        }

        public CommentBean.ChildCommentBean getChildComment() {
            return childComment;
        }

        public void setChildComment(CommentBean.ChildCommentBean childComment) {
            this.childComment = childComment;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in the
         * entry.
         */
        public ArrayList<SpannableString> getComments() {
            return comments;
        }

        public void setComments(ArrayList<SpannableString> comments) {
            this.comments = comments;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
