/*
 * Plain holder for an IM custom message payload. Setters fill it when the JSON is decoded, and
 * getters read it back when the message card is built or a tap is handled.
 */
package com.fensato.www.bean;

import java.io.Serializable;

/**
 * IM 自定义消息的内容（以 JSON 收发）：type 决定点开后去哪里（1 商品，2/6 帖子与文章，3 圈子，4 话题，5 链接），
 * id 为该内容的 id，其余字段用于消息卡片的显示。
 */
public class IMCustomBean implements Serializable {
    /**
     * Because the class is Serializable, it can travel whole in an Intent or Bundle. With no
     * serialVersionUID declared, adding or removing a field changes the serialized form.
     */
    private int type;
    private String id;
    private String title;
    private String content;
    private String image;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
