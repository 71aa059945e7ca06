/*
 * Immutable event pairing an int type with an int count; both are given to the constructor and
 * never change.
 */
package com.fensato.www.eventbus;

/**
 * 首页的消息：type 为种类，count 为未读数
 */
public class EventMainMessage {
    private int type;
    private int count;

    public EventMainMessage(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
