/*
 * Mutable holder for unread counts: a grand total, the count for one message category, and that
 * category's code. The single constructor sets all three together.
 */
package com.fensato.www.eventbus;

/**
 * <pre>
 *     desc   : 更新消息未读数
 * </pre>
 */
public class RefreshMsgCount {
    /**
     * 互动消息
     */
    public static final int TYPE_INTERACTIONMSG = 0;
    /**
     * 通知
     */
    public static final int TYPE_Notice = 3;
    /**
     * 赞
     */
    public static final int TYPE_LIKE = 1;
    /**
     * 粉丝
     */
    public static final int TYPE_FANS = 2;
    /**
     * 系统消息
     */
    public static final int TYPE_SYSMSG = 4;

    /**
     * 未读消息总数
     */
    private int redMsg;
    /**
     * 不同类型消息未读数
     */
    private int type_count;
    /**
     * 0 互动消息 ，1 赞  ，2 粉丝
     */
    private int type;

    /**
     * Arguments are ordered total, per-type count, then type code. For example, (7, 3, TYPE_LIKE)
     * means 7 unread overall, of which 3 are in the like category.
     */
    public RefreshMsgCount(int redMsg,int type_count,int type) {
        this.redMsg=redMsg;
        this.type_count=type_count;
        this.type=type;
    }

    public int getRedMsg() {
        return redMsg;
    }

    /**
     * The code can be any of the five constants, 0 to 4. Note that they are not declared in
     * numeric order: TYPE_Notice is 3 and TYPE_SYSMSG is 4, beyond the 0–2 listed on the field.
     */
    public int getType() {
        return type;
    }

    public int getType_count() {
        return type_count;
    }

    public void setRedMsg(int redMsg) {
        this.redMsg = redMsg;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_count(int type_count) {
        this.type_count = type_count;
    }
}
