/*
 * Holds the state of one load-more row for replies; every field has a setter, so a caller can
 * update page, rePlayId and moreSize on the same object between fetches.
 */
package com.brasanix.personal.entry;

/**
 * 评论详情中的“查看更多回复”一行：pid 为所属评论，moreSize 为未显示的回复数，
 * rePlayId 为已显示的最后一条回复，page 为下一次要取的页
 */
public class LoadMoreBean {

    private String pid;
    private int moreSize;
    private String rePlayId;
    private int page;

    /**
     * rePlayId is left null here, so a new row starts with no last-shown reply.
     */
    public LoadMoreBean(String pid, int moreSize) {
        this.pid = pid;
        this.moreSize = moreSize;
        // Paging starts at 1, not 0: a new row asks for page 1, and only setPage changes that.
        this.page = 1;
    }

    public String getPid() {
        return pid;
    }

    public int getMoreSize() {
        return moreSize;
    }

    public String getRePlayId() {
        return rePlayId;
    }

    public int getPage() {
        return page;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setMoreSize(int moreSize) {
        this.moreSize = moreSize;
    }

    public void setRePlayId(String rePlayId) {
        this.rePlayId = rePlayId;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
