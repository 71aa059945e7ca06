package com.tencent.qcloud.tim.uikit.bean;

/**
 * One mute length offered to a group's manager: the seconds, the label, and whether it is picked.
 */
public class JInyanBean {
    private long time;
    private String name;
    private boolean isSelect;

    public JInyanBean(long time, String name, boolean isSelect) {
        this.time = time;
        this.name = name;
        this.isSelect = isSelect;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
