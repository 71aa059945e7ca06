/*
 * Handles the confirm button of a search-page dialog: it records a tracked click with the confirm
 * label, asks the owner fragment's presenter to reload its data list, then dismisses the dialog.
 */
package com.brasanix.circle.fragment

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R

internal class SearchConfirmClickListener(private val owner: DeleteRecordClickListener) : DialogInterface.OnClickListener {

	override fun onClick(dialog: DialogInterface, which: Int) {
		Tracker.trackClick(owner.fragment.activity?.getString(R.string.SearchLabelPage_Confirm))
		owner.fragment.presenter?.loadDataList()
		dialog.dismiss()
	}
}
