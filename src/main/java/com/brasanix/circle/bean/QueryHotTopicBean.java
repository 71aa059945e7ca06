/*
 * Wraps the list of hot topics, each reduced to an id and a topic name; the bean is filled through
 * its setters and printed as JSON by toString.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 热门话题
 */
public class QueryHotTopicBean implements Serializable {
    /**
     * This stays null when the response has no result, and the getter returns this same list
     * rather than a copy.
     */
    private ArrayList<ResultBean> result;

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class ResultBean implements Serializable {
        private String id;
        private String topicName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
