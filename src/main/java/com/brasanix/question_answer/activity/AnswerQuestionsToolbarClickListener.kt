/*
 * Dispatches editor toolbar taps, but only while the activity reports it is enabled. The
 * pick-image branch reads the state that the focus, image and video listeners keep in the button's
 * tag, then checks the media limit before requesting permissions. Undo and redo go straight to the
 * editor.
 */
package com.brasanix.question_answer.activity

import android.view.View
import android.widget.ImageView
import com.brasanix.question_answer.R
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil

/**
 * AnswerQuestionsToolbarClickListener 编辑器工具栏：插入图片、撤销、重做
 */
class AnswerQuestionsToolbarClickListener internal constructor(private val activity: AnswerQuestionsActivity):ControlledClickListener(){

    override   fun onClick(view: View?) {
        super.onClick(view)
        if(!AnswerQuestionsActivity.isEnabled(activity)){
            return
        }
        when (this.clickedId) {
            R.id.btn_pick_image -> {
                val imageView =activity.findViewById<ImageView>(R.id.btn_pick_image)
                // The tag must already hold a String before the first tap, because the non-null
                // cast throws on null.
                val canUp=imageView.tag as String
                if(canUp == "0"){
                    //当前不可插入图片
                }else{
                    // When element 0 of getInputStateFor is 0, a toast reports the image and video
                    // limit as reached and no permission request is made.
                    if(AnswerQuestionsActivity.getInputStateFor(activity)[0] == 0){
                        ToastUtil.showOnMainThread("图片和视频已上传最大量")
                        return
                    }
                    AnswerQuestionsActivity.getRichEditer(activity)?.hideKeyboard()
                    // The keyboard is hidden first, then storage and camera permissions are
                    // requested with request code 1003.
                    activity.requestPermission(1003, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
                }
            }
            R.id.btn_back ->{
                AnswerQuestionsActivity.getRichEditer(activity)?.undo()
            }
            R.id.btn_goto ->{
                AnswerQuestionsActivity.getRichEditer(activity)?.redo()
            }
        }
    }
}
