/*
 * Immutable option for choosing a channel when publishing. ChannelDbService.queryAll builds each
 * one from a saved channel, passing the channel title as both name and title.
 */
package com.fensato.www.db.bean;

/**
 * 发布时可选的一个频道（分类）：cId 为频道 id，name 与 title 为它的名字
 */
public class ChannelOptionBean {
    private String cId;
    private String name;
    private String title;

    public ChannelOptionBean(String cId, String name, String title) {
        this.cId = cId;
        this.name = name;
        this.title = title;
    }

    public String getCId() {
        return cId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
