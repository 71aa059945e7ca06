package com.zallalin.smthealth.im.fragment

import android.view.View
import com.fensato.www.bean.MessageBean
import com.fensato.www.utils.newIntentBuilder
import com.zallalin.smthealth.im.NewNotificationActivity

internal class NotificationEntryClickListener(
    private val fragment: ConversationFragment,
    private val bean: MessageBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.let {
            it.newIntentBuilder(NewNotificationActivity::class.java)
                ?.putIntentExtra("interaction", bean.result.interactionCount)
                ?.putIntentExtra("notice", bean.result.noticeCount)
                ?.putIntentExtra("focus", bean.result.focusCount)
                ?.startForResult(200)
        }
    }
}
