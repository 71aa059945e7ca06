/*
 * Screen callbacks that the presenter calls with the message list and the unread count.
 */
package com.zallalin.smthealth.im.fragment

import com.brasanix.personal.entry.InteractionMsgBean
import com.miteria.common.baseUI.BaseView

interface InteractionMsgView : BaseView {

    fun showInteractionList(data: InteractionMsgBean)

    fun showUnreadCount(count: Int)
}
