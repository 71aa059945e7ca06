/*
 * Describes one picture or video picked for a post and plugs it into the tag-list bean it extends.
 * The base bean's url is redirected to path, so setting either one sets both. The rest (name,
 * folder, media type, duration, time, size and an add flag) is filled through setters and printed
 * as JSON by toString.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 发布时选中的一张图片或视频
 */
public class TopicReleaseBean extends com.brasanix.customviews.bean.ListTagBean implements Serializable {
    private String id;
    private String name;
    private String path;
    private String parentDir;
    private String mediaType;
    private String duration;
    private String time;
    /**
     * This is a long, so values past the int range of about 2.1 billion fit. It is 0 until set.
     */
    private long size;
    private boolean add;

    /** The picture's address for the tag screens is its local path. */
    @Override
    public String getUrl() {
        return path;
    }

    /**
     * This writes path, so a url set through the base type replaces whatever path was stored, and
     * getPath then returns it too.
     */
    @Override
    public void setUrl(String url) {
        this.path = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getParentDir() {
        return parentDir;
    }

    public void setParentDir(String parentDir) {
        this.parentDir = parentDir;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
