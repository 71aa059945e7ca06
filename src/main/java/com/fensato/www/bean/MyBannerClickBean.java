/*
 * Describes one click on a banner, an activity or the home-page pop-up in a single shape.
 * clickType tells which, using the TYPE_ constants, alongside the shared AppJumpParamsBean,
 * dictValue, functionName and url. toString prints it as JSON through fastjson.
 */
package com.fensato.www.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * 描述：点击Banner或活动后，自己定义的一个数据bean
 */

public class MyBannerClickBean implements Serializable {

    public static final int TYPE_ACTIVITY = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_POP_WINDOW = 2; // 首页弹出框类型

    /**
     * Defaults to 0, which equals TYPE_ACTIVITY, so a bean whose clickType is never set reads as
     * an activity click; nothing checks that the value is one of 0, 1 or 2.
     */
    private int clickType; // 是点击的活动还是Banner
    private int type;
    private String dictValue;
    private AppJumpParamsBean bannerAppJumpParams;
    private String functionName;
    private String url;

    public String getDictValue() {
        return dictValue;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public AppJumpParamsBean getBannerAppJumpParams() {
        return bannerAppJumpParams;
    }

    public void setBannerAppJumpParams(AppJumpParamsBean bannerAppJumpParams) {
        this.bannerAppJumpParams = bannerAppJumpParams;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
