/*
 * Opens a user's personal detail page when the head image in a comment row is tapped.
 */
package com.brasanix.personal.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.personal.R

internal class CommentChildClickListener(
    private val fragment: CommentFragment
) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
        view: View?,
        position: Int
    ) {
        // Other child views are ignored, and a null view also fails this check.
        if (view?.id == R.id.iv_head) {
            // sendFrom is read from fragment.commentList at the adapter's position, so that list
            // must be in the same order as the adapter's rows.
            ARouter
                .getInstance()
                .build("/circle/personal/detail")
                .withString("user_id",fragment.commentList[position].sendFrom)
                .navigation()
        }
    }
}
