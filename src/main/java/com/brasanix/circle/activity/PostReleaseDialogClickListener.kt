/*
 * Handles the media dialog on the post release screen. The first item opens the camera for result
 * 1006 and the second the picker for result 1005. Each is capped at 188,743,680 bytes and at the
 * picture count still free, and the dialog is dismissed after any click.
 */
package com.brasanix.circle.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.album.PickerActivity
import com.brasanix.camrea.ZmhBeautyCameraActivity
import com.brasanix.circle.R
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.customviews.dialog.base.BindViewHolder

class PostReleaseDialogClickListener(private val activity: PostReleaseActivity):DialogViewClickListener {
    override fun onViewClick(holder: BindViewHolder?, view: View?, dialog: TDialog?) {
        when (view?.id) {
            R.id.itemOne -> {
                val picMaxSize = 9
                // With 4 entries in picList, 9 - 4 + 1 = 6 more may be chosen; with 1 entry, 9 may
                // be chosen.
                val picSize = picMaxSize - activity.picList.size + 1
                newIntentBuilder(activity, ZmhBeautyCameraActivity::class.java).apply {
                    // Mode 101 is sent while picList has at most one entry, and mode 100 once it
                    // has more.
                    putIntentExtra("select_mode",if (activity.picList.size > 1) 100 else 101)
                    putIntentExtra("max_select_size", (1024 * 1024 * 180).toLong())
                    putIntentExtra("max_select_count", picSize)
                }.startForResult(1006)
            }
            R.id.itemTwo -> {
                val picMaxSize = 9
                val picSize = picMaxSize - activity.picList.size + 1
                newIntentBuilder(activity, PickerActivity::class.java).apply {
                    putIntentExtra("select_mode",if (activity.picList.size > 1) 100 else 101)
                    putIntentExtra("max_select_size", (1024 * 1024 * 180).toLong())
                    putIntentExtra("max_select_count", picSize)
                }.startForResult(1005)
            }

            R.id.itemThree -> {

            }
        }
        dialog?.dismiss()
    }
}
