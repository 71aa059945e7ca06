/*
 * Opens the "/circle/personal/detail" route for the comment's author, sending bean.userId as the
 * "user_id" string extra through ARouter.
 */
package com.brasanix.personal.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.personal.entry.CommentBean

internal class CommentUserClickListener(
        private val bean: CommentBean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        ARouter.getInstance()
                .build("/circle/personal/detail")
                .withString("user_id", bean.userId)
                .navigation()
    }

}
