/*
 * Describes one topic as a flat JSON bean: identity, name and text, images with cover size,
 * category, counters, the circle it belongs to, and an add flag. The counters and sizes are kept
 * as strings. A nested ResultBean repeats only the id, topic id, name, text and image fields. Both
 * levels serialize themselves with fastjson in toString.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 话题
 */
public class TopicBean implements Serializable {
    /**
     * id and topicId are separate fields with no link between them. Nothing here copies one into
     * the other, so either may be null while the other is set.
     */
    private String id;
    private String topicId;
    private String topicName;
    private String content;
    private String mainImgUrl;
    private String coverImgUrl;
    /**
     * Width and height come as strings, so laying out the cover by aspect ratio needs both parsed.
     * For example, "300" and "200" give 1.5, while a null or empty value has to be handled before
     * dividing.
     */
    private String coverImgWidth;
    private String coverImgHeight;
    private String categoryId;
    private String categoryName;
    /**
     * joinNum, viewCount and noteCount are strings too, shown or parsed as the caller needs, and
     * null when the JSON omits them.
     */
    private String joinNum;
    private String viewCount;
    private String communityId;
    private String communityName;
    private String noteCount;
    /**
     * The is prefix means isAdd and setAdd name the property add, so toString writes the key add
     * rather than isAdd. It starts false.
     */
    private boolean isAdd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getCoverImgWidth() {
        return coverImgWidth;
    }

    public void setCoverImgWidth(String coverImgWidth) {
        this.coverImgWidth = coverImgWidth;
    }

    public String getCoverImgHeight() {
        return coverImgHeight;
    }

    public void setCoverImgHeight(String coverImgHeight) {
        this.coverImgHeight = coverImgHeight;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(String noteCount) {
        this.noteCount = noteCount;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    /**
     * toString walks every getter, so the output includes add alongside the strings that are set.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * It is static, so entries can be created on their own. Unlike the outer bean, it has no cover
     * size, category, counters or add flag.
     */
    public static class ResultBean implements Serializable {
        private String id;
        private String topicId;
        private String topicName;
        private String content;
        private String mainImgUrl;
        private String coverImgUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
