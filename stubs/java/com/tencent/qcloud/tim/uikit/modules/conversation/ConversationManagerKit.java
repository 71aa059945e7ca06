// Stand-in for the Tencent TIM UI kit (TUIKit, not served): the conversations of the signed-in user, read from the IM SDK on this device.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** The conversations something can be shared to: one entry each, groups named by their group name. */
    public List<ConversationInfo> shareHiConversationInfo() {
        List<ConversationInfo> list = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            ConversationInfo info = new ConversationInfo();
            info.setId(conversation.getPeer());
            boolean group = conversation.getType() == TIMConversationType.Group;
            info.setGroup(group);
            String name = group ? conversation.getGroupName() : null;
            info.setTitle(name == null || name.isEmpty() ? conversation.getPeer() : name);
            info.setUnRead((int) conversation.getUnreadMessageNum());
            list.add(info);
        }
        return list;
    }
}
