/*
 * Opens the invitation guide page through the web page route, after recording the click for
 * analytics.
 */
package com.brasanix.personal.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.url.UrlConstants
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.tools.listener.ControlledClickListener

class InviteGuideClickListener(private val activity: InvitePosterActivity) : ControlledClickListener() {

    override fun onClick(view: View) {
        super.onClick(view)
        Tracker.trackClick("InviteGuide")
        val url = UrlConstants.inviteExplainUrl
        // The guide URL and a fixed title go in as route extras, and the activity is the
        // navigation context.
        ARouter.getInstance().build("/h5/model")
                .withString("title", "邀请指引")
                .withString("url", url)
                .navigation(activity)
    }
}
