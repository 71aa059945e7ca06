/*
 * Binds one seller search result row from a SellSearchBean list item: a number badge, nick, tip
 * icon, struck-through original price, status label, coupon tag, picture, final price and a title
 * with a leading icon. BaseQuickAdapter calls convert for each row it shows and reuses holders.
 * Because of that reuse, each view here is set in both branches (shown or hidden, text or empty),
 * so a row never keeps the previous item's state.
 */
package com.android.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.live.R
import com.android.live.bean.SellSearchBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.setLeftVText
import com.fensato.www.utils.setPriceDoubleText
import com.fensato.www.utils.setStrikethroughPrice
import com.brasanix.customviews.RoundImageView

/**
 * description: 卖家搜索结果適配器
 */
class SellGoodsSearchAdapter : BaseQuickAdapter<SellSearchBean.ResultBean.ListBean, BaseViewHolder>(R.layout.item_search_sellgoods) {

    /**
     * Nothing is bound when either the holder or the bean is null.
     */
    override fun convert(holder: BaseViewHolder?, bean: SellSearchBean.ResultBean.ListBean?) {
        if (holder != null && bean != null) {
            val tvnum = holder.getView<TextView>(R.id.ivStatus)
            val ivtip = holder.getView<ImageView>(R.id.ivTip)
            val iv = holder.getView<RoundImageView>(R.id.ivGoods)
            val tvnick = holder.getView<TextView>(R.id.tvGoodName)
            val tvname = holder.getView<TextView>(R.id.tvNick)
            val tvprice = holder.getView<TextView>(R.id.tvPrice)
            val tvoldprice = holder.getView<TextView>(R.id.tvOldPrice)
            // A positive number is shown as text on the bg_dot background. Zero or a negative
            // value clears the text and uses ic_live_check_n instead.
            if (bean.number > 0) {
                tvnum.text = bean.number.toString()
                tvnum.background = mContext.resources.getDrawable(R.drawable.bg_dot)
            } else {
                tvnum.text = ""
                tvnum.background = mContext.resources.getDrawable(R.drawable.ic_live_check_n)
            }
            tvname.text = bean.nick
            // Only isGood equal to 1 shows the tip image. Any other value removes it from layout.
            if (bean.isGood == 1) {
                ivtip.visibility = View.VISIBLE
            } else {
                ivtip.visibility = View.GONE
            }
            //原价
            if (bean.userType == 2) {
                if (!bean.reservePrice.isNullOrEmpty()) {
                    if (bean.reservePrice.toFloat() > 0) {
                        tvoldprice.visibility = View.VISIBLE
                        tvoldprice.setStrikethroughPrice(bean.reservePrice)
                    } else {
                        tvoldprice.visibility = View.GONE
                    }
                } else {
                    tvoldprice.visibility = View.GONE
                }
            } else {
                tvoldprice.visibility = View.GONE
            }
            // A status of 1 shows tvStatus; any other status hides it.
            if (bean.status == 1) {
                holder.setGone(R.id.tvStatus, false)
            } else {
                holder.setGone(R.id.tvStatus, true)
            }
            //優惠卷
            val volume = holder.getView<TextView>(R.id.tvVolume)
            // For a couponAmount of "10" the tag reads "10元券". An empty or non-positive amount
            // hides the tag.
            val money = bean.couponAmount
            if (money.isNotEmpty()) {
                if (money.toFloat() > 0) {
                    holder.setText(R.id.tvVolume, "${bean.couponAmount}元券")
                    holder.setGone(R.id.tvVolume, false)
                } else {
                    holder.setGone(R.id.tvVolume, true)
                }
            } else {
                holder.setGone(R.id.tvVolume, true)
            }
            // The same tvVolume view is set again here directly. Since this block runs last, its
            // text and visibility are what the row finally shows.
            if (money.isNotEmpty()) {
                if (money.toFloat() > 0) {
                    volume.text = "${bean.couponAmount}元劵"
                    volume.visibility = View.VISIBLE
                } else {
                    volume.text = ""
                    volume.visibility = View.GONE
                }
            } else {
                volume.text = ""
                volume.visibility = View.GONE
            }
            Glide.with(mContext).load(bean.pictUrl).into(iv)
            // Shows couponFinalPrice, passing 15 to the price helper.
            tvprice.setPriceDoubleText(bean.couponFinalPrice, 15)
            // A userType of 1 selects iv_sm_tm; every other value selects iv__sm_tb.
            tvnick.setLeftVText(bean.title, if (bean.userType == 1) R.drawable.iv_sm_tm else R.drawable.iv__sm_tb)
        }
    }
}
