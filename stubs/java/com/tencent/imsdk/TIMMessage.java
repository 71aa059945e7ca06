// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): one message, made of parts.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private String msgId = "";
    private String sender = "";
    private long timestamp;
    private TIMConversation conversation;

    public TIMMessage() {
    }

    /** Adds a part; answers 0 when it was added and 1 for a missing part. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    /** The part at the index, or null when there is none. */
    public TIMElem getElement(int index) {
        if (index < 0 || index >= elements.size()) {
            return null;
        }
        return elements.get(index);
    }

    public long getElementCount() {
        return elements.size();
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender;
    }

    /** Whether the signed-in user sent this message. */
    public boolean isSelf() {
        return sender.equals(TIMManager.getInstance().getLoginUser());
    }

    /** When the message was sent, in seconds. */
    public long timestamp() {
        return timestamp;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    void markSent(TIMConversation conversation, String sender, String msgId, long timestamp) {
        this.conversation = conversation;
        this.sender = sender;
        this.msgId = msgId;
        this.timestamp = timestamp;
    }
}
