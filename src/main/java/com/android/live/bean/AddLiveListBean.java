/*
 * Holds one page of LiveBean items with its limit, page and total counters, and serializing it
 * also serializes every LiveBean in result.
 */
package com.android.live.bean;

import java.io.Serializable;
import java.util.List;

public class AddLiveListBean implements Serializable {

    private int limit;
    private int page;
    private int total;
    /**
     * Null when no result was set, so check before iterating.
     */
    private List<LiveBean> result;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LiveBean> getResult() {
        return result;
    }

    public void setResult(List<LiveBean> result) {
        this.result = result;
    }


}
