/*
 * Mirrors the topic square reply: two featured categories, a category list and two topic lists,
 * held in public fields that fastjson fills directly.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class TopicSquareBean {
    public ResultBean result;

    public static class ResultBean {
        public TopicTypeBean firstMap;
        public TopicTypeBean secondMap;
        public ArrayList<TopicTypeBean> categoryList;
        public ArrayList<TopicBean> topList;
        public ArrayList<TopicBean> moreList;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
