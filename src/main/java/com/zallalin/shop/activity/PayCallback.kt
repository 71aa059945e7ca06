/*
 * Bridges a countdown to the order page. Every tick polls the order result with the fixed params
 * given at construction, and the finish closes the pay dialog if one is shown.
 */
package com.zallalin.shop.activity

import com.orhanobut.logger.Logger
import com.brasanix.tools.util.TickCountdown

/**
 * 倒计时回调：结束时关闭弹窗，计时中用订单参数调用 presenter
 */
class PayCallback internal constructor(private val activity: CreateOrderActivity,
                                       private val params: HashMap<String, Any>) : TickCountdown.CountdownListener {

    override fun onCountdownFinish() {
        Logger.d("")
        activity.payDialog?.dismiss()
    }

    override fun onCountdownTick(remainingSeconds: Long) {
        Logger.d("")
        Logger.d(remainingSeconds)
        activity.getPresenter()?.fetchOrderResult(params)
    }

}
