/*
 * Routes taps on a question-and-answer list row to a screen, the presenter or a menu dialog. Each
 * handler first looks up the row's item by position in the adapter. It then opens the question
 * detail or answer activity through the intent builder, navigates by ARouter path to the comment
 * list keyed by the answer id, asks the fragment's presenter to like the answer, or opens a menu
 * dialog. Choices in the manage menu come back through a MenuClickListener built from this
 * listener and the adapter; choices in the share menu go to the fragment's shareHelper.
 */
package com.brasanix.question_answer.fragment

import android.support.v7.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.question_answer.activity.AnswerQuestionsActivity
import com.brasanix.question_answer.activity.AskDetailsActivity
import com.brasanix.question_answer.adapter.AskAnswerAdapter
import com.zallalin.share.MenuConfig
import com.zallalin.share.MenuDialogHelper

class AskAnswerItemListener(val fragment: AskAnswerFragment): AskAnswerAdapter.AskAnswerActionListener {
    override fun onItemChildClick(adapter: AskAnswerAdapter, position: Int, childId: Int) {
        // When the adapter has no items list, bean and answerBean are both null, and the branches
        // below treat the row as having no answer.
        val bean = adapter.items?.get(position)
        val answerBean = bean?.answerRes
        // The adapter chooses childId; any value other than 0, 1 or 2 does nothing.
        when(childId) {
            0 -> {
                // An answer id of zero or less counts as no answer, so the question detail opens
                // instead of the comments: an answer id of 0 sends the question's id as ask_id.
                if (answerBean == null || answerBean.id <= 0) {
                    newIntentBuilder(fragment.context as AppCompatActivity, AskDetailsActivity::class.java).apply {
                        // If bean is null, the safe call yields null and toString turns it into
                        // the string "null", which is then passed as ask_id.
                        putIntentExtra("ask_id", bean?.id.toString())
                        start()
                    }
                } else {
                    ARouter.getInstance().build("/circle/comment/list")
                            .withString("post_id", answerBean.id.toString())
                            .withInt("skip_page_type", 33)
                            .navigation(fragment.context)
                }
            }
            1 -> {
                newIntentBuilder(fragment.context as AppCompatActivity, AskDetailsActivity::class.java).apply {
                    putIntentExtra("ask_id", bean?.id.toString())
                    start()
                }
            }
            2 -> {
                // Unlike branch 0, this branch checks only for a missing answer and not for a
                // positive id.
                if(answerBean == null) {
                    return
                }
                ARouter.getInstance().build("/circle/comment/list")
                        .withString("post_id", answerBean.id.toString())
                        .withInt("skip_page_type", 33)
                        .navigation(fragment.context)
            }
        }
    }

    override fun onMenuClick(adapter: AskAnswerAdapter, position: Int) {
        val bean = adapter.items?.get(position)
        val answerBean = bean?.answerRes
        // Both the answer's user id and its id must be non-null, or the !! operators throw before
        // the presenter is called; the position lets the presenter refer back to this row.
        fragment.presenter?.likeNote(answerBean?.appUserid!!, position, answerBean?.id!!.toString())
    }

    override fun onAnswerClick(adapter: AskAnswerAdapter, position: Int) {
        val bean = adapter.items?.get(position)
        if (bean != null) {
            newIntentBuilder(fragment.context as AppCompatActivity, AnswerQuestionsActivity::class.java).apply {
                putIntentExtra("ask_id", bean.id.toString())
                putIntentExtra("ask_title", bean.articleTitle)
                // The answer activity is started for a result under request code 1002, so whatever
                // handles results must check that code.
                startForResult(1002)
            }
        }
    }

    override fun onAskClick(adapter: AskAnswerAdapter, position: Int) {
        // Each menu row is read with index 0 as a name String and index 1 as an icon Int; any
        // other types make the casts below throw ClassCastException.
        val rowA = MenuConfig.getManageMenuItem(1)
        val rowB = MenuConfig.getManageMenuItem(3)
        MenuDialogHelper.showMenuDialog(fragment, for_type = 0, position = position,
                names = arrayListOf(rowA[0] as String, rowB[0] as String),
                icons = arrayListOf(rowA[1] as Int, rowB[1] as Int), context = fragment.context!!,
                onSelectItemClickListener = MenuClickListener(this, adapter))
    }

    override fun onHeadClick(adapter: AskAnswerAdapter, position: Int) {
        val bean = adapter.items?.get(position)
        val answerBean = bean?.answerRes
        if(answerBean == null) {
            return
        }
        // Unlike the other two comment-list routes, this one also passes is_comments set to true.
        ARouter.getInstance().build("/circle/comment/list")
                .withString("post_id", answerBean.id.toString())
                .withBoolean("is_comments", true)
                .withInt("skip_page_type", 33)
                .navigation(fragment.context)
    }

    override fun onItemClick(adapter: AskAnswerAdapter, position: Int) {
        val rowA = MenuConfig.getShareMenuItem(13)
        val rowB = MenuConfig.getShareMenuItem(14)
        val rowC = MenuConfig.getShareMenuItem(15)
        // The three share rows are built the same way as the manage rows, but the selection goes
        // to the fragment's shareHelper.
        MenuDialogHelper.showMenuDialog(fragment, for_type = 0, position = position,
                names = arrayListOf(rowA[0] as String, rowB[0] as String, rowC[0] as String),
                icons = arrayListOf(rowA[1] as Int, rowB[1] as Int, rowC[1] as Int),
                context = fragment.context!!, onSelectItemClickListener = fragment.shareHelper)
    }
}
