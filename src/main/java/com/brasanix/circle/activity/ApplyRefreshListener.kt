/*
 * Resets the activity's shared pageIndex, which other paging code also reads, and loads that page
 * again through the presenter.
 */
package com.brasanix.circle.activity

import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.jvm.internal.Ref

/**
 * 申请人列表的下拉刷新：从第一页重新加载
 */
internal class ApplyRefreshListener(
        private val activity: CircleApplyManagerActivity,
        private val header: Ref.ObjectRef<BrasanixHeader>
) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.pageIndex = 1
        // circleId!! throws when unset; a null presenter skips the load.
        activity.presenterOf()?.loadApplies(activity.circleId!!, activity.pageIndex)
    }
}
