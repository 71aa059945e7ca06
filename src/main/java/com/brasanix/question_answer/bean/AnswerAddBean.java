/*
 * Holds one ListItemUnifiedBean under the JSON key result, and toString renders the whole object
 * as JSON through fastjson.
 */
package com.brasanix.question_answer.bean;

import com.alibaba.fastjson.JSON;

public class AnswerAddBean{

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
