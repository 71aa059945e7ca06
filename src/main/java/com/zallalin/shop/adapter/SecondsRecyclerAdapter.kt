package com.zallalin.shop.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.zallalin.shop.R
import com.zallalin.shop.bean.SecoundsGoodsBean
import com.zallalin.shop.fragment.BaseSecondKillFragment
import com.zallalin.shop.listener.ItemActionListener

/**
 * One list of a flash-sale scene's goods (name, picture, price) in the rows of itemLayout, its
 * view type. The list is the caller's own. A tap on a row reaches itemClickListener's
 * onItemClicked; its button (shown only while setNonZeroResult(true), a scene still on sale)
 * reaches onItemChildClicked.
 */
class SecondsRecyclerAdapter(context: Context?, layoutHelper: LayoutHelper, itemLayout: Int,
                             val dataBean: List<SecoundsGoodsBean.ResultBean>, spanCount: Int,
                             type: BaseSecondKillFragment.ViewType,
                             val itemClickListener: ItemActionListener<SecoundsGoodsBean.ResultBean>)
    : BaseDelegateAdapter(context, layoutHelper, itemLayout, 0, itemLayout) {

    private var nonZeroResult = false

    fun setNonZeroResult(nonZeroResult: Boolean) {
        this.nonZeroResult = nonZeroResult
    }

    override fun getItemCount(): Int {
        return dataBean.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = dataBean[position]
        holder.setText(R.id.tv_second_name, item.seckillVirtualGoodsName)
        holder.setText(R.id.tv_second_price, "¥${item.seckillVirtualGoodsPrice}")
        Glide.with(context).load(item.seckillVirtualGoodsImg).into(holder.getView<ImageView>(R.id.iv_second_good))
        holder.itemView.setOnClickListener(SecondsItemClickListener(this, position))
        val button = holder.getView<View>(R.id.tv_second_buy)
        button.visibility = if (nonZeroResult) View.VISIBLE else View.GONE
        button.setOnClickListener(SecondsItemLongClickListener(this, position))
    }
}
