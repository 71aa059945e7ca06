// Stand-in for the Tencent TIM UI kit (TUIKit, not served): builds the app's custom messages as IM SDK messages.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    /** A message whose one part carries data; description is what a list shows for it. */
    public static MessageInfo buildCustomMessage(String description, String data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(message);
        info.setExtra(description);
        return info;
    }

    /** The same, for a group's tips. */
    public static MessageInfo buildGroupCustomMessage(String description, String data) {
        return buildCustomMessage(description, data);
    }
}
