package com.zallalin.shop.activity

import com.scwang.smartrefresh.layout.a.i
import com.scwang.smartrefresh.layout.b.d_2

internal class LiveRefreshListener(private val activity: MallLiveListActivity): d_2 {

    override fun b(refreshLayout: i) {
        activity.mPresenter?.loadLiveList()
    }

}
