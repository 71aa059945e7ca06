// Stand-in for the Tencent TIM UI kit (TUIKit, not served): one message as the chat list shows it, around the IM SDK's message.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    private TIMMessage message;
    private String extra;

    public TIMMessage getTIMMessage() {
        return message;
    }

    public void setTIMMessage(TIMMessage message) {
        this.message = message;
    }

    /** The text the list shows for the message. */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
