/*
 * Fills one banner page with a seckill item's image, name and price, all read from
 * ShopSkillBannerAdapter's list.
 */
package com.zallalin.shop.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.zallalin.shop.R
import com.youth.banner.Banner

/**
 * 功能：加载自定义布局中的控件
 */
class SkillBannerViewAdapter(private val adapter: ShopSkillBannerAdapter) : Banner.BannerAdapter {

    override fun bindView(
        itemView: View,
        position: Int
    ) {
        val imageView = itemView.findViewById<ImageView>(R.id.item_shop_kill_banner_img)
        val tvone = itemView.findViewById<TextView>(R.id.item_shop_kill_banner_text)
        val tvtwo = itemView.findViewById<TextView>(R.id.item_shop_kill_banner_peice)
        // Wraps the page position onto the list, so position 4 with 3 items gives index 1. The
        // list must not be empty here.
        val index = position % adapter.getSeckillItems().size
        Glide.with(ShopSkillBannerAdapter.contextOf(
            adapter
        )).load(adapter.getSeckillItems()[index].seckillVirtualGoodsImg).into(imageView)

        // A text view that is not found is skipped, but the image view gets no such check.
        tvone?.text  = adapter.getSeckillItems()[index].seckillVirtualGoodsName
        tvtwo?.text  = "¥ ${adapter.getSeckillItems()[index].seckillVirtualGoodsPrice}"
    }
}
