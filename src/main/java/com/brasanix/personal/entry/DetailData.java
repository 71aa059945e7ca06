/*
 * Wraps one page of PointDetailTitleData items with int page, total and limit fields. The getters
 * and setters only read and replace values, so result is null and the ints are 0 until their
 * setters run.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class DetailData {

    private int page;
    private int total;
    private int limit;

    private List<PointDetailTitleData> result;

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

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<PointDetailTitleData> getResult() {
        return result;
    }

    public void setResult(List<PointDetailTitleData> result) {
        this.result = result;
    }


}
