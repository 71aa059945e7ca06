/*
 * Serializable holder pairing an imId with a praiseCount, whose toString renders the pair as
 * fastjson JSON text built from its getters, such as {"imId":"a","praiseCount":3}.
 */
package com.android.live.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class PraiseBean implements Serializable {
    private String imId;
    private int praiseCount;

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getImId() {

        return imId;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
