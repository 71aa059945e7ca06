/*
 * Reacts to taps on child views of a thumbs-up row. Only the avatar iv_head does anything: it
 * opens the profile route for the entry at that position in the fragment's resultList. Other child
 * ids fall through the when with no effect.
 */
package com.brasanix.personal.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.personal.R

/**
 *  消息-点赞
 */
internal class ThumbsChildClickListener(
    private val thumbsFragment: ThumbsFragment
) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.iv_head -> {
                // Its sendFrom is passed as the profile's user_id.
                val item = thumbsFragment.resultList[position]

                val path = "/circle/personal/detail"
                // No read marking happens here; only the whole-row listener changes isRead.
                ARouter.getInstance().build(path)
                    .withString("user_id", item.sendFrom)
                    .navigation()
            }
        }
    }
}
