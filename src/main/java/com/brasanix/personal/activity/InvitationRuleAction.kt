/*
 * Title-bar action that opens BaseUrlActivity with the "规则说明" title and
 * UrlConstants.activityRuleUrl as extras. It then records a click labelled with the rule
 * description string.
 */
package com.brasanix.personal.activity

import android.view.View
import com.fensato.www.custom.TitleBar
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.newIntentBuilder
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.personal.R

internal class InvitationRuleAction(private val activity: InvitationActivity, s: String?) : TitleBar.Action(s) {
    override fun performAction(view: View?) {

        val builder = activity.newIntentBuilder(BaseUrlActivity::class.java)
        builder.putIntentExtra("title","规则说明")
        builder.putIntentExtra("url", UrlConstants.activityRuleUrl)
        builder.start()

        // With a null view, the tracked label is null.
        Tracker.trackClick(view?.context?.getString(R.string.InviteFriendsPage_rule_description))
    }
}
