/*
 * Handles taps inside the image-source dialog: each of the two items opens SelectPicUtils with its
 * own select way and a matching select listener. That listener later rewrites the activity's
 * selectList, and the dialog is dismissed after every tap.
 */
package com.brasanix.question_answer.activity

import android.view.View
import com.brasanix.album.utils.SelectPicUtils
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.question_answer.R

class PickDialogClickListener constructor(val activity: PostQuestionsActivity) : DialogViewClickListener{
    override fun onViewClick(holder: BindViewHolder?, view: View?, dialog: TDialog?) {
        when (view?.id) {
            // The select count leaves room up to 10. For example, selectList with 3 entries gives
            // 10 - 3 + 1 = 8, because onSelect drops one trailing entry: 2 kept + 8 picked = 10.
            R.id.itemOne -> SelectPicUtils.Config().init(activity, ItemOneSelectListener(this) ).setSelectCount(10 - activity.selectList.size + 1).setRatio("").setClipping(false).setSelectWay(22).setSelectModle(100).creatUploadPicUtils().start()
            R.id.itemTwo -> SelectPicUtils.Config().init(activity, ItemTwoSelectListener(this) ).setSelectCount(10 - activity.selectList.size + 1).setRatio("").setClipping(false).setSelectWay(11).setSelectModle(100).creatUploadPicUtils().start()
            R.id.itemThree -> {
            }
        }
        // Runs for every click, including ids not matched above, so the dialog always closes.
        dialog?.dismiss()
    }
}
