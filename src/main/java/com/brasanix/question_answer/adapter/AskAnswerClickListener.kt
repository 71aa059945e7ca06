/*
 * Routes taps on an AskAnswerAdapter row by the view id in clickedId. Likes are handled here by
 * updating the row and its label in place. Liking and answering send the user to phone login when
 * no one is logged in. Avatars open a profile page, and the other taps go to adapter.listener
 * callbacks. When binding, the adapter must put the row position in tag (tag_one for avatars) and
 * the like label TextView in tag_three.
 */
package com.brasanix.question_answer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.question_answer.R
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs
import com.zallalin.share.record.ShareRecorder

class AskAnswerClickListener(adapter: AskAnswerAdapter) : ControlledClickListener() {
    val adapter = adapter
    override fun onClick(v: View?) {
        // The superclass call comes first, and every branch below then chooses by the inherited
        // clickedId.
        super.onClick(v)
        if (clickedId == R.id.praise) {
            // Liking needs a session. Without one the phone login route opens, and the row and
            // label stay unchanged.
            if (!AppPrefs.isLoggedIn()) {
                ARouter.getInstance()
                        .build("/login/phone")
                        .navigation(adapter.context)
                return
            }
            var position = v?.tag as Int
            // A row whose answer is already liked returns here, so repeated taps never add to the
            // count twice.
            if (adapter.items?.get(position)?.answerRes?.isLike == "1") {
                return
            }
            adapter.items?.get(position)?.answerRes?.let {
                listOf(it).firstOrNull()?.let {
                    ShareRecorder.recordItem(it.id)
                    it.isLike = "1"
                    // The count is stored as a string, and a null count is read as 0. So "41"
                    // becomes "42" and a missing count becomes "1".
                    adapter.items?.get(position)?.answerRes?.likeCount = ((it.likeCount?.toInt() ?: 0) + 1).toString()
                }
            }
            var like = adapter.items?.get(position)?.answerRes?.likeCount?.toInt() ?: 0
            val praiseText = v?.getTag(R.id.tag_three) as TextView
            // Counts above 9999 are shown in whole tens of thousands, rounded down: 25000 gives
            // 25000 / 10000 = 2, shown as "2w+", while 9999 stays "9999".
            praiseText.text = if (like > 9999) "${like / 10000}w+" else "$like"
            (v as ImageView).setImageResource(R.drawable.praise_s)
            // The listener is told through onMenuClick only after the row data, label and icon
            // have changed.
            adapter.listener?.onMenuClick(adapter, position)
        } else if (clickedId == R.id.message) {
            val position = v?.tag as Int
            adapter.listener?.onHeadClick(adapter, position)
        } else if (clickedId == R.id.share) {
            val position = v?.tag as Int
            adapter.listener?.onItemClick(adapter, position)
        } else if (clickedId == R.id.menu) {
            val position = v?.tag as Int
            adapter.listener?.onAskClick(adapter, position)
        } else if (clickedId == R.id.answer) {
            if (!AppPrefs.isLoggedIn()) {
                ARouter.getInstance()
                        .build("/login/phone")
                        .navigation(adapter.context)
                return
            }
            val position = v?.tag as Int
            adapter.listener?.onAnswerClick(adapter, position)
        } else if (clickedId == R.id.answer_content) {
            val position = v?.tag as Int
            // The third argument tells the listener which part was tapped: 2 for the answer text,
            // 1 for the question text and 0 for the whole row.
            adapter.listener?.onItemChildClick(adapter, position, 2)
        } else if (clickedId == R.id.ask_content) {
            val position = v?.tag as Int
            adapter.listener?.onItemChildClick(adapter, position, 1)
        } else if (clickedId == R.id.item) {
            val position = v?.tag as Int
            adapter.listener?.onItemChildClick(adapter, position, 0)
        } else if (clickedId == R.id.head) {
            // Avatars read their position from tag_one, not tag. An attached answer with a
            // positive id opens the answerer's profile. Otherwise, including when answerRes is
            // null, the question row's appUserid is used.
            var position = v?.getTag(R.id.tag_one) as Int
            val dataBean = adapter.items?.get(position)
            val answerRes = dataBean?.answerRes
            if (answerRes != null && answerRes.id > 0) { // 是回答人的头像
                ARouter.getInstance()
                        .build("/circle/personal/detail")
                        .withString("user_id", answerRes.appUserid)
                        .navigation(adapter.context)
            } else { // 是提问人的头像
                ARouter.getInstance()
                        .build("/circle/personal/detail")
                        .withString("user_id", dataBean?.appUserid)
                        .navigation(adapter.context)
            }
        }

    }
}
