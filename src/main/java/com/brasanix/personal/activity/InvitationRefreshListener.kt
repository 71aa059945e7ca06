package com.brasanix.personal.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

internal class InvitationRefreshListener(private val activity: InvitationActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshlayout: RefreshLayout) {

        // Pulling up loads the next page; the index advances before the load,
        // with 10 per page.
        val pageIndex = activity.pageIndex + 1
        activity.pageIndex = pageIndex
        InvitationActivity.getPresenterOf(activity)?.loadMyInvitations(activity.pageIndex, 10)

    }
}
