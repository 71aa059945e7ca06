/*
 * Binds each LiveStopKeyBean to one item_live_stop cell, writing its value into tvValue and its
 * key into tvKey.
 */
package com.android.live.adapter

import com.android.live.R
import com.android.live.bean.LiveStopKeyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 描述:直播结束后的数据，一格一项
 */
class LiveStopAdapter : BaseQuickAdapter<LiveStopKeyBean, BaseViewHolder>(R.layout.item_live_stop) {
    override fun convert(holder: BaseViewHolder?, bean: LiveStopKeyBean?) {
        // A null holder or bean leaves the cell as it is instead of failing.
        if (holder == null || bean == null) return
        holder.setText(R.id.tvValue, bean.value)
        holder.setText(R.id.tvKey, bean.key)
    }
}
