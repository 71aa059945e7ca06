/*
 * Routes clicks on the post-question screen by clicked id: cancel asks for exit confirmation,
 * selectClass opens a SortDialog whose choice comes back through CategorySelectListener, and
 * release starts the image upload.
 */
package com.brasanix.question_answer.activity

import android.view.View
import android.widget.TextView
import com.brasanix.question_answer.R
import com.brasanix.question_answer.dialog.SortDialog
import com.brasanix.tools.listener.ControlledClickListener

class PostQuestionsClickListener constructor(internal val activity: PostQuestionsActivity) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        when (clickedId) {
            R.id.cancel -> activity.showExitDialog("关闭将丢失已经输入的文字，确认继续关闭吗？")
            R.id.selectClass -> SortDialog(activity.mContext, activity.sortList, CategorySelectListener(this) )
            R.id.release -> {
                // Release is disabled before uploading so repeated taps start no second upload;
                // UploadCallback.onError makes it clickable again.
                activity.findViewById<TextView>(R.id.release).isClickable = false
                activity.uploadImages()
                // The dialog is stored on the activity so the upload callback can dismiss it on
                // error.
                activity.loadingDialog = activity.showLoadingDialog()
            }
        }
    }
}
