/*
 * Runs the release menu's staged entrance as a chain of messages on one handler. Each message
 * reveals and slides up some views, then posts the next code 50 ms later. Starting from the init
 * code (-1), the step (0), second (1) and third (2) messages land about 50, 100 and 150 ms after
 * it. The codes are read from the dialog on each message, so the dialog's four message values must
 * stay distinct.
 */
package com.brasanix.circle.dialog

import android.os.Handler
import android.os.Message
import android.view.View

internal class MenuHandler(private val dialog: ReleaseMenuDialog) : Handler() {
    public override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == ReleaseMenuDialog.getInitMessage(dialog)) {
            sendEmptyMessageDelayed(ReleaseMenuDialog.getStepMessage(dialog), 50)
        } else if (msg.what == ReleaseMenuDialog.getStepMessage(dialog)) {
            // The question view is made visible only when the dialog has no community info. With
            // community info, initViews left it GONE, and the animation below then runs on a
            // hidden view.
            if (dialog.communityInfo == null) {
                ReleaseMenuDialog.getQuestionView(dialog)!!.visibility = View.VISIBLE
            }
            ReleaseMenuDialog.getQuestionView(dialog)!!.startAnimation(
                    ReleaseMenuDialog.getTranslateAnimation(dialog))
            // Post and close appear together in one step. The topic view follows in the last step.
            sendEmptyMessageDelayed(ReleaseMenuDialog.getSecondMessage(dialog), 50)
        } else if (msg.what == ReleaseMenuDialog.getSecondMessage(dialog)) {
            ReleaseMenuDialog.getPostView(dialog)!!.visibility = View.VISIBLE
            ReleaseMenuDialog.getPostView(dialog)!!.startAnimation(
                    ReleaseMenuDialog.getTranslateAnimation(dialog))
            ReleaseMenuDialog.getCloseView(dialog)!!.visibility = View.VISIBLE
            ReleaseMenuDialog.getCloseView(dialog)!!.startAnimation(
                    ReleaseMenuDialog.getTranslateAnimation(dialog))
            sendEmptyMessageDelayed(ReleaseMenuDialog.getThirdMessage(dialog), 50)
        } else if (msg.what == ReleaseMenuDialog.getThirdMessage(dialog)) {
            ReleaseMenuDialog.getTopicView(dialog)!!.visibility = View.VISIBLE
            ReleaseMenuDialog.getTopicView(dialog)!!.startAnimation(
                    ReleaseMenuDialog.getTranslateAnimation(dialog))
            // The last step clears any queued messages and drops the dialog's reference to this
            // handler, which ends the chain.
            removeCallbacksAndMessages(null)
            ReleaseMenuDialog.setAnimHandler(dialog, null)
        }
    }
}
