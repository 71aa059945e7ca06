/*
 * Wraps a single CommentBean in result; the getter returns it as stored, and it is null until set.
 */
package com.brasanix.personal.entry;

/**
 * 一条评论及其回复
 */
public class CommentInfoData {

    private CommentBean result;

    public CommentBean getResult() {
        return result;
    }

    public void setResult(CommentBean result) {
        this.result = result;
    }

}
