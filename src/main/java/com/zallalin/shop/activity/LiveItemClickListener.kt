/*
 * Opens the tapped live through ModelLinsenterHelper, passing its id together with the ids of
 * every item in the live adapter.
 */
package com.zallalin.shop.activity

import android.view.View
import com.android.live.linstener.ModelLinsenterHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.bean.LiveListBean

internal class LiveItemClickListener(private val activity: MallLiveListActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val item = activity.getLiveAdapter().getItem(position) as LiveListBean.ResultBean
        // Ids are collected in adapter order and converted to Int, so the opened screen receives
        // the whole list rather than only the tapped item.
        val songIdList = ArrayList<Int>()
        for (s in activity.getLiveAdapter().data) {
            songIdList.add(s.id.toInt())
        }
        ModelLinsenterHelper.getInstener().goLive(item.id.toInt(), songIdList, activity)
    }

}
