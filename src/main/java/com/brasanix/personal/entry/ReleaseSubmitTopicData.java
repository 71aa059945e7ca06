/*
 * Holds five string fields for a submitted topic's media and renders itself as JSON through
 * fastjson when converted to a string.
 */
package com.brasanix.personal.entry;

import com.alibaba.fastjson.JSON;

public class ReleaseSubmitTopicData {

    /**
     * height :
     * imageUrl :
     * playUrl :
     * tag :
     * width :
     */

    private String height;
    private String imageUrl;
    private String playUrl;
    private String tag;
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

    /**
     * fastjson builds the text from the getters, so the output carries height, imageUrl, playUrl,
     * tag and width as JSON strings. By default it omits null fields, so an object with only tag
     * set prints as that single key.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
