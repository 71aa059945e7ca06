/*
 * Handles a pick in the share icon dialog: the icon resource at the picked position is tracked as
 * both a share click and a menu click, forwarded with shareType to the optional menu listener, and
 * the dialog is then dismissed.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter

internal class IconPickerItemListener(private val icons:ArrayList<Int>, private val shareListener: MenuSelectListener?, internal val shareType:Int):TBaseAdapter.OnItemSelectedListener<String>{
    override fun onItemSelected(holder: BindViewHolder, position: Int, item: String, tDialog: TDialog) {
        ShareHelper.trackShareClick(icons[position])
        ShareHelper.trackMenuClick(icons[position])
        shareListener?.onMenuItemSelected(shareType,icons[position])
        tDialog.dismiss()
    }

}
