/*
 * Acts on the menu opened from an answer button in question detail. The collection icon asks the
 * fragment's presenter to load the note status for the item id and row position. The report icon
 * opens "/circle/report" with the item id and author user id, and any other icon is ignored.
 */
package com.brasanix.question_answer.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.AskDetailsAdapter
import com.zallalin.share.SelectItemListener

/**
 * 问答详情菜单效果类
 * @param itemListener 列表item点击事件
 * @param adapter 列表适配器
 */
class AskDetailsMenuListener(private val itemListener: AskDetailsItemListener, private val adapter: AskDetailsAdapter) : SelectItemListener {

    override fun onItemSelected(position: Int, menuId: Int) {
        val items = adapter.items
        val item = items?.get(position)
        when (menuId) {
            R.drawable.menu_collection_p -> {
                itemListener.fragment.presenter?.loadNoteStatus(item?.id.toString(), position)
            }
            R.drawable.menu_report_p -> {//举报
                ARouter.getInstance().build("/circle/report").withString("topic_id", item?.id.toString()).withString("author_user_id", item?.appUserid!!).navigation()
            }
        }
    }
}
