/*
 * Holds one media entry: image and play URLs, pixel size kept as strings, and a list of tags.
 * ListItemUnifiedBean reads imageUrl, width and height from it to build picture beans, copying a
 * size only when it is numeric; toString writes it as fastjson JSON.
 */
package com.brasanix.question_answer.bean;

import com.alibaba.fastjson.JSON;
import com.brasanix.customviews.bean.TagBean;

import java.io.Serializable;
import java.util.ArrayList;

public class MediaBean implements Serializable{

    /**
     * Kept as text; getCirclePicBeans turns it into an int only when NumberUtils.isNumeric accepts
     * it.
     */
    private String height;
    private String imageUrl;
    private String playUrl;
    private ArrayList<TagBean> tagList;
    private String width;

    public String getHeight() {
        return height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public ArrayList<TagBean> getTagList() {
        return tagList;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setTagList(ArrayList<TagBean> tagList) {
        this.tagList = tagList;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
