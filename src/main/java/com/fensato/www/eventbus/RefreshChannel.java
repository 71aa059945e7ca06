/*
 * Immutable event that hands over two channel lists and a selected position after the channels are
 * edited.
 */
package com.fensato.www.eventbus;

import com.fensato.www.bean.ChannelBean;

import java.util.List;

/**
 * 频道编辑后的刷新消息：全部频道、用户的频道与当前频道的位置
 */
public class RefreshChannel {
    /**
     * Both lists are stored as passed, not copied, so a receiver sees any later changes the sender
     * makes to them.
     */
    private List<ChannelBean> allChannels;
    private List<ChannelBean> channels;
    private int position;

    public RefreshChannel(List<ChannelBean> allChannels, List<ChannelBean> channels, int position) {
        this.allChannels = allChannels;
        this.channels = channels;
        this.position = position;
    }

    public List<ChannelBean> getAllChannels() {
        return allChannels;
    }

    public List<ChannelBean> getChannels() {
        return channels;
    }

    public int getPosition() {
        return position;
    }
}
