/*
 * Fills each row of the upgrade history list from one entry. It resets the row's views, then picks
 * the visible views by the entry's upgrade mode and then by its status, so the status rules run
 * last and win where both touch a view. Each unpaid countdown-mode entry with more than one tick
 * left gets a timer in countDownTimers, keyed by its pay-date view's hashCode, and the view itself
 * goes into payDateViews under the same key. A bind cancels the timer held for its view before
 * anything else, and clearCountDownTimers cancels all of them and empties both maps.
 */
package com.brasanix.personal.adapter

import android.content.Context
import android.os.CountDownTimer
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brasanix.personal.R
import com.brasanix.personal.entry.VipCenterData
import com.brasanix.personal.entry.VipUpdateHistoryData
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * RecyclerView adapter for the upgrade history list. It keeps at most one countdown per pay-date
 * view. Rebinding a view cancels its old countdown, and clearCountDownTimers stops them all.
 */
class UpdateVipHistoryAdapter(mContext: Context, datas: ArrayList<VipUpdateHistoryData.ResultBean>) : RecyclerView.Adapter<UpdateVipHistoryAdapter.ViewHolder>() {

    var context: Context = mContext
        private set
    private var resultBeans: ArrayList<VipUpdateHistoryData.ResultBean> = datas

    //支付方式 在线支付
    private val onlinePayMode = "100"
    //支付方式
    private val transferMode = "101"
    //支付方式
    private val countdownMode = "102"
    //支付方式
    private val contactMode = "103"
    //订单状态 0.待处理
    private val statusUnpaid = "0"
    //订单状态
    private val statusVerified = "1"
    //订单状态 2.线下转账
    private val statusOfflineTransfer = "2"
    //订单状态
    private val statusFailed = "3"
    //订单状态
    private val statusOther = "4"
    var listBean: VipCenterData.ResultBean.ListBean? = VipCenterData.ResultBean.ListBean()
    //设置日期格式 根据自己需要进行设置
    var dateFormat = SimpleDateFormat("mm:ss")
    /**
     * This value is used twice: as the tick period of each countdown, and as the limit below which
     * no countdown starts.
     */
    private val countdownInterval: Long = 1000
    private val countdownText = "倒计时00:00"
    /**
     * Holds at most one timer per pay-date view, keyed by that view's hashCode. A rebind cancels
     * and removes the entry before a new one may be put.
     */
    private val countDownTimers: SparseArray<CountDownTimer?> = SparseArray()
    internal val payDateViews: SparseArray<TextView> = SparseArray()

    /**
     * Walks the map by index and cancels each timer, then empties both maps, so no tick keeps
     * writing into a view afterwards.
     */
    fun clearCountDownTimers() {
        for (i in 0 until countDownTimers.size()) {
            val timer = countDownTimers[countDownTimers.keyAt(i)]
            timer?.cancel()
        }
        countDownTimers.clear()
        payDateViews.clear()
    }

