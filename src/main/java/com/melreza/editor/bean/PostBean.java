/*
 * Plain data holder for a linked post or article: five string fields with one getter and setter
 * each and no checks, so any field may be null until set.
 */
package com.melreza.editor.bean;

import java.io.Serializable;

/**
 * A post or an article linked into a rich-text note.
 */
public class PostBean implements Serializable {
    private String id;
    private String title;
    /**
     * Title and content are stored as given; nothing here escapes or shortens them.
     */
    private String content;
    private String author;
    private String image;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
}
