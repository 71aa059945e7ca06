/*
 * Binds balance flow records into item_balance_layout rows. Each row shows the update time, flow
 * type name, signed amount and status name. The inner ViewHolder looks up its four TextViews once
 * when it is built. convert then writes only text and colors into them, and it sets every field on
 * each bind.
 */
package com.brasanix.personal.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.personal.R
import com.brasanix.personal.entry.WithdrawListBean

class WithdrawItemAdapter(list: List<WithdrawListBean.ResultBean>):BaseQuickAdapter<WithdrawListBean.ResultBean,WithdrawItemAdapter.ViewHolder>(R.layout.item_balance_layout, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: ViewHolder?, item: WithdrawListBean.ResultBean?) {
        // With a null item each field gets null text. A null paymentType takes the else branch and
        // shows a null amount.
        helper?.timeView?.text = item?.updateTime
        helper?.contentView?.text = item?.flowTypeName
        // paymentType 0 shows "-" in color_666666 and 1 shows "+" in color_fe2c40. Any other value
        // shows the unsigned amount in color_666666.
        when(item?.paymentType) {
            0 -> {
                helper?.moneyView?.text = "-" + item?.amountStr
                // Each branch sets the color because a recycled row would otherwise keep the color
                // from its previous record.
                helper?.moneyView?.setTextColor(mContext.resources.getColor(R.color.color_666666))
            }
            1 -> {
                helper?.moneyView?.setTextColor(mContext.resources.getColor(R.color.color_fe2c40))
                helper?.moneyView?.text = "+" + item?.amountStr
            }
            else -> {
                helper?.moneyView?.text = item?.amountStr
                helper?.moneyView?.setTextColor(mContext.resources.getColor(R.color.color_666666))
            }
        }
        // The status is set after the amount, whichever branch ran.
        helper?.statusView?.text = item?.statusName
    }

    inner class ViewHolder(view: View) : BaseViewHolder(view) {
        var timeView: TextView? = null
            private set
        var statusView: TextView? = null
            private set
        var contentView: TextView? = null
            private set
        var moneyView: TextView? = null
            private set

        /**
         * The lookups run once per holder, so convert never searches the view tree again.
         */
        init {
            initView(view)
        }

        /**
         * Each id must exist in item_balance_layout for the fields to be non-null.
         */
        private fun initView(view: View) {
            timeView = getView<TextView>(R.id.tv_time)
            statusView = getView<TextView>(R.id.tv_status)
            contentView = getView<TextView>(R.id.tv_content)
            moneyView = getView<TextView>(R.id.tv_money)
        }
    }
}
