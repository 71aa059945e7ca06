/*
 * Plain data holder for a linked circle: five string fields, each read and written only through
 * its own getter and setter, with Serializable letting the whole bean travel as one object.
 */
package com.melreza.editor.bean;

import java.io.Serializable;

/**
 * A circle linked into a rich-text note.
 */
public class CircleBean implements Serializable {
    /**
     * Every field starts null, and no setter checks or trims what it is given.
     */
    private String id;
    private String circleName;
    private String content;
    private String nickName;
    private String image;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCircleName() { return circleName; }
    public void setCircleName(String circleName) { this.circleName = circleName; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
}
