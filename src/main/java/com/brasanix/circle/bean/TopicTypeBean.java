/*
 * One topic category with its id, name, image and the topics it contains, filled by fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class TopicTypeBean {
    public int categoryId;
    public String name;
    public String imgUrl;
    public ArrayList<TopicBean> topicList;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
