/*
 * Holds one media entry for a post: a single tag string, an image address, width and height as
 * text, a play address and a separately kept tag list. toString renders the entry as JSON through
 * fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import com.brasanix.customviews.bean.TagBean;

import java.util.ArrayList;
import java.util.List;

public class ReleaseSubmitTopicBean {
    private String tag;

    private String imageUrl;
    private String width;
    private String height;
    private String playUrl;

    /**
     * The list is public and created empty, so tags can be added directly; the 2 only sizes the
     * first backing array and does not cap the list.
     */
    public List<TagBean> tagList = new ArrayList<>(2);

    public String getHeight() {
        return height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getTag() {
        return tag;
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

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
