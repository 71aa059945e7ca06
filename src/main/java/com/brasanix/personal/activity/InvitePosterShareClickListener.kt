/*
 * Sends the activity's invite URL as the single url parameter to the presenter's banner data load.
 * Nothing happens if there is no presenter.
 */
package com.brasanix.personal.activity

import android.view.View
import com.brasanix.tools.params.ParamsBuilder

internal class InvitePosterShareClickListener(private val activity: InvitePosterActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val map = ParamsBuilder.singleParam("url", activity.inviteUrl)
        InvitePosterActivity.getPresenterOf(activity)?.loadBannerData(map)
    }
}
