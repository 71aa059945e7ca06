/*
 * Wraps a result list whose entries reuse LiveSelectCircleBean.ResultBean, so both classes share
 * one item shape; the list is null until set.
 */
package com.brasanix.circle.bean;

import java.util.List;

public class SettingLiveBean {

    private List<LiveSelectCircleBean.ResultBean> result;

    public List<LiveSelectCircleBean.ResultBean> getResult() {
        return result;
    }

    public void setResult(List<LiveSelectCircleBean.ResultBean> result) {
        this.result = result;
    }
}
