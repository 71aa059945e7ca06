/*
 * Holds one page of communities as an ArrayList of ResultBean rows next to limit, page and total.
 * Each row inherits every public field of CircleBaseBean and adds the owner's name, a hot field
 * and two new-activity counts. Both toString methods emit JSON via fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class CircleListBean{
    private int limit;
    private int page;
    private int total;
    private ArrayList<ResultBean> result;


    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }


    public static class ResultBean extends CircleBaseBean {

        public String communityOwnerName;
        //社区热度
        public String hot;
        /**
         * Unlike the inherited public fields, these two are private and reached through getters
         * and setters. Both are strings, so a count like "3" must be parsed before any arithmetic.
         */
        private String newMemberNum;
        private String newDynamicNum;

        public String getNewDynamicNum() {
            return newDynamicNum;
        }

        public String getNewMemberNum() {
            return newMemberNum;
        }

        public void setNewDynamicNum(String newDynamicNum) {
            this.newDynamicNum = newDynamicNum;
        }

        public void setNewMemberNum(String newMemberNum) {
            this.newMemberNum = newMemberNum;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
