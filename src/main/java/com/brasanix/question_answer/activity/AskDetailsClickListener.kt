/*
 * Handles taps on the question detail screen. Writing an answer and following both send a
 * logged-out user to the phone login route and stop there. The answer button opens
 * AnswerQuestionsActivity for a result with the question's title and id. Follow picks a presenter
 * call from the state kept in the focus view's tag. The avatar opens the author's profile, and
 * moreLl toggles the answer view.
 */
package com.brasanix.question_answer.activity

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.question_answer.R
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs

class AskDetailsClickListener(private val activity: AskDetailsActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        clickedId.also {
            if (it == R.id.floatingWriteAnswer) {
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(activity.mContext)
                    return
                }
                // Nothing opens until the question has loaded into askItem.
                activity.askItem?.let {
                    val builder = newIntentBuilder(activity, AnswerQuestionsActivity::class.java)
                    builder.putIntentExtra("ask_title", it.articleTitle)
                    builder.putIntentExtra("ask_id", activity.intent.getStringExtra("ask_id"))
                    // The result comes back to the activity under request code 1002.
                    builder.startForResult(1002)
                }
            } else if (it == R.id.focus) {
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(activity.mContext)
                    return
                }
                // Further taps on focus are blocked before the request starts; this listener never
                // re-enables it.
                activity.findViewById<TextView>(R.id.focus).isClickable = false
                // The tag holds the follow state as a String, with "0" meaning not yet followed.
                if (activity.findViewById<TextView>(R.id.focus).tag as String == "0") { //未关注点击关注
                    activity.presenter?.loadAnswers(activity.intent.getStringExtra("ask_id"))
                } else {  //已关注点击 取消关注
                    activity.presenter?.loadNoteDetail(activity.intent.getStringExtra("ask_id"))
                }
            } else if (it == R.id.head) {
                activity.askItem?.let {
                    // Tapping one's own avatar does nothing.
                    if (it.appUserid == AppPrefs.getString("userID")) return
                    ARouter.getInstance().build("/circle/personal/detail")
                            .withString("user_id", it.appUserid).navigation(activity.mContext)
                }
            } else if (it == R.id.moreLl) {
                activity.toggleAnswer()
            }
        }
    }
}
