/*
 * Handles clicks in the create-circle picture dialog. The first two items each start a
 * single-image SelectPicUtils picker with clipping, and they differ only in result listener and
 * select way. Every click then dismisses the dialog. The requestCode given at construction picks
 * the crop ratio and travels with the picker so the result can be matched.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.ImageView
import com.brasanix.album.utils.SelectPicUtils
import com.brasanix.circle.R
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.customviews.dialog.base.BindViewHolder

internal class CreateCircleDialogListener(internal val activity: CreateCircleActivity, internal val requestCode: Int) : DialogViewClickListener {

    override fun onViewClick(viewHolder: BindViewHolder?, viewId: View?, dialog: TDialog?) {
        when (viewId?.id) {
            // Results come back through CreateCircleSelectListener, which receives this listener
            // and so its activity and requestCode.
            R.id.itemOne -> {
                SelectPicUtils.Config()
                        .init(activity, CreateCircleSelectListener(this))
                        .setSelectCount(1)
                        .apply {
                            // The crop ratio defaults to 1:1. For the cover pick type it copies
                            // coverImg's current size, so a 720x360 view gives "720:360".
                            var ratio = "1:1"
                            if (requestCode == activity.coverPickType) {
                                ratio = "${activity.findViewById<ImageView>(R.id.coverImg).width}:${activity.findViewById<ImageView>(R.id.coverImg).height}"
                            }
                            setRatio(ratio)
                            .setClipping(true)
                                    .setRequestCode(requestCode)
                                    .setSelectWay(22)
                                    .setSelectModle(100)
                                    .creatUploadPicUtils()
                                    .start()
                        }
            }
            // Same setup as itemOne, but results go to CreateCirclePathListener and the select way
            // is 11 instead of 22.
            R.id.itemTwo -> {
                SelectPicUtils.Config()
                        .init(activity, CreateCirclePathListener(this))
                        .setSelectCount(1)
                        .apply {
                            var ratio = "1:1"
                            if (requestCode == activity.coverPickType) {
                                ratio = "${activity.findViewById<ImageView>(R.id.coverImg).width}:${activity.findViewById<ImageView>(R.id.coverImg).height}"
                            }
                            setRatio(ratio)
                            .setClipping(true)
                                    .setRequestCode(requestCode)
                                    .setSelectWay(11)
                                    .setSelectModle(100)
                                    .creatUploadPicUtils()
                                    .start()
                        }
            }
            // No action here; the dialog is still dismissed below.
            R.id.itemThree -> {

            }
        }

        // Runs for every click, including a null view or an unknown id.
        dialog?.dismiss()
    }

}
