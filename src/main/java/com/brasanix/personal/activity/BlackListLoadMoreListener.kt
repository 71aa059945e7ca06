/*
 * When the adapter wants more rows, asks the presenter for the page in activity.page. Nothing
 * happens if presenterOf() returns null.
 */
package com.brasanix.personal.activity

import com.chad.library.adapter.base.BaseQuickAdapter

class BlackListLoadMoreListener(
    private val activity: BlackListActivity
) : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        activity.presenterOf()?.loadBlackList(activity.page)
    }
}
