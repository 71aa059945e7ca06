/*
 * Binds promotion order rows in a quick-adapter list. The order number, pay time, goods name with
 * a leading drawable, paid amount and commission come straight from the item, while orderStatus
 * picks both the earnings caption and the status text. The goods image is loaded with Glide after
 * its URL goes through withHttpPrefix. When fromUserImg is present, the source user's avatar is
 * loaded the same way.
 */
package com.brasanix.personal.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.fensato.www.utils.setLeftVText
import com.fensato.www.utils.withHttpPrefix
import com.brasanix.customviews.CircleImageView
import com.brasanix.customviews.RoundImageView
import com.brasanix.personal.R
import com.brasanix.personal.entry.PromoTionOrderBean

class PromoTionOrderAdapter : BaseQuickAdapter<PromoTionOrderBean.ResultBean, BaseViewHolder>(R.layout.item_promotion_order) {

    override fun convert(helper: BaseViewHolder?, item: PromoTionOrderBean.ResultBean?) {
        // A null helper or item skips binding entirely, so the recycled row keeps what it showed
        // before.
        if (helper != null && item != null) {
            helper.setText(R.id.orderNumber, "单号:${item.tradeId}")
            helper.setText(R.id.orderDate, "${item.payTime}付款")
            helper.setText(R.id.pName, "")
            val pName = helper.getView<TextView>(R.id.pName)
            pName.setLeftVText(item.goodsName, R.drawable.iv_sm_tm)
            helper.setText(R.id.tvPrice, "实付：¥${item.payAmount}")//实付金额
            helper.setText(R.id.tvEarnings, "¥${item.commissionAmount}")
            val tvStatus : String
            // Statuses 1 and 4 share the same caption, and status 5 switches it to an amount to be
            // deducted. Any other value blanks the status text but sets no caption, so
            // tvEarningsLib keeps whatever the recycled row last showed.
            when(item.orderStatus){
                1->{
                    helper.setText(R.id.tvEarningsLib, "预计收入：")
                    tvStatus = "已付款"
                }
                2->{
                    helper.setText(R.id.tvEarningsLib, "即将到帐：")
                    tvStatus ="已完成"
                }
                3->{
                    helper.setText(R.id.tvEarningsLib, "已到账：")
                    tvStatus ="已结算"
                }
                4->{
                    helper.setText(R.id.tvEarningsLib, "预计收入：")
                    tvStatus ="已失效"
                }
                5->{
                    helper.setText(R.id.tvEarningsLib, "应扣除金额：")
                    tvStatus ="已退款"
                }
                else ->{
                    tvStatus = ""
                }
            }
            helper.setText(R.id.tvStatus, tvStatus)
            val ivGoods = helper.getView<RoundImageView>(R.id.orderImg)
            val manager = Glide.with(mContext)
            val requestBuilder = manager.load(withHttpPrefix(item.goodsImg))
            requestBuilder.into(ivGoods)

            val ivFrom = helper.getView<CircleImageView>(R.id.ivFrom)
            val tvfrom = helper.getView<TextView>(R.id.tvfrom)
            // Both branches set the visibility of the avatar and its label together, so a recycled
            // row never keeps the previous order's avatar when fromUserImg is empty.
            if (item.fromUserImg.isNotEmpty()) {
                ivFrom.visibility = View.VISIBLE
                tvfrom.visibility = View.VISIBLE
                val fromUserImg = Glide.with(mContext)
                val requestFrom = fromUserImg.load(withHttpPrefix(item.fromUserImg))
                requestFrom.into(ivFrom)
            } else {
                ivFrom.visibility = View.GONE
                tvfrom.visibility = View.GONE
            }
        }
    }
}
