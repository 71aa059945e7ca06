/*
 * Routes clicks from the question-detail adapter. A row or head click opens "/circle/comment/list"
 * for that item. The menu button shows a three-entry menu handled by the fragment's helper. The
 * answer button shows a two-entry menu handled by a new AskDetailsMenuListener, and the ask button
 * asks the presenter to like the note.
 */
package com.brasanix.question_answer.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.question_answer.adapter.AskDetailsAdapter
import com.zallalin.share.MenuConfig
import com.zallalin.share.MenuDialogHelper

/**
 * 问答详情列表点击事件
 * @param fragment 问答详情
 */
class AskDetailsItemListener(val fragment: AskDetailsFragment) : AskDetailsAdapter.AskDetailsActionListener {

    override fun onItemClick(adapter: AskDetailsAdapter, position: Int) {
        val item = adapter.items?.get(position)
        if (item != null) {
            // A row click adds is_comments=true; the head click opens the same page without that
            // flag.
            ARouter.getInstance().build("/circle/comment/list")
                    .withString("post_id", item.id.toString())
                    .withBoolean("is_comments", true)
                    .withInt("skip_page_type", 33)
                    .navigation(fragment.context)
        }
    }

    override fun onMenuClick(adapter: AskDetailsAdapter, position: Int) {
        // Each MenuConfig entry is read as a pair: index 0 is the label string and index 1 is the
        // icon resource id. Both lists are built in the same order, so label i matches icon i.
        val itemMsg = MenuConfig.getShareMenuItem(13)
        val itemReport = MenuConfig.getShareMenuItem(14)
        val itemLock = MenuConfig.getShareMenuItem(15)
        val itemName: ArrayList<String> = arrayListOf(itemMsg[0] as String, itemReport[0] as String, itemLock[0] as String)
        val itemIcon: ArrayList<Int> = arrayListOf(itemMsg[1] as Int, itemReport[1] as Int, itemLock[1] as Int)
        MenuDialogHelper.showMenuDialog(fragment, 0, position, itemName, itemIcon, fragment.context!!, fragment.helper)
    }

    override fun onAnswerClick(adapter: AskDetailsAdapter, position: Int) {
        val itemReplay = MenuConfig.getManageMenuItem(1)
        val itemReport = MenuConfig.getManageMenuItem(3)
        val itemName: ArrayList<String> = arrayListOf(itemReplay[0] as String, itemReport[0] as String)
        val itemIcon: ArrayList<Int> = arrayListOf(itemReplay[1] as Int, itemReport[1] as Int)
        // The menu listener is given this listener, through which it reaches the fragment's
        // presenter, and the adapter, from which it reads the selected row.
        MenuDialogHelper.showMenuDialog(fragment, 0, position, itemName, itemIcon, fragment.context!!, AskDetailsMenuListener(this, adapter))
    }

    override fun onAskClick(adapter: AskDetailsAdapter, position: Int) {
        val item = adapter.items?.get(position)
        // The author's user id, the row position and the item id as text are passed to the
        // presenter.
        fragment.presenter?.likeNote(item?.appUserid!!, position, item?.id.toString())
    }

    override fun onHeadClick(adapter: AskDetailsAdapter, position: Int) {
        val item = adapter.items?.get(position)
        if (item != null) {
            ARouter.getInstance().build("/circle/comment/list")
                    .withString("post_id", item.id.toString())
                    .withInt("skip_page_type", 33)
                    .navigation(fragment.context)
        }
    }
}
