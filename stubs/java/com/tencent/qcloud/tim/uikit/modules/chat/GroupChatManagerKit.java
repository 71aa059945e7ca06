// Stand-in for the Tencent TIM UI kit (TUIKit, not served): the group chat helper; a tips message goes into the group's conversation, and the open group's join requests are read from the IM SDK when its chat opens and kept.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyInfo;

import java.util.ArrayList;
import java.util.List;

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

    /** The group chat that opens: its join requests that are not handled yet. */
    public void setCurrentChatInfo(final ChatInfo info) {
        provider.setmApplyList(null);
        TIMGroupManager.getInstance().getGroupPendencyList(new TIMGroupPendencyGetParam(), new TIMValueCallBack<TIMGroupPendencyListGetSucc>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMGroupPendencyListGetSucc succ) {
                List<GroupApplyInfo> list = new ArrayList<>();
                for (TIMGroupPendencyItem item : succ.getPendencies()) {
                    if (item.getGroupId().equals(info.getId())) list.add(new GroupApplyInfo(item));
                }
                provider.setmApplyList(list);
            }
        });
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
