/*
 * Binds platform goods search results into the same item layout as LivelGoodsAdapter: selection
 * check, tag, nick, coupon badge, original price, picture, price and a title marked by platform.
 * It differs by choosing the tag from goodsType and by always hiding the tvStatus marker. Each
 * check sets the view on both branches, so recycled rows do not keep an earlier item's state.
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
 * 描述:淘宝平台商品搜索列表
 */
class LivelGoodsSearchAdapter() : BaseQuickAdapter<LiveGoodBean.ResultBean,BaseViewHolder>(R.layout.item_search_sellgoods) {

    override fun convert(holder: BaseViewHolder?, bean: LiveGoodBean.ResultBean?) {
        if (holder == null || bean == null) return
        val ivStatus = holder.getView<TextView>(R.id.ivStatus)//选中状态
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
        // goodsType "1" or "3" shows the tag; any other value, including null, hides it.
        if (bean.goodsType == "1" || bean.goodsType == "3"){
            ivTip.visibility=View.VISIBLE
        }else{
            ivTip.visibility=View.GONE
        }
        tvNick.text=bean.nick
        // The unavailable marker is never shown in search results.
        holder.setGone(R.id.tvStatus,false)
        val tvVolume = holder.getView<TextView>(R.id.tvVolume)//淘宝优惠卷
        if (!bean.couponAmount.isNullOrEmpty() && bean.couponAmount.toFloat() > 0){
            holder.setText(R.id.tvVolume,bean.couponAmount+"元券")
            holder.setGone(R.id.tvVolume,false)
        }else{
            holder.setGone(R.id.tvVolume,true)
        }
        // This runs after the block above on the same view, so its "元劵" text and visibility are
        // what remain. A non-numeric couponAmount throws from toFloat in either block.
        if (!bean.couponAmount.isNullOrEmpty() && bean.couponAmount.toFloat() > 0){
            tvVolume.text=bean.couponAmount+"元劵"
            tvVolume.visibility=View.VISIBLE
        }else{
            tvVolume.text=""
            tvVolume.visibility=View.GONE
        }
        // The original price appears only for userType "2" with a reservePrice above zero, e.g.
        // "19.9"; "0" or an empty string hides it.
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
        Glide.with(mContext).load(bean.pictUrl).into(ivGoods)
        if (bean.couponFinalPrice.isNullOrEmpty()){
            tvPrice.setPriceDoubleText(bean.zkFinalPrice,15)
        }else{
            tvPrice.setPriceDoubleText(bean.couponFinalPrice,15)
        }
        // userType "0" and "1" prefix the title with their platform icon; other values, such as
        // "2", show plain text.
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
