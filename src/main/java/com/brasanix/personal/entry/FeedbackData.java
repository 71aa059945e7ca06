/*
 * Wraps one page of entries: int page, total and limit beside a result list of ResultBean items,
 * each a pair of dictCode and dictTypeName Strings. The accessors only read and replace fields.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class FeedbackData {

    private int page;
    private int total;
    private int limit;

    /**
     * Null until setResult runs, rather than an empty list, so iteration needs a null check.
     */
    private List<ResultBean> result;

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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Both strings stay null until set. Nothing here ties a code to its name or checks for
     * duplicate codes across the list.
     */
    public static class ResultBean {
        private String dictCode;
        private String dictTypeName;

        public String getDictCode() {
            return dictCode;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public String getDictTypeName() {
            return dictTypeName;
        }

        public void setDictTypeName(String dictTypeName) {
            this.dictTypeName = dictTypeName;
        }
    }
}
