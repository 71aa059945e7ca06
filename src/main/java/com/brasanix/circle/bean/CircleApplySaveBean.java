/*
 * Holds the single string outcome of a circle-join application, null until setResult is called,
 * and toString renders it as JSON through fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 处理入圈申请的结果
 */
public class CircleApplySaveBean implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