    override fun getItemCount(): Int {
        return resultBeans.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = resultBeans[position]
        val tvUserLevel = holder.getView<TextView>(R.id.item_update_history_update_vip_name_value)
        val tvScore = holder.getView<TextView>(R.id.item_update_history_update_vip_date_value)
        val tvCodeKey = holder.getView<TextView>(R.id.item_update_history_update_vip_code_key)
        val tvCopy = holder.getView<TextView>(R.id.item_update_history_update_vip_code_copy)
        val tvCodeValue = holder.getView<TextView>(R.id.item_update_history_update_vip_code_value)
        val tvType = holder.getView<TextView>(R.id.item_update_history_update_vip_update_type_value)
        val tvState = holder.getView<TextView>(R.id.item_update_history_update_vip_status_value)
        val tvHint = holder.getView<TextView>(R.id.item_update_history_update_vip_hint)
        val tvPayDate: TextView? = holder.getView(R.id.item_update_history_update_vip_pay_date)
        val tvContact = holder.getView<TextView>(R.id.item_update_history_update_vip_contact)
        val tvPay = holder.getView<TextView>(R.id.item_update_history_update_vip_pay)
        val tvPayOrder = holder.getView<TextView>(R.id.item_update_history_update_vip_pay_order)
        val clContainer = holder.getView<ConstraintLayout>(R.id.item_update_history_update_vip_constrain)

        // Stays empty unless the online mode or the offline-transfer status sets it; the hint view
        // gets this text at the end in every case.
        var hint = ""
        var orderId: String? = data.orderId
        var lastTime: Long = 0
        // A null or empty lastTime leaves 0, which the countdown checks treat as no time left; a
        // non-numeric string makes toLong throw.
        if (data.lastTime != null && !data.lastTime.isEmpty()) {
            lastTime = data.lastTime.toLong()
        }
        // A recycled row may still run the countdown of the entry it showed before; without this
        // cancel, that timer would keep writing the old time into this row.
        tvPayDate?.let {
            countDownTimers.get(it.hashCode())?.cancel()
            countDownTimers.remove(it.hashCode())
        }
        // Resets every row to the same start: the pay-date, pay-order, contact and pay views
        // shown, the hint and its container hidden.
        tvPayDate?.visibility = View.VISIBLE
        tvPayOrder?.visibility = View.VISIBLE
        tvContact?.visibility = View.VISIBLE
        tvPay?.visibility = View.VISIBLE
        tvHint?.visibility = View.GONE
        clContainer?.visibility = View.GONE
        when (data.upgradeMode) {
            onlinePayMode -> {//在线支付
                if (data.status == statusUnpaid) {//待处理
                    tvHint?.visibility = View.VISIBLE
                    tvContact?.visibility = View.VISIBLE
                    tvPay?.visibility = View.VISIBLE
                    clContainer?.visibility = View.VISIBLE
                }
                // Online orders hide the pay date and order link whatever their status, unless a
                // status rule below changes them.
                tvPayDate?.visibility = View.GONE
                tvPayOrder?.visibility = View.GONE
                hint = "请在线支付，或者联系顾问完成转账和审核"
            }
            transferMode -> {
            }
            countdownMode -> {//倒计时支付
                if (data.status == statusUnpaid) {//待处理
                    clContainer?.visibility = View.VISIBLE
                    tvPayDate?.visibility = View.VISIBLE
                    tvPayOrder?.visibility = View.VISIBLE
                    //timer
                    if (lastTime > countdownInterval) {
                        // A countdown starts only with more than 1000 ms left: 5000 ms ticks down
                        // from 00:05, while 1000 ms or less shows countdownText at once.
                        payDateViews.put(tvPayDate!!.hashCode(), tvPayDate)
                        // Any timer this view held from an earlier bind was cancelled above, so
                        // each bind starts a countdown for its own entry.
                        countDownTimers.put(tvPayDate.hashCode(), object : CountDownTimer((lastTime), countdownInterval) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Shown as total minutes and seconds: 90,000 ms shows as
                                // "01:30" and 3,690,000 ms shows as "61:30".
                                tvPayDate?.text = "%02d:%02d".format(millisUntilFinished / 60000, millisUntilFinished / 1000 % 60)
                            }

                            override fun onFinish() {
                                tvPayDate?.text = countdownText
                            }
                        }.start())
                    } else {
                        tvPayDate!!.text = countdownText
                    }
                }
                // In countdown mode the contact, pay and hint views stay hidden, except where the
                // offline-transfer status below shows contact and hint again.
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
            // Offline transfer overrides the mode: the contact action, hint and container show,
            // the pay views hide, and this hint text replaces the online one.
            statusOfflineTransfer -> {//线下转账
                tvContact.visibility = View.VISIBLE
                tvHint.visibility = View.VISIBLE
                tvPayDate!!.visibility = View.GONE
                tvPay.visibility = View.GONE
                tvPayOrder.visibility = View.GONE
                clContainer?.visibility = View.VISIBLE

                hint = "已完成线下转账，正在为您审核中…"
            }
            statusFailed -> {
                tvHint?.visibility = View.GONE
            }
            statusOther -> {
                tvPay?.visibility = View.GONE
            }
            else -> {
            }
        }
        // This runs for rows of every mode, so an entry with no lastTime gets countdownText in its
        // pay-date view even where that view is hidden.
        if (lastTime < countdownInterval) {
            tvPayDate!!.text = countdownText
        }

        tvUserLevel?.text = data.upgradeVipLevelName
        tvScore?.text = data.time
        // An empty order id hides the code key, copy action and value; a null one throws here.
        if (orderId!!.isEmpty()) {
            tvCodeKey?.visibility = View.GONE
            tvCopy?.visibility = View.GONE
            tvCodeValue?.visibility = View.GONE
        }
        tvCodeValue?.text = orderId
        tvType?.text = data.upgradeModeDesc
        tvState?.text = data.statusDesc
        tvHint?.text = hint

        // The listeners are replaced on every bind so they carry this entry's order id and not one
        // from a recycled row.
        tvCopy?.setOnClickListener(CopyOrderIdItemClickListener(this, orderId))
        tvContact?.setOnClickListener(ChatEntryClickListener)
        tvPay?.setOnClickListener(VipUpgradePayItemClickListener(this, data, orderId))
        tvPayOrder?.setOnClickListener(OrderDetailItemClickListener(orderId))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_vip_update_history, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun <T : View> getView(id: Int): T {
            return itemView.findViewById<T>(id)
        }
    }

    /**
     * Returns the failed-status code.
     */
    val statusCodeHint: String
        get() = statusFailed

    companion object
}
