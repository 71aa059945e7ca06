/*
 * Counts down the payment window of one VIP upgrade record in UpdateVipHistoryAdapter. Each tick
 * looks up a TextView in adapter.payDateViews by the hash of the captured view and writes "倒计时"
 * plus the remaining time. On expiry it sets status to statusCodeHint and statusDesc to "已失效" on
 * the record, then asks the adapter to rebind that position.
 */
package com.brasanix.personal.adapter

import android.os.CountDownTimer
import android.widget.TextView
import com.brasanix.personal.entry.VipUpdateHistoryData
import java.util.Date
import kotlin.jvm.internal.Ref

class VipUpdateItemCountDownTimer internal constructor(
        private val adapter: UpdateVipHistoryAdapter,
        private val timeView: Ref.ObjectRef<*>,
        private val bean: Ref.ObjectRef<*>,
        private val position: Int,
        private val countDown: Ref.LongRef,
        millisInFuture:Long,
        countDownInterval:Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        cancel()
        (bean.element as VipUpdateHistoryData.ResultBean).status = adapter.statusCodeHint
        (bean.element as VipUpdateHistoryData.ResultBean).statusDesc = "已失效"
        // The rebind makes the row show the new status right away.
        adapter.notifyItemChanged(position)

    }

    override fun onTick(millisUntilFinished: Long) {
        val tv = timeView.element as TextView
        // If payDateViews has no entry for that hash, the tick updates nothing.
        adapter.payDateViews.get(tv.hashCode())?.text = "倒计时" + adapter.dateFormat.format(Date(millisUntilFinished))
    }
}
