package com.brasanix.customviews.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One image of a post with the goods tags placed on it.
 */
public abstract class ListTagBean implements Serializable {
    private ArrayList<TagBean> tagList;

    /** The picture's address: the subclass keeps it, so that Gson sees one url field. */
    public abstract String getUrl();
    public abstract void setUrl(String url);
    public ArrayList<TagBean> getTagList() { return tagList; }
    public void setTagList(ArrayList<TagBean> tagList) { this.tagList = tagList; }
}
