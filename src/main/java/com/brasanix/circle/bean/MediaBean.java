/*
 * Describes one media item by imageUrl, playUrl, a width and height stored as strings, a select
 * flag and an optional tag list. Fields are plain mutable properties, and toString serializes all
 * of them, the tag list included, through fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 笔记里的一张图片或一段视频
 */
public class MediaBean implements Serializable {
    private String imageUrl;
    private String playUrl;
    /**
     * width and height are strings, so computing an aspect ratio means parsing them first; for
     * example, "1080" and "1920" give 0.5625 once converted.
     */
    private String width;
    private String height;
    private boolean select;
    /** The tags placed on this picture; null when the post has none. */
    private ArrayList<com.brasanix.customviews.bean.TagBean> tagList;

    public ArrayList<com.brasanix.customviews.bean.TagBean> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<com.brasanix.customviews.bean.TagBean> tagList) {
        this.tagList = tagList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Mirrors isSelect over the same field, so both accessor styles agree.
     */
    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
