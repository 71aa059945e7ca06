/*
 * Binds zero-price purchase list rows to the item_zero_channel layout. BaseQuickAdapter creates
 * one ZeroListAdapter.ViewHolder per row and calls convert with that row's ResultBean. convert
 * loads the goods image through Glide and fills the name and price text.
 */
package com.zallalin.smthealth.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.android.live.R
import com.zallalin.smthealth.entity.collage.ZeroListData.ResultBean

/**
 * 描述：零元购列表的Adapter
 */
class ZeroListAdapter(data: List<ResultBean>?) : BaseQuickAdapter<ResultBean, ZeroListAdapter.ViewHolder>(
    R.layout.item_zero_channel, data) {

    /**
     * All access is null-safe, so a null bean sets the name and price text to null.
     */
    override fun convert(holder: ZeroListAdapter.ViewHolder?, bean: ResultBean?) {
        //绑定商品图片和基本信息
        Glide.with(mContext)
            .load(bean?.zeroVirtualGoodsImg)
            .into(holder?.imageView)
        holder?.nameView?.text = bean?.zeroVirtualGoodsName
        holder?.priceView?.text = bean?.zeroVirtualGoodsPrice
    }

    /**
     * Looks up the three child views once, when the row is created, so convert does no
     * findViewById on each bind.
     */
    inner class ViewHolder(view: View) : BaseViewHolder(view) {
        var imageView: ImageView? = null
        var nameView: TextView? = null
        var priceView: TextView? = null

        init {
            imageView = view.findViewById(R.id.iv_good)
            nameView = view.findViewById(R.id.tv_good_name)
            priceView = view.findViewById(R.id.tv_price)
        }
    }

}
