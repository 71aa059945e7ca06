package com.zallalin.smthealth.entity.collage;

import com.alibaba.fastjson.JSON;
import com.zallalin.shop.bean.ProduceBean;

import java.util.List;

public class HotGroupListData {

    private List<ProduceBean> result;

    public List<ProduceBean> getResult() {
        return result;
    }

    public void setResult(List<ProduceBean> result) {
        this. result = result;
    }

    /**
     * Output comes from fastjson via getters; a null result is left out, printing an empty object.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
