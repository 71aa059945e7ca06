/*
 * Binds wallet balance flow records into rows of item_balance_layout for a BaseQuickAdapter list.
 * The ViewHolder looks up its four text views once when it is built. convert then fills them for
 * each item: the time and flow type name as given, the amount signed and colored by flowType, and
 * a status label chosen by state.
 */
package com.brasanix.personal.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.personal.R
import com.brasanix.personal.entry.WalletBalanceData

/**
 * 余额流水(交易记录) 明细适配器
 */
class BalanceItemAdapter(list: List<WalletBalanceData.ResultBean>):
        BaseQuickAdapter<WalletBalanceData.ResultBean,BalanceItemAdapter.ViewHolder>(R.layout.item_balance_layout,list)
{
    /**
     * These three labels are shown for state 1, 2 and 3; any other state, including null, yields
     * an empty status text.
     */
    private val successLabel="交易成功"
    private val closedLabel="交易关闭"
    private val refundLabel="退款成功"

    @SuppressLint("SetTextI18n")
    override fun convert(helper: ViewHolder?, item: WalletBalanceData.ResultBean?) {

        helper?.timeView?.setText(item?.updateTime)
        helper?.contentView?.setText(item?.flowTypeName)
        // Only flowType 2 gets a minus sign in color_666666; 1, 3, null and unknown values all get
        // a plus sign in color_f1625c. For example, amount 12.5 with flowType 2 reads "-12.5", and
        // with flowType 7 it reads "+12.5".
        when (item?.flowType) {
            1 -> {
                helper?.moneyView?.setTextColor(mContext.resources.getColor(R.color.color_f1625c))
                helper?.moneyView?.setText("+${item?.amount}")
            }
            2 -> {
                helper?.moneyView?.setTextColor(mContext.resources.getColor(R.color.color_666666))
                helper?.moneyView?.setText("-${item?.amount}")

            }
            3 -> {
                helper?.moneyView?.setTextColor(mContext.resources.getColor(R.color.color_f1625c))
                helper?.moneyView?.setText("+${item?.amount}")
            }
            else->{//默认加号
                helper?.moneyView?.setTextColor(mContext.resources.getColor(R.color.color_f1625c))
                helper?.moneyView?.setText("+${item?.amount}")

            }
        }

        val status=when (item?.state) {
            1->successLabel
            2->closedLabel
            3->refundLabel
            else->""
        }

        // Status is assigned on every bind, even when empty, so a recycled row never keeps the
        // label of an earlier item.
        helper?.statusView?.text = status


    }

    /**
     * Holder type passed to BaseQuickAdapter; its view fields can only be set inside it, and
     * initViews fills them from the constructor.
     */
    inner class ViewHolder: BaseViewHolder{
         var timeView:TextView?=null
             private set
         var statusView:TextView?=null
             private set
         var contentView:TextView?=null
             private set
         var moneyView:TextView?=null
             private set

        constructor(view: View):super(view){
            initViews(view)
        }

        private fun initViews(view: View) {
            timeView=getView(R.id.tv_time)
            statusView=getView(R.id.tv_status)
            contentView=getView(R.id.tv_content)
            moneyView=getView(R.id.tv_money)
        }
    }
}
