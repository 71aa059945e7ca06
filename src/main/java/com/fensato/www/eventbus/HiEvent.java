/*
 * Mutable holder of a type code plus either an id string or a show flag, depending on the
 * constructor used. SHOW_BIND_DIALOG_EVENT has no initializer, so it starts at 0, a value none of
 * the other codes use.
 */
package com.fensato.www.eventbus;

public class HiEvent {
    /**
     * 刷新HI页面是否显示
     */
    public static int REFRESH_HI_VISIBLE = 1;
    /**
     * 刷新对话列表
     */
    public static int REFRESH_HI_CONVERSATIONLIST = 2;
    /**
     * 刷新Hi推荐
     */
    public static int REFRESH_HI_RECOMMEND = 3;
    /**
     * 绑定界面显示隐藏
     */
    public static int SHOW_BIND_DIALOG_EVENT;
    /**
     * 对话列表是否显示
     */
    public static int SHOW_CONVERSATIONVISIBLE = 4;

    public HiEvent(int type, String imId) {
        this.type = type;
        this.imId = imId;
    }

    /**
     * Nothing checks that type matches one of the static codes.
     */
    private int type;

    private String imId;
    private boolean isShow;

    public String getImId() {
        return imId;
    }

    public int getType() {
        return type;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves imId null.
     */
    public HiEvent(int type, boolean isShow) {
        this.type = type;
        this.isShow = isShow;
    }

    /**
     * Leaves imId null and isShow false.
     */
    public HiEvent(int type) {
        this.type = type;
    }
}
