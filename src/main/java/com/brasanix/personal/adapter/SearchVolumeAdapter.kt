/*
 * Binds favourite-goods rows: the commission label, coupon badge, current and struck-through
 * prices, a name prefixed by a drawable chosen from userType, and the product picture loaded
 * through Glide. Whether couponAmount is positive decides which pair of prices is shown.
 */
package com.brasanix.personal.adapter

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.setPriceDoubleText
import com.fensato.www.utils.setStrikethroughPrice
import com.fensato.www.utils.setLeftVText
import com.fensato.www.utils.withHttpPrefix
import com.brasanix.customviews.RoundImageView
import com.brasanix.personal.R
import com.brasanix.personal.entry.LoveGoodsBean

class SearchVolumeAdapter : BaseQuickAdapter<LoveGoodsBean.ResultBean, BaseViewHolder>(R.layout.item_search_volume) {
    override fun convert(helper: BaseViewHolder, item: LoveGoodsBean.ResultBean) {
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        val tvPrice2 = helper.getView<TextView>(R.id.tvPrice2)
        val tvGoodName = helper.getView<TextView>(R.id.tvGoodName)
        val tvVolume = helper.getView<TextView>(R.id.tvVolume)
        val ivGoods = helper.getView<RoundImageView>(R.id.ivGoods)
        val commission_layout = helper.getView<RelativeLayout>(R.id.commission_layout)
        val tv_commission = helper.getView<TextView>(R.id.tv_commission)
        //佣金
        if (!TextUtils.isEmpty(item.currentSharePrice)) {
            commission_layout.visibility = View.VISIBLE
            tv_commission.text = "¥${item.currentSharePrice}"
        } else {
            commission_layout.visibility = View.GONE
        }
        // couponAmount is parsed through its string form, so a non-numeric value throws. With a
        // coupon of 10.5 the badge reads 10 because toInt truncates, zkFinalPrice is struck
        // through and couponFinalPrice becomes the main price. Without a coupon, reservePrice is
        // struck through and zkFinalPrice is the main price.
        if(item.couponAmount.toString().toFloat() > 0){
            tvVolume.text = "${item.couponAmount.toFloat().toInt()}元劵"
            tvVolume.visibility = View.VISIBLE
            tvPrice2.setStrikethroughPrice(item.zkFinalPrice)
            tvPrice.setPriceDoubleText(item.couponFinalPrice, 17)
        }else{
            tvVolume.visibility = View.GONE
            tvPrice2.setStrikethroughPrice(item.reservePrice)
            tvPrice.setPriceDoubleText(item.zkFinalPrice, 17)
        }
        val from = if(item.userType == 1) R.drawable.iv_sm_tm else R.drawable.iv__sm_tb
        tvGoodName.setLeftVText(item.title,from)
        //图片
        val manager = Glide.with(mContext)
        val requestBuilder = manager.load(withHttpPrefix(item.pictUrl))
        requestBuilder.into(ivGoods)
    }
}
