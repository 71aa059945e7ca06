/*
 * Immutable event carrying a user id and an int type, both fixed at construction with no setters.
 */
package com.fensato.www.eventbus;

/**
 * 黑名单变化：type 0 为拉黑，1 为移出黑名单
 */
public class BlackListEvent {
    private String userId;
    private int type;

    public BlackListEvent(String userId, int type) {
        this.userId = userId;
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }
}
