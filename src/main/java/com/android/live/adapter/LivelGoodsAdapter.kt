/*
 * Binds platform goods into the shared search item layout: selection check, good-item tag, nick,
 * coupon badge, struck-through original price, an unavailable marker, picture, price and a title
 * with a platform icon. Each field is driven by string codes on the bean. Every check sets the
 * view on both branches, so recycled rows carry no state from earlier items. Unlike the search
 * adapters, this one shows tvStatus when status is "0".
 */
package com.android.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.live.R
import com.android.live.bean.LiveGoodBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.setLeftVText
import com.fensato.www.utils.setPriceDoubleText
import com.fensato.www.utils.setStrikethroughPrice
import com.brasanix.customviews.RoundImageView

/**
 * 描述:淘宝平台商品列表
 */
class LivelGoodsAdapter() : BaseQuickAdapter<LiveGoodBean.ResultBean,BaseViewHolder>(R.layout.item_search_sellgoods) {

    override fun convert(holder: BaseViewHolder?, bean: LiveGoodBean.ResultBean?) {
        if (holder == null || bean == null) return
        val ivStatus = holder.getView<TextView>(R.id.ivStatus)//选中状态
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)//不能添加
        val ivGoods = holder.getView<RoundImageView>(R.id.ivGoods)//主图
        val tvGoodName = holder.getView<TextView>(R.id.tvGoodName)//标题
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)//价格
        val tvOldPrice = holder.getView<TextView>(R.id.tvOldPrice)//原价
        if (bean.isSelect){
            ivStatus.background=mContext.resources.getDrawable(R.drawable.ic_live_check_s)
        }else{
            ivStatus.background=mContext.resources.getDrawable(R.drawable.ic_live_check_n)
        }
        val ivTip = holder.getView<ImageView>(R.id.ivTip)//标签
        val tvNick = holder.getView<TextView>(R.id.tvNick)//昵称
        // The tag shows only when isGood is exactly "1"; null or any other string hides it.
        val type =bean.isGood == "1"
        if (type){
            ivTip.visibility=View.VISIBLE
        }else{
            ivTip.visibility=View.GONE
        }
        tvNick.text=bean.nick
        val tvVolume = holder.getView<TextView>(R.id.tvVolume)//淘宝优惠卷
        // A coupon counts only when the string parses above zero: "5" shows "5元券", while "0" or an
        // empty string hides the badge. A non-numeric value would throw NumberFormatException from
        // toFloat.
        if (!bean.couponAmount.isNullOrEmpty() && bean.couponAmount.toFloat() > 0){
            holder.setText(R.id.tvVolume,bean.couponAmount+"元券")
            holder.setGone(R.id.tvVolume,false)
        }else{
            holder.setGone(R.id.tvVolume,true)
        }
        // Only userType "2" shows a struck-through reservePrice, and only when that price is
        // non-empty and above zero.
        if (bean.userType == "2"){
            if (bean.reservePrice.isNullOrEmpty() || bean.reservePrice.toFloat() <= 0){
                tvOldPrice.visibility=View.GONE
            }else{
                tvOldPrice.visibility=View.VISIBLE
                tvOldPrice.setStrikethroughPrice(bean.reservePrice)
            }
        }else{
            tvOldPrice.visibility=View.GONE
        }
        // This repeats the coupon check on the same view and runs later, so its "元劵" text and
        // visibility are what stay on screen.
        if (!bean.couponAmount.isNullOrEmpty() && bean.couponAmount.toFloat() > 0){
            tvVolume.text=bean.couponAmount+"元劵"
            tvVolume.visibility=View.VISIBLE
        }else{
            tvVolume.text=""
            tvVolume.visibility=View.GONE
        }
        if (bean.status == "0"){
            tvStatus.visibility=View.VISIBLE
        }else{
            tvStatus.visibility=View.GONE
        }
        Glide.with(mContext).load(bean.pictUrl).into(ivGoods)
        // The coupon price wins whenever it is non-empty; otherwise the discounted zkFinalPrice is
        // shown, e.g. coupon "9.9" over zk "19.9" shows 9.9.
        if (bean.couponFinalPrice.isNullOrEmpty()){
            tvPrice.setPriceDoubleText(bean.zkFinalPrice,15)
        }else{
            tvPrice.setPriceDoubleText(bean.couponFinalPrice,15)
        }
        when(bean.userType){
            "0"-> {//淘宝
                tvGoodName.setLeftVText(bean.title,R.drawable.iv__sm_tb)
            }
            "1"->{//天猫
                tvGoodName.setLeftVText(bean.title,R.drawable.iv_sm_tm)
            }
            else ->{
                tvGoodName.text=bean.title
            }
        }
    }
}
