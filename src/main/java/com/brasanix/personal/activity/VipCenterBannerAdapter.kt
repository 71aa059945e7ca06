/*
 * Banner adapter that fills each page from the activity's giftList. Title, price, saving and item
 * count go to text views, and the pack's goods go into a three-column grid whose taps lead to
 * onPageSelectedUpgrade.
 */
package com.brasanix.personal.activity

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.fensato.www.utils.setPriceText
import com.brasanix.personal.R
import com.brasanix.personal.adapter.VipCenterShopDetailAdapter
import com.brasanix.personal.entry.VipCenterGiftData.ResultBean.GiftPackerListBean.ListBean
import com.youth.banner.Banner

/**
 * Fills one gift pack page of the VIP centre banner. A tap on one of its goods opens the upgrade,
 * as a tap on the page does.
 */
internal class VipCenterBannerAdapter(private val activity: VipCenterActivity) : Banner.BannerAdapter {

    override fun bindView(itemView: View, position: Int) {
        // position is wrapped by the list size, so with 3 packs position 4 shows pack 1. An empty
        // giftList makes the modulo throw ArithmeticException.
        val bean = activity.giftList[position % activity.giftList.size]
        itemView.findViewById<TextView>(R.id.item_vip_center_by_shop_title)?.text = bean.packageName
        itemView.findViewById<TextView>(R.id.item_vip_center_by_shop_price)?.setPriceText(bean.packagePrice.toString(), 12)
        // Built by concatenation, so a saveMoney of 20 shows 省20元.
        itemView.findViewById<TextView>(R.id.item_vip_center_by_shop_price_save)?.text = "省" + bean.saveMoney + "元"
        itemView.findViewById<TextView>(R.id.item_vip_center_by_shop_number)?.text = "共" + bean.sum + "件商品"
        // Without the grid view the method stops after the text fields, and no goods click is
        // wired.
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.item_vip_center_by_shop_recycler) ?: return
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        val shopAdapter = VipCenterShopDetailAdapter(activity, GridLayoutHelper(3),
                ArrayList<ListBean>(bean.list.orEmpty()), R.layout.item_vip_center_shop_detail, false)
        // The raw position, not the wrapped index, is passed on to the listener.
        shopAdapter.setItemClickListener(BannerGoodsClickListener(activity, position))
        recyclerView.adapter = shopAdapter
    }

    private class BannerGoodsClickListener(private val activity: VipCenterActivity, private val position: Int) :
            VipCenterShopDetailAdapter.ItemClickListener {
        /**
         * Uses the position captured when the page was bound.
         */
        override fun onItemClick() {
            activity.onPageSelectedUpgrade(position)
        }
    }
}
