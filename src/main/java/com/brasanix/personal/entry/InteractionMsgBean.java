/*
 * Carries one page of messages: the page number, total, limit and a list of ResultBean. Each
 * ResultBean extends CommentListData.ResultBean, so it has every field of that type plus two
 * status strings.
 */
package com.brasanix.personal.entry;

import java.util.List;

/**
 * 互动消息列表。与 CommentListData 取自同一接口，每条消息多带所引用内容的状态
 */
public class InteractionMsgBean {

    /**
     * page, total and limit are ints and read 0 when absent.
     */
    private int page;
    private int total;
    private int limit;
    private List<ResultBean> result;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public int getLimit() {
        return limit;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * resourceStatus / themeStatus：0 正常，1 已被主人删除，其它为已隐藏
     */
    public static class ResultBean extends CommentListData.ResultBean {

        /**
         * Both statuses are strings, so checks against the codes in the class comment must compare
         * text such as "0" with equals, and a missing status is null.
         */
        private String resourceStatus;
        private String themeStatus;

        public String getResourceStatus() {
            return resourceStatus;
        }

        public String getThemeStatus() {
            return themeStatus;
        }

        public void setResourceStatus(String resourceStatus) {
            this.resourceStatus = resourceStatus;
        }

        public void setThemeStatus(String themeStatus) {
            this.themeStatus = themeStatus;
        }

    }
}
