/*
 * Wraps one list of ProduceBean items under result, with toString() rendering the whole object as
 * JSON through fastjson's JSON.toJSONString instead of the default identity text.
 */
package com.zallalin.smthealth.entity.collage;

import com.alibaba.fastjson.JSON;
import com.zallalin.shop.bean.ProduceBean;

import java.util.List;

public class CollageListData {

    private List<ProduceBean> result;

    public List<ProduceBean> getResult() {
        return result;
    }

    public void setResult(List<ProduceBean> result) {
        this. result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
