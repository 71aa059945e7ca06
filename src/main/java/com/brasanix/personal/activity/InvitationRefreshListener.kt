package com.brasanix.personal.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

internal class InvitationRefreshListener(private val activity: InvitationActivity) : OnRefreshListener {
    override fun onRefresh(refreshlayout: RefreshLayout) {

        // Pull-to-refresh loads the next page, not page 1; the index advances before the load,
        // with 10 per page.
        val pageIndex = activity.pageIndex + 1
        activity.pageIndex = pageIndex
        InvitationActivity.getPresenterOf(activity)?.loadMyInvitations(activity.pageIndex, 10)

    }
}
