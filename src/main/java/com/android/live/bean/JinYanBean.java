/*
 * Pairs an imId with a mute flag; toString serializes the object with fastjson, so printing an
 * instance gives JSON text holding both the imId and mute values.
 */
package com.android.live.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class JinYanBean implements Serializable {


    private String imId;
    private boolean mute;

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
