package com.zallalin.shop.bean;

import java.util.List;

/**
 * One page of the goods sold in a live show.
 */
public class LiveSellData {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
    }
}
