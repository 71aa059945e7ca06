/*
 * Handles a share grid tap: logs it with ShareHelper under the icon id at that position, tells the
 * optional listener menuId and that icon id, then dismisses the dialog.
 */
package com.brasanix.circle.configuration

import com.brasanix.circle.callback.ShareHelper
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter

internal class ShareItemClickListener(private val icons: ArrayList<Int>,
                                     private val listener: MenuSelectListener?,
                                     private val menuId: Int) : TBaseAdapter.OnAdapterItemClickListener<String> {

    override fun onItemClick(holder: BindViewHolder, position: Int, item: String, tDialog: TDialog) {
        ShareHelper.trackShareClick(icons[position])
        ShareHelper.trackMenuClick(icons[position])

        if (listener != null) {
            // The listener runs before dismissal, so it is called while the dialog is still open.
            listener.onMenuItemSelected(menuId, icons[position])
        }

        tDialog.dismiss()

    }
}
