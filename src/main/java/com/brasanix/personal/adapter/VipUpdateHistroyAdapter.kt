/*
 * Binds upgrade history rows through a delegate adapter. It picks the visible views by upgrade
 * mode first and by status second, so the status rules win. For an unpaid countdown-mode entry,
 * the running timer is stored both on the entry's timer field and as the pay-date view's tag. Each
 * bind cancels whatever timer that tag holds before it can start a new one, so a recycled view
 * drives one countdown at a time.
 */
package com.brasanix.personal.adapter

import android.os.CountDownTimer
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.brasanix.personal.R
import com.brasanix.personal.entry.VipCenterData
import com.brasanix.personal.entry.VipUpdateHistoryData
import java.text.SimpleDateFormat
import java.util.ArrayList

class VipUpdateHistroyAdapter protected constructor(private var datas: ArrayList<VipUpdateHistoryData.ResultBean>): BaseDelegateAdapter(null, null, 0, 0, 0) {

    //支付方式 在线支付
    private val onlinePayMode: String? = "100"
    //支付方式
    private val transferMode: String? = "101"
    //支付方式
    private val countdownMode: String? = "102"
    //支付方式
    private val contactMode: String? = "103"
    //订单状态 待处理
    private val statusUnpaid: String? = "0"
    //订单状态
    private val statusVerified: String? = "1"
    //订单状态 线下转账
    private val statusOfflineTransfer: String? = "2"
    //订单状态
    private val statusFailed: String? = "3"
    //订单状态
    private val statusOther: String? = "4"


    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Runs the base class binding before this row's own fields are set.
        super.onBindViewHolder(holder, position)
        val data = datas[position]
        val tvUserLevel = holder.getView<TextView>(R.id.item_update_history_update_vip_name_value)
        val tvScore = holder.getView<TextView>(R.id.item_update_history_update_vip_date_value)
        val tvCodeKey = holder.getView<TextView>(R.id.item_update_history_update_vip_code_key)
        val tvCopy = holder.getView<TextView>(R.id.item_update_history_update_vip_code_copy)
        val tvCodeValue = holder.getView<TextView>(R.id.item_update_history_update_vip_code_value)
        val tvType = holder.getView<TextView>(R.id.item_update_history_update_vip_update_type_value)
        val tvState = holder.getView<TextView>(R.id.item_update_history_update_vip_status_value)
        val tvHint = holder.getView<TextView>(R.id.item_update_history_update_vip_hint)
        var tvPayDate: TextView? = holder.getView(R.id.item_update_history_update_vip_pay_date)
        val tvContact = holder.getView<TextView>(R.id.item_update_history_update_vip_contact)
        val tvPay = holder.getView<TextView>(R.id.item_update_history_update_vip_pay)
        val tvPayOrder = holder.getView<TextView>(R.id.item_update_history_update_vip_pay_order)
        val clContainer = holder.getView<ConstraintLayout>(R.id.item_update_history_update_vip_constrain)

