/*
 * Handles taps on child views inside interaction-message rows: only a tap on the head image does
 * anything, opening the personal detail route with the sendFrom of the commentList entry at the
 * tapped position.
 */
package com.zallalin.smthealth.im.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.live.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 描述：互动消息头像点击事件
 */
class InteractionMsgChildClickListener(val fragment: InteractionMsgFragment) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Any other child view id falls through with no action, because the when has no else
        // branch.
        when (view.id) {
            R.id.iv_head -> {
                ARouter.getInstance().build("/circle/personal/detail").withString("user_id", fragment.commentList[position].sendFrom).navigation()
            }
        }
    }
}
