/*
 * Pairs a label name with a boolean custom flag. Both are plain mutable properties with no checks,
 * and toString emits the bean as JSON through fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 发布时选中的标签
 */
public class CustomSelectLableBean implements Serializable {
    private String name;
    private boolean custom;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
