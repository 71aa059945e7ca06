/*
 * Models a wrapped comment result whose fields give the comment's id, text, images and two int
 * counters. It also holds a referenced user's nickname and id and an attached
 * CommentBean.ResultBean. Both levels override toString to render themselves as JSON through
 * fastjson, which reads the getters.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

public class SaveCommentBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class ResultBean {
        /**
         * int fields default to 0, so a missing commentId, currentPoints or updateTotal cannot be
         * told apart from a real 0.
         */
        private int commentId;
        private String content;
        /**
         * The images arrive as one String, not a list; any splitting into separate addresses is
         * left to the caller.
         */
        private String imageArray;
        private int currentPoints;
        private int updateTotal;

        private String referenceUserNickName;
        private String referenceUserId;
        private String isEmp;

        /**
         * The m prefix does not reach the property name: the accessors are getResultBean and
         * setResultBean, so JSON tools that go through them see this field as "resultBean".
         */
        private CommentBean.ResultBean mResultBean;

        public int getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public int getCurrentPoints() {
            return currentPoints;
        }

        public String getImageArray() {
            return imageArray;
        }

        public String getIsEmp() {
            return isEmp;
        }

        public String getReferenceUserId() {
            return referenceUserId;
        }

        public String getReferenceUserNickName() {
            return referenceUserNickName;
        }

        public CommentBean.ResultBean getResultBean() {
            return mResultBean;
        }

        public int getUpdateTotal() {
            return updateTotal;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCurrentPoints(int currentPoints) {
            this.currentPoints = currentPoints;
        }

        public void setImageArray(String imageArray) {
            this.imageArray = imageArray;
        }

        public void setIsEmp(String isEmp) {
            this.isEmp = isEmp;
        }

        public void setReferenceUserId(String referenceUserId) {
            this.referenceUserId = referenceUserId;
        }

        public void setReferenceUserNickName(String referenceUserNickName) {
            this.referenceUserNickName = referenceUserNickName;
        }

        public void setResultBean(CommentBean.ResultBean mResultBean) {
            this.mResultBean = mResultBean;
        }

        public void setUpdateTotal(int updateTotal) {
            this.updateTotal = updateTotal;
        }

        /**
         * Renders only this inner object; under fastjson's defaults the nested comment appears
         * under resultBean when set and is left out when null.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
