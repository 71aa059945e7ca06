/*
 * Asks the activity's presenter for the applicants at the current page index when the list scrolls
 * to its end.
 */
package com.brasanix.circle.activity

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 申请人列表的上拉加载
 */
internal class ApplyManagerLoadMoreListener(
        private val activity: CircleApplyManagerActivity
): BaseQuickAdapter.RequestLoadMoreListener{
    override fun onLoadMoreRequested() {
        // This throws if circleId is still null, and loads nothing when no presenter is attached.
        activity.presenterOf()?.loadApplies(activity.circleId!!,activity.pageIndex)
    }
}
