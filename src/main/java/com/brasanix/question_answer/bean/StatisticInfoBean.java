/*
 * Holds a user's question-and-answer statistics as one nested result object. fastjson reads and
 * writes it through its getters and setters. Both toString methods return the object's JSON form
 * instead of a field dump. Counts are kept as strings, so this class never parses or checks them.
 * The two boolean flags stay local: they default to false and are left out of serialized output.
 */
package com.brasanix.question_answer.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 问答统计数据
 */

public class StatisticInfoBean {

    /**
     * Stays null until setResult is called, so getResult can return null.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // fastjson builds this string from the getters, so the nested result appears as a JSON
        // object, without the two flags marked serialize = false.
        return JSON.toJSONString(this);
    }

    public static class ResultBean {

        /**
         * With serialize = false these flags never appear in toJSONString output; they start as
         * false and change only through their setters.
         */
        @JSONField(serialize = false)
        private boolean newAnswerCountShow = false;
        @JSONField(serialize = false)
        private boolean newInviteCountShow = false;

        /**
         * All counts are Strings, so callers must parse them and handle a null or non-numeric
         * value before any arithmetic.
         */
        private String nowAnswerCount;
        private String nowInviteCount;

        private String answerCount;
        private String appUserid;
        private String appUserHeadImg;
        private String appUserName;
        private String questionCount;

        public String getAnswerCount() {
            return answerCount;
        }

        public String getAppUserHeadImg() {
            return appUserHeadImg;
        }

        public String getAppUserName() {
            return appUserName;
        }

        public String getAppUserid() {
            return appUserid;
        }

        public String getNowAnswerCount() {
            return nowAnswerCount;
        }

        public String getNowInviteCount() {
            return nowInviteCount;
        }

        public String getQuestionCount() {
            return questionCount;
        }

        public boolean isNewAnswerCountShow() {
            return newAnswerCountShow;
        }

        public boolean isNewInviteCountShow() {
            return newInviteCountShow;
        }

        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
        }

        public void setAppUserHeadImg(String appUserHeadImg) {
            this.appUserHeadImg = appUserHeadImg;
        }

        public void setAppUserName(String appUserName) {
            this.appUserName = appUserName;
        }

        public void setAppUserid(String appUserid) {
            this.appUserid = appUserid;
        }

        public void setNewAnswerCountShow(boolean newAnswerCountShow) {
            this.newAnswerCountShow = newAnswerCountShow;
        }

        public void setNewInviteCountShow(boolean newInviteCountShow) {
            this.newInviteCountShow = newInviteCountShow;
        }

        public void setNowAnswerCount(String nowAnswerCount) {
            this.nowAnswerCount = nowAnswerCount;
        }

        public void setNowInviteCount(String nowInviteCount) {
            this.nowInviteCount = nowInviteCount;
        }

        public void setQuestionCount(String questionCount) {
            this.questionCount = questionCount;
        }

        @Override
        public String toString() {
            // Prints only the seven String fields, because the two flags are excluded from
            // serialization.
            return JSON.toJSONString(this);
        }
    }
}
