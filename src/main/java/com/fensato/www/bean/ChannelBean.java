/*
 * Circle home channel that also acts as a row in a multi-type adapter, because getItemType hands
 * back the same type it was built with. The three-argument constructor leaves icon null and
 * isSelect false.
 */
package com.fensato.www.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 圈子首页的一个频道：type 也是它在频道编辑列表里的条目类型（1 为可点的频道）
 */
public class ChannelBean implements MultiItemEntity {
    private String id;
    private String title;
    private String icon;
    private int type;
    private boolean isSelect;

    public ChannelBean(String id, String title, int type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    /**
     * Chains to the shorter constructor first, then adds the icon and selection flag.
     */
    public ChannelBean(String id, String title, String icon, int type, boolean isSelect) {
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

    /**
     * Type has no setter, so a channel's row layout is fixed once it is constructed.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
