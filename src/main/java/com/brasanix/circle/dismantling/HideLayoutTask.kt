/*
 * Runnable that hides the head view's otherStatus view and then calls the activity's
 * scheduleCommentFocus, in that order.
 */
package com.brasanix.circle.dismantling

import android.view.View
import com.brasanix.circle.activity.CommentsListActivity

internal class HideLayoutTask(private val headView: QuestionAnswerHeadView, private val activity: CommentsListActivity): Runnable {
    override fun run() {
        headView.otherStatus?.visibility = View.GONE

        activity.scheduleCommentFocus()
    }
}
