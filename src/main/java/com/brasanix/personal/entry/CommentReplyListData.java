/*
 * Wraps one page of reply comments: page, total and limit as ints, plus a result list of
 * ChildCommentBean, the same item type that CommentBean.ChildCommentData uses. The accessors only
 * read or replace fields, and result stays null until set.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class CommentReplyListData {

    private int page;
    private int total;
    private int limit;

    private List<ChildCommentBean> result;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public int getLimit() {
        return limit;
    }

    public List<ChildCommentBean> getResult() {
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

    public void setResult(List<ChildCommentBean> result) {
        this.result = result;
    }

}
