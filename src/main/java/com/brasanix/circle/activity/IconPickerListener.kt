/*
 * Handles a tap on an icon in a picker dialog. The icon at the same position in icons is tracked
 * as both a share click and a menu click, passed with groupId to the listener if one is set, and
 * then the dialog is dismissed.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter
import com.brasanix.circle.callback.ShareHelper

internal class IconPickerListener<T>(
    private val icons: ArrayList<*>,
    internal val listener: MenuSelectListener?,
    internal val groupId: Int
) : TBaseAdapter.OnItemClickListener<T> {
    override fun onItemClick(holder: BindViewHolder?, position: Int, item: T, dialog: TDialog) {
        // icons must hold Int values and be at least as long as the adapter's items, or the cast
        // or the index throws.
        ShareHelper.trackShareClick(icons[position] as Int)
        ShareHelper.trackMenuClick(icons[position] as Int)
        listener?.onMenuItemSelected(groupId, icons[position] as Int)
        dialog.dismiss()
    }
}
