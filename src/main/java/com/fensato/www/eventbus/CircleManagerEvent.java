/*
 * Mutable holder for an integer type, expected to be REFRESH_NEW_MEMBER (0) or REFRESH_APPLY (1),
 * plus an optional circle id.
 */
package com.fensato.www.eventbus;

/**
 * <pre>
 *     desc   : 圈子管理刷新事件
 * </pre>
 */
public class CircleManagerEvent {
    /**
     * 刷新新成员列表
     */
    public static final int REFRESH_NEW_MEMBER = 0;
    /**
     * 刷新申请列表
     */
    public static final int REFRESH_APPLY = 1;
    private int type;
    private String circleId;

    /**
     * Leaves type at 0, which equals REFRESH_NEW_MEMBER, and circleId null until the setters run.
     */
    public CircleManagerEvent() {
    }

    public String getCircleId() {
        return circleId;
    }

    public int getType() {
        return type;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CircleManagerEvent(int type) {
        this.type = type;
    }

    public CircleManagerEvent(int type, String circleId) {
        this.type = type;
        this.circleId = circleId;
    }
}
