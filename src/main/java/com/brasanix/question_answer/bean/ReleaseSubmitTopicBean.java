/*
 * Carries one media entry for submission: image and play URLs, size as strings, a single tag
 * string and a public tag list. toString renders every part as fastjson JSON.
 */
package com.brasanix.question_answer.bean;

import com.alibaba.fastjson.JSON;
import com.brasanix.customviews.bean.TagBean;

import java.util.ArrayList;
import java.util.List;

public class ReleaseSubmitTopicBean {

    private String height;
    private String imageUrl;
    private String playUrl;
    private String tag;
    private String width;
    /**
     * Public and created up front, so it is non-null unless reassigned; there is no getter or
     * setter, fastjson picks it up as a public field, and the capacity of 2 is only a starting
     * size, not a limit.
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
