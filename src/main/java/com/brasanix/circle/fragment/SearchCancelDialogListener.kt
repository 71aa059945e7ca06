/*
 * Handles the cancel button of the dialog opened through TopicMoreDeleteClickListener. It tracks a
 * click under the cancel-search label and dismisses the dialog with no other effect.
 */
package com.brasanix.circle.fragment

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R

/** TopicMoreItemFragment 弹窗的取消按钮点击处理 */
internal class SearchCancelDialogListener(
    private val host: TopicMoreDeleteClickListener
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        val activity = host.topicMoreFragment.activity
        // The label is null when the fragment has no activity, but the click is still tracked.
        Tracker.trackClick(activity?.getString(R.string.SearchLabelPage_cancel_search))
        dialogInterface.dismiss()
    }
}
