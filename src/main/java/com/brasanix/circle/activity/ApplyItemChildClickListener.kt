/*
 * Handles taps on the refuse and accept buttons inside rows of the apply list and forwards each
 * one to CircleApplyManagerActivity. Refuse opens the activity's reject dialog for that row, and
 * accept marks the item and submits it through the activity's presenter.
 */
package com.brasanix.circle.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.CircleApplyBean
import com.brasanix.tools.util.ClickThrottle

/**
 * 申请列表的按钮的点击事件
 */
internal class ApplyItemChildClickListener(private val activity: CircleApplyManagerActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // Taps that ClickThrottle rejects return here, before any item is read, shown or
        // submitted.
        if (!ClickThrottle.allowClick()) {
            return
        }
        val id = view?.id
        when (id) {
            R.id.group_apply_refuse -> {
                // 拒绝
                val item = activity.mAdapter?.getItem(position)
                activity.showRejectDialog(position, item!!)
            }
            R.id.group_apply_accept -> {
                // 同意
                val item = activity.mAdapter?.getItem(position)
                // Status 1 is written onto the item before submission, so the presenter receives
                // the item already carrying the accepted status along with its row position.
                item?.applyStatus = 1
                activity.presenterOf()?.submitApplyResult(position, item!!)
            }
        }
    }
}
