/*
 * Screen callbacks for an invite list: invites and more invites as InviteListBean, a message with
 * a status code, and three error paths.
 */
package com.brasanix.question_answer.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.InviteListBean

interface InviteListView : BaseView {
    fun showInviteError(error: Throwable?)

    fun showInvites(invite: InviteListBean?)

    fun showInviteStatus(msg: String?, status: Int)

    fun showMoreInvites(inviteList: InviteListBean?)

    fun showInviteLoadError(it: Throwable?)

    fun showInviteFailure(throwable: Throwable?)
}
