package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.InviteFriendData

/**
 * 邀请好友视图回调
 */
interface InviteFriendView : BaseView {

    /**
     * 显示邀请好友信息
     */
    fun showInviteFriends(data: InviteFriendData)
}
