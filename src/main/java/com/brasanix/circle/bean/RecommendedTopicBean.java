/*
 * Models a recommended-topics response: the top-level object holds one result, and that result
 * splits topics into an image list and a text list whose items carry the same eleven text fields.
 * JSON keys map to the property names spelled by the getters and setters. The getters hand back
 * the stored objects and lists as they are. Only the nested ResultBean overrides toString, which
 * turns it back into JSON through the same getters.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * This class has no toString override, so printing the wrapper gives the default
 * class-name-and-hash form; print getResult() to see the JSON text.
 */
public class RecommendedTopicBean {

    /**
     * This stays null until setResult is called, so callers null-check it before reading either
     * topic list.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Holds the two topic lists side by side; because both item classes carry the same fields, an
     * item's kind is known only from which list holds it.
     */
    public static class ResultBean {
        /**
         * This is null, not empty, when never set, so iterate only after a null check; the getter
         * returns this same list, so changes made through it change this bean.
         */
        private List<ImgTopicListBean> imgTopicList;
        private List<TextTopicListBean> textTopicList;

        public List<ImgTopicListBean> getImgTopicList() {
            return imgTopicList;
        }

        public List<TextTopicListBean> getTextTopicList() {
            return textTopicList;
        }

        public void setImgTopicList(List<ImgTopicListBean> imgTopicList) {
            this.imgTopicList = imgTopicList;
        }

        public void setTextTopicList(List<TextTopicListBean> textTopicList) {
            this.textTopicList = textTopicList;
        }

        /**
         * Serialises through the getters with fastjson's default settings, which leave out null
         * properties, so a result holding only an empty image list prints as {"imgTopicList":[]}.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }

        /**
         * Holds one text-list topic. Every value, counts and sizes included, is kept as a String,
         * so arithmetic needs parsing first; Integer.parseInt throws NumberFormatException on null
         * or non-digit text.
         */
        public static class TextTopicListBean {
            private String contents;
            /**
             * Kept as text, like coverImgWidth, so a width-to-height ratio needs both parsed
             * first: "600" and "400" give 600.0 / 400.0 = 1.5.
             */
            private String coverImgHeight;
            private String coverImgUrl;
            private String coverImgWidth;
            private String id;
            /**
             * isRecommend is text rather than a boolean, so compare it as a string; its allowed
             * values are not checked here.
             */
            private String isRecommend;
            private String joinNum;
            private String mainImgUrl;
            private String noteClick;
            private String noteNum;
            private String topicName;

            public String getContents() {
                return contents;
            }

            public String getCoverImgHeight() {
                return coverImgHeight;
            }

            public String getCoverImgUrl() {
                return coverImgUrl;
            }

            public String getCoverImgWidth() {
                return coverImgWidth;
            }

            public String getId() {
                return id;
            }

            public String getIsRecommend() {
                return isRecommend;
            }

            public String getJoinNum() {
                return joinNum;
            }

            public String getMainImgUrl() {
                return mainImgUrl;
            }

            public String getNoteClick() {
                return noteClick;
            }

            public String getNoteNum() {
                return noteNum;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setContents(String contents) {
                this.contents = contents;
            }

            public void setCoverImgHeight(String coverImgHeight) {
                this.coverImgHeight = coverImgHeight;
            }

            public void setCoverImgUrl(String coverImgUrl) {
                this.coverImgUrl = coverImgUrl;
            }

            public void setCoverImgWidth(String coverImgWidth) {
                this.coverImgWidth = coverImgWidth;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsRecommend(String isRecommend) {
                this.isRecommend = isRecommend;
            }

            public void setJoinNum(String joinNum) {
                this.joinNum = joinNum;
            }

            public void setMainImgUrl(String mainImgUrl) {
                this.mainImgUrl = mainImgUrl;
            }

            public void setNoteClick(String noteClick) {
                this.noteClick = noteClick;
            }

            public void setNoteNum(String noteNum) {
                this.noteNum = noteNum;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }
        }

        /**
         * Has the same eleven fields and accessors as TextTopicListBean, duplicated rather than
         * shared, so a field added to one class must also be added to the other if both lists are
         * to carry it.
         */
        public static class ImgTopicListBean {
            private String contents;
            private String coverImgHeight;
            private String coverImgUrl;
            private String coverImgWidth;
            private String id;
            private String isRecommend;
            private String joinNum;
            private String mainImgUrl;
            private String noteClick;
            private String noteNum;
            private String topicName;

            public String getContents() {
                return contents;
            }

            public String getCoverImgHeight() {
                return coverImgHeight;
            }

            public String getCoverImgUrl() {
                return coverImgUrl;
            }

            public String getCoverImgWidth() {
                return coverImgWidth;
            }

            public String getId() {
                return id;
            }

            public String getIsRecommend() {
                return isRecommend;
            }

            public String getJoinNum() {
                return joinNum;
            }

            public String getMainImgUrl() {
                return mainImgUrl;
            }

            public String getNoteClick() {
                return noteClick;
            }

            public String getNoteNum() {
                return noteNum;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setContents(String contents) {
                this.contents = contents;
            }

            public void setCoverImgHeight(String coverImgHeight) {
                this.coverImgHeight = coverImgHeight;
            }

            public void setCoverImgUrl(String coverImgUrl) {
                this.coverImgUrl = coverImgUrl;
            }

            public void setCoverImgWidth(String coverImgWidth) {
                this.coverImgWidth = coverImgWidth;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsRecommend(String isRecommend) {
                this.isRecommend = isRecommend;
            }

            public void setJoinNum(String joinNum) {
                this.joinNum = joinNum;
            }

            public void setMainImgUrl(String mainImgUrl) {
                this.mainImgUrl = mainImgUrl;
            }

            public void setNoteClick(String noteClick) {
                this.noteClick = noteClick;
            }

            public void setNoteNum(String noteNum) {
                this.noteNum = noteNum;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }
        }
    }
}
