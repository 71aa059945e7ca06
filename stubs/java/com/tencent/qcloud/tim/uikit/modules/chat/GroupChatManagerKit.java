// Stand-in for the Tencent TIM UI kit (TUIKit, not served): the group chat helper; a tips message goes into the group's conversation, and the open group's join requests are kept.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;

public class GroupChatManagerKit {
    private static final GroupChatManagerKit instance = new GroupChatManagerKit();
    private final ChatProvider provider = new ChatProvider();

    public static GroupChatManagerKit getInstance() {
        return instance;
    }

    /** The open group's data, its join requests among them. */
    public ChatProvider getProvider() {
        return provider;
    }

    public static void sendTipsMessage(TIMConversation conversation, TIMMessage message, final IUIKitCallBack callBack) {
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError("GroupChatManagerKit", code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (callBack != null) callBack.onSuccess(timMessage);
            }
        });
    }
}
