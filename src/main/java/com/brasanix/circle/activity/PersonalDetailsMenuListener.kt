/*
 * Opens a confirmation dialog when the join or cancel blacklist menu icon is picked on a personal
 * details page; other icons are ignored.
 */
package com.brasanix.circle.activity

import android.view.Gravity
import com.brasanix.circle.R
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.util.DensityUtils

class PersonalDetailsMenuListener(val activity: PersonalDetailsActivity) : MenuSelectListener {
    override fun onMenuItemSelected(groupId: Int, icon: Int) {
        when (icon) {
            R.drawable.menu_join_blacklist, R.drawable.menu_cancel_blacklist -> {
                // BlacklistDialogBinder binds the content and BlacklistDialogListener handles taps
                // on OK and clear; both get this listener so they can reach the activity. The tag
                // text follows isBlackListed when the dialog is built. The dialog is full screen
                // width, centered and 285dp high, dims the background by half, and closes on an
                // outside tap.
                val builder = TDialog.Builder(activity.supportFragmentManager)
                    .setLayoutRes(R.layout.dialog_content)
                    .setOnBindViewListener(BlacklistDialogBinder(this))
                    .addOnClickListener(intArrayOf(R.id.btnOk, R.id.btnClear))
                    .setOnViewClickListener(BlacklistDialogListener(this))
                    .setTag(if (!activity.isBlackListed) {
                        "加入黑名单"
                    } else {
                        "解除黑名单"
                    })
                    .setScreenWidthAspect(activity, 1f)
                    .setGravity(Gravity.CENTER)
                    .setCancelableOutside(true)
                    .setDimAmount(0.5f)
                    .setHeight(DensityUtils.dp2px(activity,285f))
                val dialog = builder.create()
                dialog!!.show()
            }
        }
    }
}
