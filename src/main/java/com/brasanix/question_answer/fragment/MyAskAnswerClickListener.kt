/*
 * Routes taps inside the list of my questions and answers to a screen, a menu dialog or an
 * in-place like. Each branch reads the tapped row's position from the view's tag. It then looks
 * the row up in the adapter held by adapterRef, which is read at click time rather than when the
 * listener is built. Screens open through intent builders or ARouter paths, and likes update the
 * row before the presenter is told.
 */
package com.brasanix.question_answer.fragment

import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.question_answer.R
import com.brasanix.question_answer.activity.AnswerQuestionsActivity
import com.brasanix.question_answer.activity.AskDetailsActivity
import com.brasanix.question_answer.activity.InvitedAnswerActivity
import com.brasanix.question_answer.activity.PostQuestionsActivity
import com.brasanix.question_answer.adapter.MyAskAnswerAdapter
import com.brasanix.tools.listener.ControlledClickListener
import com.zallalin.share.MenuConfig
import com.zallalin.share.MenuDialogHelper
import com.zallalin.share.record.ShareRecorder
import kotlin.jvm.internal.Ref

/**
 * The fragment supplies the context for every launch, and the presenter and listeners are reached
 * through MyAskAnswerFragment's static helpers.
 */
class MyAskAnswerClickListener internal constructor(internal val fragment: MyAskAnswerFragment, internal val adapterRef: Ref.ObjectRef<Any?>) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        // The branch is chosen by clickedId, read after super.onClick; any id not listed falls
        // through to the else branch.
        when (clickedId) {
            R.id.menuDelete -> {
                // Only the row position is passed on, so the confirmed deletion acts on that row.
                MyAskAnswerFragment.showDeleteConfirm(fragment, "确定要删除该回答吗？", view?.tag as Int)
            }
            R.id.invitation -> {
                val position = view?.tag as Int
                val entity = (adapterRef.element as MyAskAnswerAdapter).items?.get(position)

                (fragment.context as AppCompatActivity).newIntentBuilder(InvitedAnswerActivity::class.java)
                        .putIntentExtra("ask_id", entity?.id.toString())
                        .start()
            }
            // Editing an answer opens the answer screen in update mode, prefilled with the answer
            // id, the question title and the current content, and is started for result with
            // request code 1002.
            R.id.menuEdit -> {
                val position = view?.tag as Int
                val entity = (adapterRef.element as MyAskAnswerAdapter?)?.items?.get(position)

                entity?.let {
                    (fragment.context as AppCompatActivity).newIntentBuilder(AnswerQuestionsActivity::class.java)
                            .putIntentExtra("ask_id", it.answerRes.id.toString())
                            .putIntentExtra("ask_title", it.articleTitle)
                            .putBundleExtra("ask_is_update", true)
                            .putIntentExtra("ask_content", it.answerRes.content)
                            .startForResult(1002)
                }
            }
            R.id.edit -> {
                val position = view?.tag as Int
                val entity = (adapterRef.element as MyAskAnswerAdapter?)?.items?.get(position)

                // The whole row bean is passed so the question editor can be prefilled from it.
                entity?.let {
                    (fragment.context as AppCompatActivity).newIntentBuilder(PostQuestionsActivity::class.java)
                            .putIntentExtra("update_data", it)
                            .start()
                }
            }
            R.id.praise -> {
                val position = view?.tag as Int
                val entity = (adapterRef.element as MyAskAnswerAdapter?)?.items?.get(position)

                val answerRes = entity?.answerRes
                // A like is sent only once, because rows already marked "1" are skipped and repeat
                // taps change nothing.
                if (answerRes?.isLike != "1") {
                    answerRes?.let { ShareRecorder.recordItem(it.id) }
                    (adapterRef.element as MyAskAnswerAdapter?)?.items?.get(position)?.answerRes?.isLike = "1"
                    (adapterRef.element as MyAskAnswerAdapter?)?.items?.get(position)?.answerRes?.likeCount = ((answerRes?.likeCount?.toInt() ?: 0) + 1).toString()
                    // The count label is the TextView stored on the praise view under
                    // R.id.tag_three. For example, "12344" becomes 12345 and shows as "1w+", while
                    // "9998" becomes 9999 and shows as "9999".
                    val count = (adapterRef.element as MyAskAnswerAdapter?)?.items?.get(position)?.answerRes?.likeCount?.toInt() ?: 0
                    // Counts above 9999 are shown in units of ten thousand
                    (view?.getTag(R.id.tag_three) as TextView).text = if (count > 9999) (count / 10000).toString() + "w+" else "" + count
                    (view as ImageView).setImageResource(R.drawable.praise_s)

                    // The presenter receives the answer author's id, the row position and the
                    // answer id.
                    MyAskAnswerFragment.getPresenter(fragment)?.likeNote(answerRes?.appUserid!!, position, answerRes.id.toString())
                }
            }
            // This branch and the answer_content branch both open the answer's comment list, but
            // only this one adds is_comments.
            R.id.message -> {
                val position = view?.tag as Int
                val entity = (adapterRef.element as MyAskAnswerAdapter?)?.items?.get(position)?.answerRes

                if (entity != null) {
                    ARouter.getInstance().build("/circle/comment/list").withString("post_id", entity.id.toString()).withBoolean("is_comments", true).withInt("skip_page_type", 33).navigation(fragment.context)
                }
            }
            R.id.share -> {
                val position = view?.tag as Int
                // Each MenuConfig item is read as a label at index 0 and an Int at index 1, and
                // both lists keep the same order.
                val firstItem = MenuConfig.getShareMenuItem(13)
                val secondItem = MenuConfig.getShareMenuItem(14)
                val thirdItem = MenuConfig.getShareMenuItem(15)

                MenuDialogHelper.showMenuDialog(fragment, 0, position, arrayListOf(firstItem[0] as String, secondItem[0] as String, thirdItem[0] as String), arrayListOf(firstItem[1] as Int, secondItem[1] as Int, thirdItem[1] as Int), fragment.context!!, MyAskAnswerFragment.getSelectListener(fragment))
            }
            R.id.menu -> {
                val position = view?.tag as Int
                val firstItem = MenuConfig.getManageMenuItem(1)
                val secondItem = MenuConfig.getManageMenuItem(3)

                // Choices from this manage menu go to MyAskAnswerMenuListener, which receives this
                // listener and so the same fragment and adapter.
                MenuDialogHelper.showMenuDialog(fragment, 0, position, arrayListOf(firstItem[0] as String, secondItem[0] as String), arrayListOf(firstItem[1] as Int, secondItem[1] as Int), fragment.context!!, MyAskAnswerMenuListener(this))
            }
            R.id.answer_content -> {
                val position = view?.tag as Int
                val entity = (adapterRef.element as MyAskAnswerAdapter?)?.items?.get(position)?.answerRes

                if (entity != null) {
                    ARouter.getInstance().build("/circle/comment/list").withString("post_id", entity.id.toString()).withInt("skip_page_type", 33).navigation(fragment.context)
                }
            }
            R.id.ask_content -> {
                val position = view?.tag as Int
                val entity = (adapterRef.element as MyAskAnswerAdapter?)?.items?.get(position)

                (fragment.context as AppCompatActivity).newIntentBuilder(AskDetailsActivity::class.java).putIntentExtra("ask_id", entity?.id.toString()).start()
            }
            else -> {
                val position = view?.tag as Int
                val entity = (adapterRef.element as MyAskAnswerAdapter?)?.items?.get(position)

                val answerRes = entity?.answerRes
                // A row whose answer has a positive id opens that answer's comment list;
                // otherwise, including rows with no answer, the question details open by the row's
                // id.
                if (answerRes != null && !TextUtils.isEmpty(answerRes.id.toString()) && answerRes.id > 0) {
                    ARouter.getInstance().build("/circle/comment/list").withString("post_id", answerRes.id.toString()).withInt("skip_page_type", 33).navigation(fragment.context)
                } else {
                    (fragment.context as AppCompatActivity).newIntentBuilder(AskDetailsActivity::class.java).putIntentExtra("ask_id", entity?.id.toString()).start()
                }
            }
        }
    }
}
