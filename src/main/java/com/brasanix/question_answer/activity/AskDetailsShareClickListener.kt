/*
 * Shows the share menu for the current question, or does nothing while askItem is null. A title
 * and an icon are taken from each of three MenuConfig entries. Both lists then go to
 * MenuDialogHelper together with the activity's listener.
 */
package com.brasanix.question_answer.activity

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener
import com.zallalin.share.MenuConfig
import com.zallalin.share.MenuDialogHelper

class AskDetailsShareClickListener(private val activity: AskDetailsActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        activity.askItem?.let {
            val shareItems = MenuConfig.getShareMenuItem(13)
            val shareDrables = MenuConfig.getShareMenuItem(14)
            val shareGuaranteeIcons = MenuConfig.getShareMenuItem(15)
            // Each entry gives its title at index 0 and its icon resource at index 1; the two
            // lists must keep the same order so that titles match icons.
            val menuTitleArray = arrayOf(shareItems[0] as String, shareDrables[0] as String, shareGuaranteeIcons[0] as String)
            val menuTitleList = ArrayList(menuTitleArray.asList())

            val menuIconArray = arrayOf(shareItems[1] as Int, shareDrables[1] as Int, shareGuaranteeIcons[1] as Int)
            val menuIconArrayList = ArrayList(menuIconArray.asList())

            MenuDialogHelper.showMenuDialog(activity, 0, 0, menuTitleList, menuIconArrayList, activity, activity.listener)
        }
    }
}
