package com.zallalin.shop.adapter

import android.content.Context
import android.widget.ImageView
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.personal.entry.ShopGoodsData
import com.fensato.www.base.BaseDelegateAdapter
import com.fensato.www.listener.ItemClickListener
import com.zallalin.shop.R

/**
 * A grid of goods (image, name, price) in a vlayout list. The list is the caller's own, so it
 * shows what the caller adds once notified. A tap on a good reaches the listener with the card's
 * view (good_item_layout; good_hot_layout for the hot goods, viewType 2, which also have a buy
 * button tv_buy) and the good's position in the list.
 */
class ShopHotLikeGoodAdapter(context: Context?, layoutHelper: LayoutHelper, count: Int,
                             private val goods: List<ShopGoodsData.result>, viewType: Int)
    : BaseDelegateAdapter(context, layoutHelper,
        if (viewType == 2) R.layout.item_shop_hot_good else R.layout.item_shop_like_good, count, viewType) {

    override fun getItemCount(): Int {
        return goods.size
    }

    fun setOnItemClickListener(listener: ItemClickListener) {
        setListener(listener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = goods[position]
        holder.setText(R.id.tv_good_name, item.goodsName)
        holder.setText(R.id.tv_good_price, "¥${item.price}")
        Glide.with(context).load(item.showImgUrl ?: item.imgUrl).into(holder.getView<ImageView>(R.id.iv_good))
        setItemClickListener(holder.itemView, position)
        holder.getView<android.view.View>(R.id.tv_buy)?.let { setItemClickListener(it, position) }
    }
}
