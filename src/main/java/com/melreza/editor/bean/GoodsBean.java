/*
 * Plain data holder for linked goods: five string fields with one getter and setter each,
 * Serializable so the bean can be passed as one object.
 */
package com.melreza.editor.bean;

import java.io.Serializable;

/**
 * Goods linked into a rich-text note; prices are kept as the text to show.
 */
public class GoodsBean implements Serializable {
    private String id;
    private String name;
    private String src;
    /**
     * Since pirce and oldPirce are strings, nothing here parses, formats or compares them as
     * numbers.
     */
    private String pirce;
    private String oldPirce;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSrc() { return src; }
    public void setSrc(String src) { this.src = src; }
    public String getPirce() { return pirce; }
    public void setPirce(String pirce) { this.pirce = pirce; }
    public String getOldPirce() { return oldPirce; }
    public void setOldPirce(String oldPirce) { this.oldPirce = oldPirce; }
}
