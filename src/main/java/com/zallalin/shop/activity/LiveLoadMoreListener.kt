/*
 * Loads the next page of goods for the selected live when the list asks for more. mPage is
 * incremented before the call, and a null selected live or appUserid throws.
 */
package com.zallalin.shop.activity

import com.chad.library.adapter.base.BaseQuickAdapter

internal class LiveLoadMoreListener(private val activity: MallLiveListActivity) : BaseQuickAdapter.RequestLoadMoreListener {

    override fun onLoadMoreRequested() {
        activity.mPage++
        activity.getPresenter()?.loadSellGoods(activity.mPage, activity.getSelectedLive()
                ?: throw NullPointerException(), activity.getSelectedLive()?.appUserid
                ?: throw NullPointerException(), activity.getSelectedLive()?.isRecording == 1)
    }

}
