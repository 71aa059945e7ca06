/*
 * Wraps a list of activity entries. Each entry reuses BannerClickBean.ResultBean, so activity and
 * banner items share one shape, and toString prints the list as JSON with fastjson.
 */
package com.fensato.www.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述：活动列表的bean data
 */

public class ActivityDataBean implements Serializable {

    private ArrayList<BannerClickBean.ResultBean> result;

    public ArrayList<BannerClickBean.ResultBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<BannerClickBean.ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