        var hint = ""
        // A null entry throws here; a null orderId is passed on as it is to the text and the
        // listeners.
        var orderId: String? = data!!.orderId
        var lastTime: Long = 0
        if (data.lastTime != null && !data.lastTime.isEmpty()) {
            lastTime = data.lastTime.toLong()
        }
        tvPayDate?.visibility = View.VISIBLE
        tvPayOrder?.visibility = View.VISIBLE
        tvContact?.visibility = View.VISIBLE
        tvPay?.visibility = View.VISIBLE
        // By default every action, the hint and its container are shown; only the mode and status
        // rules below hide them.
        tvHint?.visibility = View.VISIBLE
        clContainer?.visibility = View.VISIBLE
        (tvPayDate?.tag as? CountDownTimer)?.cancel()
        // The timer just cancelled belongs to this view's previous bind; the tag is cleared so a
        // row that starts no new countdown holds no stale timer.
        tvPayDate?.tag = null
        when (data.upgradeMode) {
            onlinePayMode -> {//在线支付
                if (data.status == statusUnpaid) {//待处理
                    tvHint?.visibility = View.VISIBLE
                    tvContact?.visibility = View.VISIBLE
                    tvPay?.visibility = View.VISIBLE
                }
                tvPayDate?.visibility = View.GONE
                tvPayOrder?.visibility = View.GONE
                hint = "请在线支付，或者联系顾问完成转账和审核"
            }
            transferMode -> {
            }
            countdownMode -> {//倒计时支付
                // This starts a countdown for every unpaid entry, whatever lastTime is; with 0
                // from a missing value, the timer finishes at once and shows the zero text.
                if (data.status == statusUnpaid) {//待处理
                    tvPayDate?.visibility = View.VISIBLE
                    tvPayOrder?.visibility = View.VISIBLE
                    //timer
                    data.timer = object : CountDownTimer((lastTime), 1000) {

                        override fun onTick(millisUntilFinished: Long) {
                            // Formats the remaining milliseconds as a time with the mm:ss pattern,
                            // so whole hours drop out; a null dateFormat leaves the text null.
                            tvPayDate!!.text = dateFormat?.format(millisUntilFinished.toLong())
                        }

                        override fun onFinish() {
                            tvPayDate!!.text = "倒计时00:00"
                        }
                    }.start()
                    // Only the tag is read back, by the next bind of this view, to cancel the
                    // timer.
                    tvPayDate?.tag = data.timer
                }
                tvContact?.visibility = View.GONE
                tvPay?.visibility = View.GONE
                tvHint?.visibility = View.GONE
            }
            contactMode -> {
                tvCodeKey?.visibility = View.GONE
                tvCopy?.visibility = View.GONE
                tvCodeValue?.visibility = View.GONE
            }
            else -> {
                tvHint?.visibility = View.GONE
                clContainer?.visibility = View.GONE
            }
        }
        when (data.status) {
            statusUnpaid -> {//待处理
            }
            statusVerified -> {
                tvHint?.visibility = View.GONE
                clContainer?.visibility = View.GONE
            }
            // Offline transfer hides the pay views and replaces the hint text; the hint and
            // container keep whatever the mode rules left them.
            statusOfflineTransfer -> {//线下转账
                tvContact.visibility = View.VISIBLE
                tvPayDate!!.visibility = View.GONE
                tvPay.visibility = View.GONE
                tvPayOrder.visibility = View.GONE

                hint = "已完成线下转账，正在为您审核中…"
            }
            // A failed order hides the hint and its container in every mode.
            statusFailed -> {
                tvHint?.visibility = View.GONE
                clContainer?.visibility = View.GONE
            }
            statusOther -> {
            }
            else -> {
            }
        }

        tvUserLevel?.text = data.upgradeVipLevelName
        tvScore?.text = data.time
        // There is no empty-id check here, so the code row stays visible unless the contact mode
        // hid it.
        tvCodeValue?.text = orderId
        tvType?.text = data.upgradeModeDesc
        tvState?.text = data.statusDesc
        tvHint?.text = hint

        // The listeners are rebuilt on every bind so they carry this entry's order id.
        tvCopy?.setOnClickListener(CopyOrderIdClickListener(this, orderId))
        tvContact?.setOnClickListener(ChatClickListener)
        tvPay?.setOnClickListener(VipUpgradePayClickListener(this, data, orderId))
        tvPayOrder?.setOnClickListener(OrderDetailClickListener(orderId))
    }

    var listBean: VipCenterData.ResultBean.ListBean? = null

    //设置日期格式 根据自己需要进行设置
    var dateFormat: SimpleDateFormat? = SimpleDateFormat("mm:ss")

    /**
     * Returns the failed-status code.
     */
    val statusCodeHint: String?
        get() = statusFailed
}
