// Stand-in for the Tencent TIM UI kit (TUIKit, not served): which conversation a chat screen shows.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String id;
    private String chatName;
    private TIMConversationType type = TIMConversationType.C2C;
    private String offLineMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    /** What is sent to a service that is offline. */
    public String getOffLineMessage() {
        return offLineMessage;
    }

    public void setOffLineMessage(String offLineMessage) {
        this.offLineMessage = offLineMessage;
    }
}
