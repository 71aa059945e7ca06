/*
 * Wraps a single ListItemUnifiedBean under result; toString renders it, nested items included,
 * through fastjson.
 */
package com.brasanix.question_answer.bean;

import com.alibaba.fastjson.JSON;

public class QuestionAddBean {

    private ListItemUnifiedBean result;


    public ListItemUnifiedBean getResult() {
        return result;
    }

    public void setResult(ListItemUnifiedBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
