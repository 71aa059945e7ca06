/*
 * Shows the loading dialog and asks the presenter for the chosen circle's live status; with no
 * selection, the id sent is the text "null".
 */
package com.brasanix.circle.activity

import android.view.View

internal class LiveSettingSubmitListener(private val activity: SettingLiveActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.loadingDialog?.show()
        val presenter = SettingLiveActivity.presenterOf(activity)
        presenter?.loadLiveStatus(activity.selectBean?.id.toString())

    }
}
