/*
 * Handles the confirm button of the TopicMoreItemFragment dialog. It tracks a confirm click, asks
 * the fragment's presenter to reload the user's topics and then dismisses the dialog.
 */
package com.brasanix.circle.fragment

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R

/** TopicMoreItemFragment 弹窗的确认按钮点击处理 */
internal class TopicMoreDialogConfirmListener(
    private val host: TopicMoreDeleteClickListener
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        val topicActivity = host.topicMoreFragment.activity
        Tracker.trackClick(topicActivity?.getString(R.string.SearchLabelPage_Confirm))
        val loadUserTopicsPresenter = host.topicMoreFragment.presenter
        // A null presenter skips the reload, but the dialog is still dismissed.
        loadUserTopicsPresenter?.loadUserTopics()
        dialogInterface.dismiss()
    }
}
