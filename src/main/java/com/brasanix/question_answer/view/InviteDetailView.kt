/*
 * Screen callbacks for an invite detail: the InviteListBean, a message with a status code, and
 * separate load-error and failure paths.
 */
package com.brasanix.question_answer.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.InviteListBean

interface InviteDetailView : BaseView {
    fun showInviteDetail(extraInvite: InviteListBean?)

    fun showInviteDetailStatus(msg: String?, status: Int)

    fun showInviteDetailLoadError(it: Throwable?)

    fun showInviteDetailFailure(it: Throwable?)

}
