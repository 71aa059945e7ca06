/*
 * Dialog button handler that sends Tracker a click tagged with the cancel-search string, or null
 * without an activity, then dismisses the dialog.
 */
package com.brasanix.circle.fragment

import android.content.DialogInterface

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R

/**
 * 取消
 */
class CancelClickListener(private val listener: DeleteRecordClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val tag = listener.fragment.activity?.getString(R.string.SearchLabelPage_cancel_search)
        Tracker.trackClick(tag)
        dialog.dismiss()
    }

}
