/*
 * Confirm button of the remove-tag dialog: records a click with the tracker, removes the tag at
 * the given position through PostTagFragment, then dismisses the dialog.
 */
package com.brasanix.circle.fragment

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R

class ConfirmDialogClickListener(private val holder: PostTagViewListener, private val position: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        Tracker.trackClick(holder.fragment.activity?.getString(R.string.AddLabelPage_Confirm))
        PostTagFragment.invokeRemoveTag(holder.fragment, position)
        dialog.dismiss()
    }
}
