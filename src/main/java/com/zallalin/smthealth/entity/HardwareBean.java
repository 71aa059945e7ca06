/*
 * Pairs an int type with a String value and renders the pair as JSON through fastjson in toString.
 */
package com.zallalin.smthealth.entity;

import com.alibaba.fastjson.JSON;

/**
 * @Description 硬件实体类
 */
public class HardwareBean {
    private int type;
    private String mValue;

    public HardwareBean(int type, String Value) {
        this.type = type;
        this.mValue = Value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return mValue;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    /**
     * fastjson reads the getters, so the keys are type and value, not mValue: new HardwareBean(1,
     * "a") gives {"type":1,"value":"a"}.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public HardwareBean() {
    }
}
