/*
 * Holds the state of one load-more row: the page to request, the companionId and fatherId it
 * belongs to, a count string, and two flags for visibility and loading. Every field is a plain
 * mutable property with no checks, and toString serializes the bean through fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 评论列表中“展开更多回复”的一行
 */
public class CommentLoadMoreBean implements Serializable {
    /**
     * An int, so it reads 0 until set; nothing in this class advances it.
     */
    private int page;
    private String count;
    private String companionId;
    private String fatherId;
    /**
     * The accessors are isShow/setShow, so accessor-based tools such as fastjson name this
     * property show rather than isShow. The same holds for isLoad below.
     */
    private boolean isShow;
    private boolean isLoad;
    private CommentBean.ResultBean resultBean;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCompanionId() {
        return companionId;
    }

    public void setCompanionId(String companionId) {
        this.companionId = companionId;
    }

    public String getFatherId() {
        return fatherId;
    }

    public void setFatherId(String fatherId) {
        this.fatherId = fatherId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isLoad() {
        return isLoad;
    }

    public void setLoad(boolean isLoad) {
        this.isLoad = isLoad;
    }

    public CommentBean.ResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(CommentBean.ResultBean resultBean) {
        this.resultBean = resultBean;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
