/*
 * Binds search-result goods in a multi-type list. View types 0 and 1 share the same field binding
 * and differ only in which price and coupon views stay visible. Shop name, monthly sales, the
 * commission block, a tip badge from goodsType, a drawable from user_type, the picture and the
 * prices are set for every item. coupon_amount decides whether the main price is the computed
 * post-coupon price or zk_final_price.
 */
package com.brasanix.personal.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.setLeftVText
import com.fensato.www.utils.setPriceDoubleText
import com.fensato.www.utils.setStrikethroughPrice
import com.brasanix.circle.bean.TbGoodsSearchBean
import com.brasanix.customviews.RoundImageView
import com.brasanix.personal.R
import com.brasanix.tools.util.AppUtils

class TbSearchGoodsAdapter protected constructor() : BaseMultiItemQuickAdapter<TbGoodsSearchBean.ResultBean.MapDataBean, BaseViewHolder>(null) {

    override fun convert(holder: BaseViewHolder?, item: TbGoodsSearchBean.ResultBean.MapDataBean?) {
        // A null holder or item returns before any view is touched.
        if (null == holder || null == item) {
            return
        }
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvOldPrice = holder.getView<TextView>(R.id.tvOldPrice)
        val tvGoodName = holder.getView<TextView>(R.id.tvGoodName)
        val rlVolume = holder.getView<LinearLayout>(R.id.rlVolume)
        val tvVolume = holder.getView<TextView>(R.id.tvVolume)
        val tvSales = holder.getView<TextView>(R.id.tvSales)
        val tvsHopName = holder.getView<TextView>(R.id.tvsHopName)
        val commission_layout = holder.getView<RelativeLayout>(R.id.commission_layout)
        val tv_commission = holder.getView<TextView>(R.id.tv_commission)
        val ivTip = holder.getView<ImageView>(R.id.ivTip)
        tvsHopName.text = item.shop_title
        tvSales.text = "月销 ${item.volume}"
        rlVolume.visibility = View.VISIBLE
        // The commission block needs a non-empty sharePrice and type 0. Any other type hides it
        // even when sharePrice is set.
        if(!TextUtils.isEmpty(item.sharePrice) && item.type == 0){
            commission_layout.visibility = View.VISIBLE
            tv_commission.text = "¥${item.sharePrice}"
        } else {
            commission_layout.visibility = View.GONE
        }
        when {
            // goodsType is compared as text. "1" or "2" shows the ic_tb_zuijia badge only when
            // isZuiJia is true, "3" always shows ic_tb_youxuan, and anything else, null included,
            // hides the badge.
            item.goodsType == "1" ||item.goodsType == "2" -> if (item.isZuiJia) {
                ivTip.visibility = View.VISIBLE
                ivTip.setImageDrawable(ivTip.context.resources.getDrawable(R.drawable.ic_tb_zuijia))
            } else {
                ivTip.visibility = View.GONE
            }
            item.goodsType == "3" -> {
                ivTip.visibility = View.VISIBLE
                ivTip.setImageDrawable(ivTip.context.resources.getDrawable(R.drawable.ic_tb_youxuan))
            }
            else -> ivTip.visibility = View.GONE
        }


        val from = if(item.user_type == 1) R.drawable.iv_sm_tm else R.drawable.iv__sm_tb
        tvGoodName.setLeftVText(item.title,from)

        val ivGoods = holder.getView<RoundImageView>(R.id.ivGoods)
        val manager = Glide.with(mContext)
        // pict_url is loaded as given, without the withHttpPrefix step that the other adapters
        // here apply.
        val requestBuilder = manager.load(item.pict_url)
        requestBuilder.into(ivGoods)


        // The coupon price is zk_final_price minus coupon_amount in Float, e.g. 39.9 − 10 = 29.9,
        // formatted by AppUtils.formatNumberNoGrouping. A non-numeric zk_final_price throws here.
        if (!TextUtils.isEmpty(item.coupon_amount) && item.coupon_amount.toFloat() > 0) {
            tvVolume.text  = "${item.coupon_amount}元劵"
            val price = item.zk_final_price.toFloat() - item.coupon_amount.toFloat()
            val final_price = AppUtils.formatNumberNoGrouping(price.toDouble())
            tvPrice.setPriceDoubleText(final_price,17)
            tvOldPrice.setStrikethroughPrice(item.zk_final_price)
        }else{
            tvOldPrice.setStrikethroughPrice(item.reserve_price)
            tvPrice.setPriceDoubleText(item.zk_final_price,17)
        }
        // Type 0 keeps the struck-through price visible and shows the coupon badge only for a
        // positive coupon. Type 1 shows either the badge or the struck-through price, never both;
        // for example, coupon_amount "5" hides tvOldPrice and shows tvVolume. Other view types
        // change neither view's visibility, so both keep the state from the recycled row's last
        // bind.
        when(holder.itemViewType){
            0->{
                if (!TextUtils.isEmpty(item.coupon_amount) && item.coupon_amount.toFloat() > 0) {
                    tvVolume.visibility = View.VISIBLE
                }else{
                    tvVolume.visibility = View.GONE
                }
                tvOldPrice.visibility = View.VISIBLE
            }
            1 ->{
                if (!TextUtils.isEmpty(item.coupon_amount) && item.coupon_amount.toFloat() > 0) {
                    tvOldPrice.visibility = View.GONE
                    tvVolume.visibility = View.VISIBLE
                } else {
                    tvOldPrice.visibility = View.VISIBLE
                    tvVolume.visibility = View.GONE
                }
            }
        }

    }
}
