/*
 * Handles the media dialog on the topic screen. The first item opens the camera and the second
 * opens the picker, each in mode 100 with a one-item limit. The result returns under the request
 * code the activity supplied, and the dialog is dismissed after any click.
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

class CreateTopicDialogClickListener(private val activity: CreateAndUpdateTopicActivity, internal val requestCode:Int):DialogViewClickListener {
    override fun onViewClick(holder: BindViewHolder?, view: View?, dialog: TDialog?) {
        when (view?.id) {
            R.id.itemOne -> {
                newIntentBuilder(activity, ZmhBeautyCameraActivity::class.java).apply {
                    putIntentExtra("select_mode", 100)
                    // The size cap is 1024 * 1024 * 180 = 188,743,680 bytes, widened to Long for
                    // the extra.
                    putIntentExtra("max_select_size", (1024 * 1024 * 180).toLong())
                    putIntentExtra("max_select_count", 1)
                }.startForResult(requestCode)
            }
            R.id.itemTwo -> {
                newIntentBuilder(activity, PickerActivity::class.java).apply {
                    putIntentExtra("select_mode", 100)
                    putIntentExtra("max_select_size", (1024 * 1024 * 180).toLong())
                    putIntentExtra("max_select_count", 1)
                }.startForResult(requestCode)
            }

            R.id.itemThree -> {

            }
        }
        dialog?.dismiss()
    }
}
