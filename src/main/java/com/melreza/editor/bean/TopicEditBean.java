/*
 * Plain data holder for a linked topic: three string fields, each read and written only through
 * its own getter and setter, all null until set.
 */
package com.melreza.editor.bean;

import java.io.Serializable;

/**
 * A topic linked into a rich-text note.
 */
public class TopicEditBean implements Serializable {
    private String topicId;
    private String topicName;
    private String topicImg;

    public String getTopicId() { return topicId; }
    public void setTopicId(String topicId) { this.topicId = topicId; }
    public String getTopicName() { return topicName; }
    public void setTopicName(String topicName) { this.topicName = topicName; }
    public String getTopicImg() { return topicImg; }
    public void setTopicImg(String topicImg) { this.topicImg = topicImg; }
}
