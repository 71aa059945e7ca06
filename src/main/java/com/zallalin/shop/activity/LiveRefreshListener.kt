/*
 * On pull-to-refresh, asks the live-list activity's presenter to reload the live list; nothing
 * happens while the presenter is null.
 */
package com.zallalin.shop.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

internal class LiveRefreshListener(private val activity: MallLiveListActivity): OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.getPresenter()?.loadLiveList()
    }

}
