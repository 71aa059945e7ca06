/*
 * Handles the menu on the user's own question list. The item comes from the adapter held in the
 * click listener's adapterRef. The collection icon asks the fragment's presenter to add note
 * points for the item id and row position. The report icon opens "/circle/report" with the item id
 * and author user id.
 */
package com.brasanix.question_answer.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.MyAskAnswerAdapter
import com.zallalin.share.SelectItemListener

/**
 * 我的问答菜单点击事件
 * @param listener 列表item点击事件
 */
class MyAskAnswerMenuListener(private val listener: MyAskAnswerClickListener) : SelectItemListener {
    override fun onItemSelected(position: Int, menuId: Int) {
        val data = listener.adapterRef.element as MyAskAnswerAdapter
        val item = data.items?.get(position)
        if (menuId == R.drawable.menu_collection_p) {
            MyAskAnswerFragment.getPresenter(listener.fragment)?.addNotePoints(item?.id.toString(), position)
        } else if (menuId == R.drawable.menu_report_p) {//举报
            ARouter.getInstance().build("/circle/report").withString("topic_id", item?.id.toString()).withString("author_user_id", item?.appUserid!!).navigation()
        }
    }
}
