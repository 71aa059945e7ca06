/*
 * Mutable holder pairing a user id with a follow flag. The only constructor sets both together,
 * and the setters can change either one afterward.
 */
package com.fensato.www.eventbus;

/**
 * <pre>
 *     desc   : 刷新我的关注 粉丝
 * </pre>
 */
public class RefreshFollowEvent {
    private boolean isFollow;
    private String userId;

    public RefreshFollowEvent(boolean isFollow, String userId) {
        this.isFollow = isFollow;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
