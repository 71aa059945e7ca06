/*
 * Immutable event pairing an int type with a user id string; both are set once in the constructor.
 */
package com.fensato.www.eventbus;

/**
 * 关注变化：id 为被关注（或取消关注）用户的 id
 */
public class CareEvent {
    private int type;
    private String id;

    public CareEvent(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
