package com.brasanix.personal.adapter

import android.os.CountDownTimer
import android.widget.TextView
import com.brasanix.personal.entry.VipUpdateHistoryData
import java.util.Date
import kotlin.jvm.internal.Ref

class VipUpdateCountDownTimer internal constructor(
        private val adapter: VipUpdateHistroyAdapter,
        private val timeView: Ref.ObjectRef<*>,
        private val bean: Ref.ObjectRef<*>,
        private val countDown: Ref.LongRef,
        millisInFuture:Long,
        countDownInterval:Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * On expiry the bean gets adapter.statusCodeHint and "已失效". Nothing refreshes the row here, so the
     * change shows on the next bind.
     */
    override fun onFinish() {
        cancel()
        (bean.element as VipUpdateHistoryData.ResultBean).status = adapter.statusCodeHint
        (bean.element as VipUpdateHistoryData.ResultBean).statusDesc = "已失效"
    }

    /**
     * Remaining milliseconds are wrapped in a Date, so the adapter's format reads them as an
     * instant after the epoch. A null view skips the tick.
     */
    override fun onTick(millisUntilFinished: Long) {
        val tv: TextView? = timeView.element as TextView?
        tv?.text = "倒计时" + adapter.dateFormat?.format(Date(millisUntilFinished))
    }
}
