/*
 * Handles a choice from the manage menu opened by AskAnswerItemListener.onAskClick, matching
 * menuId against drawable resource ids, so it only matches when menuId is the chosen row's icon.
 * Collection asks the presenter to load the note status for the row's question, report opens the
 * report screen, and any other id is ignored.
 */
package com.brasanix.question_answer.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.AskAnswerAdapter
import com.zallalin.share.SelectItemListener

class MenuClickListener(private val itemListener: AskAnswerItemListener, private val adapter: AskAnswerAdapter
) : SelectItemListener {
    override fun onItemSelected(position: Int, menuId: Int) {
        val bean = adapter.items?.get(position)
        when (menuId) {
            R.drawable.menu_collection_p -> {
                itemListener.fragment.presenter?.loadNoteStatus(bean?.id.toString(), position)
            }
            R.drawable.menu_report_p -> {
                ARouter.getInstance().build("/circle/report")
                        .withString("topic_id", bean?.id.toString())
                        .withString("author_user_id", bean?.appUserid!!)
                        .navigation()
            }
        }
    }

}
