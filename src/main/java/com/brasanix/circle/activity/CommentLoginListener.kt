/*
 * Handles the login that runs before a comment is posted from CommentsListActivity. loginStart
 * opens a loading dialog, loginSuccess uploads the comment list the ref holds at that moment, and
 * loginError shows a failure toast, re-enables send and closes the dialog.
 */
package com.brasanix.circle.activity

import android.widget.TextView
import com.fensato.www.callback.LoginCallback
import com.brasanix.circle.R
import com.brasanix.tools.util.ToastUtil
import kotlin.jvm.internal.Ref

class CommentLoginListener(
        private val activity: CommentsListActivity,
        private val commentsRef: Ref.ObjectRef<ArrayList<String>>
) : LoginCallback {
    override fun loginError() {
        ToastUtil.showOnMainThread("评论失败")
        activity.findViewById<TextView>(R.id.send)?.setClickable(true)
        activity.loadingDialog?.dismiss()
    }

    override fun loginStart() {
        activity.loadingDialog = activity.createLoadingDialog()
    }

    override fun loginSuccess() {
        activity.uploadPics(commentsRef.element)
    }
}
