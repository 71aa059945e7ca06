/*
 * Ends the group-join step begun by CircleImLoginCallback, and each of its three callbacks closes
 * the activity's loading dialog. A non-null message is shown in a prompt dialog. On finish, the
 * presenter's joinGroup is called with the circle's name and IM group id.
 */
package com.brasanix.circle.activity

import com.fensato.www.callback.TaskCallback

class CircleJoinCallback(
        private val owner: CircleImLoginCallback
): TaskCallback {

    override fun onMessage(msg: String?) {
        owner.activity.loadingDialog?.dismiss()
        if(msg!=null)
        owner.activity.showPromptDialog(msg)
    }

    override fun onFinish() {
        owner.activity.loadingDialog?.dismiss()
        val presenter = owner.activity.getPresenter()
        presenter?.
                joinGroup(owner.activity.getCommunityInfo()?.communityName.toString(),
                        owner.activity.getCommunityInfo()?.communityGroupImId.toString())
    }

    override fun onStart() {
        owner.activity.loadingDialog?.dismiss()
    }
}
