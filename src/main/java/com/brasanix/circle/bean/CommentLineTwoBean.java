/*
 * A fieldless marker bean: its type alone identifies the row, and toString renders it as JSON
 * through fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 评论列表中热门评论下的分隔线
 */
public class CommentLineTwoBean implements Serializable {

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
