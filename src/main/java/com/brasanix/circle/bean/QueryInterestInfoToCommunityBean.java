/*
 * Holds the interest categories a circle can pick from, each an id, a name and a position. The
 * bean is filled from JSON and printed back as JSON by toString.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 圈子可选的兴趣分类
 */
public class QueryInterestInfoToCommunityBean implements Serializable {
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
        private String interestName;
        /**
         * This is an int, so an entry whose JSON lacks position reads as 0, the same as one that
         * really sits at 0. Nothing here sorts the list by it.
         */
        private int position;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInterestName() {
            return interestName;
        }

        public void setInterestName(String interestName) {
            this.interestName = interestName;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
