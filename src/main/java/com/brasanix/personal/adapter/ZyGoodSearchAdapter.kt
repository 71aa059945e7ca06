/*
 * Binds ShopGoodsData.result search hits into item_search_tbgoods_v rows. Each row shows a
 * struck-through market price, the minimum price, the goods name and an image loaded by Glide. The
 * shop name and sales volume views are hidden.
 */
package com.brasanix.personal.adapter

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.setPriceDoubleText
import com.fensato.www.utils.setStrikethroughPrice
import com.brasanix.customviews.RoundImageView
import com.brasanix.personal.R
import com.brasanix.personal.entry.ShopGoodsData

class ZyGoodSearchAdapter : BaseQuickAdapter<ShopGoodsData.result, BaseViewHolder>(R.layout.item_search_tbgoods_v) {
    override fun convert(helper: BaseViewHolder, item: ShopGoodsData.result) {
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        val tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
        val tvGoodName = helper.getView<TextView>(R.id.tvGoodName)
        val tvVolume = helper.getView<TextView>(R.id.tvVolume)
        val shopName = helper.getView<TextView>(R.id.tvsHopName)
        // Both views are hidden on every bind, so a recycled row never shows them.
        shopName.visibility = View.GONE
        tvVolume.visibility = View.GONE
        // The numeric prices are turned into text with toString before the extension helpers
        // format them.
        tvOldPrice.setStrikethroughPrice(item.lowMarketPrice.toString())
        // The 12 is passed unchanged to setPriceDoubleText.
        tvPrice.setPriceDoubleText(item.minPrice.toString(), 12)
        tvGoodName.setText(item.goodsName)
        val iv = helper.getView<RoundImageView>(R.id.ivGoods)
        // Glide is bound to the adapter's mContext. Loading into a recycled view replaces that
        // view's earlier request.
        Glide.with(mContext).load(item.imgUrl).into(iv)
    }

}
