// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): a conversation keeps the messages the app sends in it, so that reading it back shows them; nothing arrives from others.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    // Oldest first.
    private final List<TIMMessage> messages = new ArrayList<>();
    private int sentCount;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** The group's name; no group details are held here, so it is null. */
    public String getGroupName() {
        return null;
    }

    /** Messages from others that are not read yet: none arrive here. */
    public long getUnreadMessageNum() {
        return 0;
    }

    /** Sends a message and keeps it in this conversation. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        String sender = TIMManager.getInstance().getLoginUser();
        if (sender == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (this) {
            sentCount++;
            msg.markSent(this, sender, type + "/" + peer + "/" + sentCount, System.currentTimeMillis() / 1000);
            messages.add(msg);
        }
        TIMManager.succeed(callback, msg);
    }

    /** Sends a message only to whoever is online now; such a message is not kept. */
    public void sendOnlineMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        String sender = TIMManager.getInstance().getLoginUser();
        if (sender == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        msg.markSent(this, sender, "", System.currentTimeMillis() / 1000);
        TIMManager.succeed(callback, msg);
    }

    /**
     * Up to count messages that came before lastMsg (or the newest ones when it is null), newest
     * first.
     */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        TIMManager.succeed(callback, page(count, lastMsg));
    }

    /** The same as getMessage: every message here is on this device. */
    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        TIMManager.succeed(callback, page(count, lastMsg));
    }

    /** The newest message, or null. */
    public synchronized TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    private synchronized List<TIMMessage> page(int count, TIMMessage lastMsg) {
        int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
        if (end < 0) {
            end = messages.size();
        }
        List<TIMMessage> result = new ArrayList<>();
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            result.add(messages.get(i));
        }
        return result;
    }
}
