/*
 * Holds one unread count in result; if the reply omits it, it stays 0.
 */
package com.brasanix.personal.entry;

/**
 * 某类消息的未读条数
 */
public class ReadCountData {

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

}
