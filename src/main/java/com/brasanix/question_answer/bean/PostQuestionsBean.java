package com.brasanix.question_answer.bean;

import com.alibaba.fastjson.JSON;
import com.brasanix.customviews.bean.TagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture of a question being posted: the picked file's path and size, the tags put on it,
 * or (isAdd) the "add a picture" entry of the grid.
 */
public class PostQuestionsBean {

    private boolean isAdd;
    private String path;
    private String width;
    private String height;
    public List<TagBean> tagList = new ArrayList<>(2);

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
