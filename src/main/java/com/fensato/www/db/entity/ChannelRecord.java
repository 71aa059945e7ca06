/*
 * Immutable local copy of one saved channel, with the same five fields as ChannelBean.
 * ChannelDbService writes a list of these in order and rebuilds them from the table with the
 * five-argument constructor.
 */
package com.fensato.www.db.entity;

/**
 * 本地保存的一个“我的频道”，按保存时的顺序排列
 */
public class ChannelRecord {
    private String id;
    private String title;
    private String icon;
    private int type;
    private boolean isSelect;

    /**
     * Leaves icon null and isSelect false.
     */
    public ChannelRecord(String id, String title, int type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    /**
     * Chains to the shorter constructor, then sets the icon and selection flag.
     */
    public ChannelRecord(String id, String title, String icon, int type, boolean isSelect) {
        this(id, title, type);
        this.icon = icon;
        this.isSelect = isSelect;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
