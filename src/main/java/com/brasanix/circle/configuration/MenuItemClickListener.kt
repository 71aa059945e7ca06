/*
 * Handles a grid item tap: logs it with ShareHelper under the icon id at that position, passes
 * menuId and that icon id to the optional listener, then dismisses the dialog.
 */
package com.brasanix.circle.configuration

import com.brasanix.circle.callback.ShareHelper
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter

internal class MenuItemClickListener(private val icons: ArrayList<Int>,
                                     private val listener: MenuSelectListener?,
                                     private val menuId: Int) : TBaseAdapter.OnAdapterItemClickListener<String> {

    override fun onItemClick(holder: BindViewHolder, position: Int, item: String, tDialog: TDialog) {

        ShareHelper.trackShareClick(icons[position])

        ShareHelper.trackMenuClick(icons[position])

        if (listener != null) {
            // The id handed over is a drawable resource, so callers must match on icon ids, not
            // positions.
            listener.onMenuItemSelected(menuId, icons[position])
        }

        tDialog.dismiss()

    }
}
