/*
 * Binds cart goods rows showing a picture, a sort number and a title with a platform icon. The
 * coupon badge and price appear only when the adapter is built with isLive true. A go-to-goods
 * view is shown only while isAppUser is set.
 */
package com.android.live.adapter

import android.view.View
import android.widget.TextView
import com.android.live.R
import com.android.live.bean.SellGoodsBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.setLeftVText
import com.fensato.www.utils.setPriceDoubleText
import com.brasanix.customviews.RoundImageView

/**
 * 描述:商品列表
 */
class SellGoodsAdapter(val isLive: Boolean) : BaseQuickAdapter<SellGoodsBean.ResultBean, BaseViewHolder>(R.layout.item_sellgoods) {
    /**
     * Read on every bind, so a change applies to rows bound afterwards; rows already on screen
     * keep their state until they are rebound.
     */
    var isAppUser: Boolean = false
    override fun convert(holder: BaseViewHolder?, bean: SellGoodsBean.ResultBean?) {
        if (holder == null || bean == null) return
        holder.setGone(R.id.tvStatus,false)
        val tvVolume = holder.getView<TextView>(R.id.tvVolume)//淘宝优惠卷
        val tvMark = holder.getView<TextView>(R.id.tvMark)//序号
        val ivGoods = holder.getView<RoundImageView>(R.id.ivGoods)//主图
        val tvGoodName = holder.getView<TextView>(R.id.tvGoodName)//标题
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)//价格
        if (isLive){//直播间才显示
            // couponAmount is used as a non-null string here, so only an empty string or a value
            // of zero or less hides the badge.
            if (bean.couponAmount.isNotEmpty() && bean.couponAmount.toFloat() > 0){
                tvVolume.text=bean.couponAmount+"元劵"
                tvVolume.visibility=View.VISIBLE
            }else{
                tvVolume.text=""
                tvVolume.visibility=View.GONE
            }
            tvPrice.setPriceDoubleText(bean.couponFinalPrice,15)
        }else{
            tvVolume.visibility=View.GONE
            tvPrice.visibility=View.GONE
        }
        Glide.with(mContext).load(bean.pictUrl).into(ivGoods)
        tvMark.visibility=View.VISIBLE
        holder.setText(R.id.tvMark,bean.cartSort.toString())
        // userType is an Int here: 2 shows the plain title, 1 uses the iv_sm_tm icon, and any
        // other value, including 0, falls back to iv__sm_tb.
        if (bean.userType==2){
            tvGoodName.text=bean.title
        }else{
            tvGoodName.setLeftVText(bean.title,if (bean.userType==1) R.drawable.iv_sm_tm else R.drawable.iv__sm_tb)
        }
        if (isAppUser){
            holder.setGone(R.id.tvGoGoods,false)
        }else{
            holder.setGone(R.id.tvGoGoods,true)
        }
    }
}
