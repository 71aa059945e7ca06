/*
 * Fills a single title row, putting vipName into a fixed sentence saying that buying the VIP card
 * package upgrades the user to that level, with shopping discounts.
 */
package com.brasanix.personal.adapter

import android.content.Context
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.brasanix.personal.R

/**
 * Describe: 开通VIP立即省钱布局
 */
class VipCenterBuyTitleAdapter(context: Context,private val vipName:String):BaseDelegateAdapter(context,LinearLayoutHelper(),R.layout.item_vip_center_buy_title,1, 4) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val titleView:TextView = holder.getView(R.id.vip_update_buy_title)
        titleView.text = "购买贵宾卡礼包即可升级为${vipName}，享受购物折扣"
    }

}
