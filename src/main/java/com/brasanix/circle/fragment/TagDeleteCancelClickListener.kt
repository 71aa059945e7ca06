/*
 * Dialog button handler that dismisses the dialog, then reports a click to Tracker using the
 * AddLabelPage_cancel string from the fragment's activity.
 */
package com.brasanix.circle.fragment

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R

class TagDeleteCancelClickListener(private val parent:PostTagViewListener): DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        Tracker.trackClick(parent.fragment.activity?.getString(R.string.AddLabelPage_cancel))
    }

}
