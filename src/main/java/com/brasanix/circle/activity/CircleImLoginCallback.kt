/*
 * Handles the IM login started from the circle details screen. On success it joins the circle's IM
 * group through the shared listener helper, and CircleJoinCallback finishes the flow. On error it
 * shows a toast and closes the loading dialog.
 */
package com.brasanix.circle.activity

import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.callback.LoginCallback
import com.zallalin.mitao.network.net.loading.ToastUtils

class CircleImLoginCallback(
        val activity:CircleDetailsActivity):LoginCallback {

    override fun loginStart() {
    }

    override fun loginSuccess() {
        // If the community info or a field of it is null, toString() passes the text "null".
        ModelLinsenterHelper.instener.notifyjoInGroup(activity.getCommunityInfo()?.communityGroupImId.toString(),
                activity.getCommunityInfo()?.communityName.toString(), activity.getActionType(),
                CircleJoinCallback(this)
        )
    }

    override fun loginError() {
        ToastUtils.showToast("IM异常")
        activity.loadingDialog?.dismiss()
    }
}
