package com.brasanix.question_answer.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

/**
 * One page of list entries as the server sends it: the entries are under "result".
 */
public class ListItemUnifiedBeans {

    private ArrayList<ListItemUnifiedBean> result;

    public ArrayList<ListItemUnifiedBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ListItemUnifiedBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
