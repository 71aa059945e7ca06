package com.zallalin.smthealth.im.fragment

import android.view.View
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

internal class ConversationItemClickListener(
    private val fragment: ConversationFragment
) : ConversationListLayout.OnItemClickListener {
    override fun onItemClick(view: View?, position: Int, conversationInfo: ConversationInfo?) {
        fragment.openChatWith(conversationInfo!!)
    }
}
