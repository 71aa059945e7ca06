package com.android.live.bean;

/**
 * The server's plain answer to a live action (push, stop, heat, like count, sell list changes):
 * result holds the text it gives back, such as the like count.
 */
public class PushBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
