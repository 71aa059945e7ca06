/*
 * Binds self-run goods search results into the shared search item layout, showing the selection
 * check, image, name and minimum price. The layout's tag, nickname and status views are hidden
 * because this list does not use them.
 */
package com.android.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.live.R
import com.android.live.bean.ZyGoodBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.setPriceDoubleText
import com.brasanix.customviews.RoundImageView

/**
 * 描述:商品搜索列表
 */
class LiveZyGoodsSearchAdapter : BaseQuickAdapter<ZyGoodBean.result,BaseViewHolder>(R.layout.item_search_sellgoods) {

    override fun convert(holder: BaseViewHolder?, result: ZyGoodBean.result?) {
        if (holder == null || result == null) return
        val ivStatus = holder.getView<TextView>(R.id.ivStatus)//选中状态
        val ivGoods = holder.getView<RoundImageView>(R.id.ivGoods)//主图
        val tvGoodName = holder.getView<TextView>(R.id.tvGoodName)//标题
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)//价格
        // Both branches set the background, so a recycled row never keeps the check state of the
        // item it showed before.
        if (result.isSelect){
            ivStatus.background=mContext.resources.getDrawable(R.drawable.ic_live_check_s)
        }else{
            ivStatus.background=mContext.resources.getDrawable(R.drawable.ic_live_check_n)
        }
        val ivTip = holder.getView<ImageView>(R.id.ivTip)//标签
        val tvNick = holder.getView<TextView>(R.id.tvNick)//昵称
        // These are hidden on every bind because LivelGoodsAdapter uses the same layout and shows
        // them.
        ivTip.visibility=View.GONE
        tvNick.visibility=View.GONE
        holder.setGone(R.id.tvStatus,false)
        // minPrice is turned into a string before formatting, with size argument 12 rather than
        // the 15 used by the goods adapters.
        tvPrice.setPriceDoubleText(result.minPrice.toString(),12)
        tvGoodName.text=result.goodsName
        Glide.with(mContext).load(result.imgUrl).into(ivGoods)
    }
}
