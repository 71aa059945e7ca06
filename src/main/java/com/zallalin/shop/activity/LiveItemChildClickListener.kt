/*
 * Handles taps on the recommend-list child of a live item. It marks that live as selected and
 * loads its first page of goods through the presenter.
 */
package com.zallalin.shop.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallalin.shop.R
import com.brasanix.circle.bean.LiveListBean

internal class LiveItemChildClickListener(private val activity: MallLiveListActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_recommend_list -> {
                val item = adapter.getItem(position) as LiveListBean.ResultBean
                activity.setSelectedLive(item)
                // Paging restarts at 1 for the new live. The presenter gets the selected live, its
                // appUserid and whether isRecording equals 1, and a null live or appUserid throws.
                activity.mPage = 1
                activity.getPresenter()?.loadSellGoods(activity.mPage, activity.getSelectedLive()
                        ?: throw NullPointerException(), activity.getSelectedLive()?.appUserid
                        ?: throw NullPointerException(), activity.getSelectedLive()?.isRecording == 1)
            }
        }
    }

}
