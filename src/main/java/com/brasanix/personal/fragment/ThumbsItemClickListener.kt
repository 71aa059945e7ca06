/*
 * Opens the comment list for the tapped thumbs-up entry, then marks it read and lowers the
 * fragment's unread count by one.
 */
package com.brasanix.personal.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 *  消息-点赞
 */
internal class ThumbsItemClickListener(
    private val thumbsFragment: ThumbsFragment
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        val item = thumbsFragment.resultList[position]

        // "article" maps to 22, and any other mediaType maps to 11.
        val mediaType = if (item.mediaType == "article") 22 else 11

        ARouter.getInstance().build("/circle/comment/list")
            .withString("post_id", item.themeId.toString())
            .withInt("skip_page_type", mediaType).navigation()

        // isRead is a string here; anything other than "1", including null, counts as unread.
        if (item.isRead != "1") {
            thumbsFragment.subtractUnreadCount(1)

            // Setting "1" before refreshing keeps a second tap from lowering the count again.
            item.isRead = "1"
            adapter.notifyItemChanged(position)
        }

    }
}
