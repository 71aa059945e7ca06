/*
 * Lists the goods in one gift package, with each cell showing the item's image and a quantity such
 * as "x2". VipCenterBuyAdapter creates one instance per package, using a three-column grid helper
 * and enabled set to true. Each cell's click goes to a VipCenterShopClickListener built from this
 * adapter and the bound item. The enabled flag and shopContext are internal, and the stored
 * ItemClickListener is exposed through a getter and setter.
 */
package com.brasanix.personal.adapter

import android.content.Context
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.brasanix.customviews.RoundImageView
import com.brasanix.personal.R
import com.brasanix.personal.entry.VipCenterGiftData.ResultBean.GiftPackerListBean.ListBean

/**
 * Describe: 商品列表
 */
class VipCenterShopDetailAdapter(context: Context,layoutHelper:LayoutHelper,private val datas:ArrayList<ListBean>,layoutId:Int,internal val enabled:Boolean):BaseDelegateAdapter(context,layoutHelper,layoutId,datas.size,1) {

    /**
     * Keeps the constructor's context as a property, since a plain parameter cannot be reached
     * from onBindViewHolder.
     */
    internal val shopContext = context
    private var itemClickListener:ItemClickListener?=null

    fun getItemClickListener(): VipCenterShopDetailAdapter.ItemClickListener? {
        return itemClickListener
    }

    fun setItemClickListener(listener: VipCenterShopDetailAdapter.ItemClickListener?) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = datas[position]
        //商品图片
        val image: RoundImageView? = holder.getView(R.id.item_vip_center_shop_icon)
        //商品数量
        val number:TextView = holder.getView(R.id.item_vip_center_shop_detail_number)
        Glide.with(shopContext).load(bean.imgUrls).into(image)
        number.text = "x"+bean.number
        holder.itemView.setOnClickListener(VipCenterShopClickListener(this,bean))
    }

    interface ItemClickListener {
        fun onItemClick()
    }
}
