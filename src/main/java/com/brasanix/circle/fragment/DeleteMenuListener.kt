/*
 * Handles a menu choice for one list position: when the selected id is the delete drawable, it
 * asks the owner's fragment to show a confirmation dialog.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.R
import com.brasanix.circle.configuration.MenuSelectListener

class DeleteMenuListener(private val owner: PostMyDynamicItemListener,private val position: Int) : MenuSelectListener
{
    override fun onMenuItemSelected(index: Int, menuId: Int) {
        if (menuId == R.drawable.menu_delete_p) {
            owner.fragment.showDialog("确定要删除吗？",
                    "", position)
        }
    }
}
