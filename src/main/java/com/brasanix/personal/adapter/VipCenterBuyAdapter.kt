/*
 * Renders each VIP gift package as a row with a radio button, price, saving, item count, title and
 * a nested three-column grid of its goods. Every bind builds a fresh GridLayoutManager and
 * VipCenterShopDetailAdapter for the nested RecyclerView from that package's list, so the grid
 * shows the goods of the package being bound. The radio state comes from the bean's isSelector
 * flag, and taps on the whole row go to a VipCenterBuyClickListener built from this adapter and
 * the row position.
 */
package com.brasanix.personal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.fensato.www.utils.setPriceText
import com.brasanix.personal.R
import com.brasanix.personal.entry.VipCenterGiftData.ResultBean.GiftPackerListBean
import com.brasanix.personal.entry.VipCenterGiftData.ResultBean.GiftPackerListBean.ListBean

/**
 * Describe:VIP礼包购买
 */
class VipCenterBuyAdapter(context: Context,private val clickListener: View.OnClickListener?,private val datas:ArrayList<GiftPackerListBean>):BaseDelegateAdapter(context,LinearLayoutHelper(),R.layout.item_vip_center_buy,datas.size,2) {

    /**
     * Reads the list size on every call rather than relying on the size captured when the
     * constructor ran, so items added to or removed from datas are counted after a notify.
     */
    override fun getItemCount(): Int {
        return datas.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = datas[position]
        //布局
        val layout:ConstraintLayout? = holder.getView(R.id.item_vip_center_by_title)
        //单选框
        val radioCheck:RadioButton = holder.getView(R.id.item_vip_center_by_radio)
        //礼包实际收费
        val packPrice:TextView = holder.getView(R.id.item_vip_center_by_shop_price)
        //礼包节省费用
        val packSavePrice:TextView = holder.getView(R.id.item_vip_center_by_shop_price_save)
        //商品数量
        val number:TextView = holder.getView(R.id.item_vip_center_by_shop_number)
        //标题
        val title:TextView = holder.getView(R.id.item_vip_center_by_shop_title)
        //内嵌商品列表
        val shopArray = bean?.list as ArrayList<ListBean>
        val recyclerView: RecyclerView = holder.getView(R.id.item_vip_center_by_shop_recycler)
        recyclerView.layoutManager = GridLayoutManager(context,3)
        val shopAdapter = VipCenterShopDetailAdapter(context,GridLayoutHelper(3),shopArray,R.layout.item_vip_center_shop_detail,true)
        recyclerView.adapter = shopAdapter
        shopAdapter.notifyDataSetChanged()

        radioCheck.isChecked = bean.isSelector
        packPrice.setPriceText(bean.packagePrice.toString(), 12)
        // Saving and count are wrapped in fixed text; for example, saveMoney 30 and sum 5 give
        // "省30元" and "共5件商品".
        packSavePrice.text = "省"+bean.saveMoney+"元"
        number.text = "共"+bean.sum+"件商品"
        title.text = bean.packageName
        holder.itemView?.setOnClickListener(VipCenterBuyClickListener(this,position))


    }
}
