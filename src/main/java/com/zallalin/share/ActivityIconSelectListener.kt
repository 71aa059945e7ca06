package com.zallalin.share

import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter

/**
 * On a tap in the menu grid, reads the icon at the tapped position, passes it to both ShareHelper
 * tracking calls and to the listener with the stored requestCode, then dismisses the dialog. The
 * listener gets the drawable id as its code. icons must cover every adapter position, or the
 * lookup throws.
 */
internal class ActivityIconSelectListener internal constructor(private val icons: ArrayList<Int>,
                                                               private val listener: SelectItemListener?,
                                                               private val requestCode: Int) : TBaseAdapter.OnItemClickListener<String> {

    override fun onItemClick(holder: BindViewHolder, position: Int, item: String, tDialog: TDialog) {
        ShareHelper.trackShareClick(icons[position])
        ShareHelper.trackMenuClick(icons[position])
        listener?.onItemSelected(requestCode, icons[position])
        tDialog.dismiss()
    }
}
