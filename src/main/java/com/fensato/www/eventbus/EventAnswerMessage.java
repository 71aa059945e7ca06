/*
 * Immutable event holding one int type, set in the constructor and only read afterwards.
 */
package com.fensato.www.eventbus;

/**
 * 问答页面之间的刷新消息，type 为消息种类
 */
public class EventAnswerMessage {
    private int type;

    public EventAnswerMessage(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
