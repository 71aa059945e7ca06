/*
 * Reports the outcome of MemberPresenter.recharge to the view: the data on success, the message on
 * failure.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.RechargeData

class RechargeSubscriber internal constructor(private val presenter: MemberPresenter?) : BaseObserver<RechargeData>() {

    override fun onNext(rechargeData: RechargeData?) {
        super.onNext(rechargeData)
        // The !! requires a payload; a null one throws before showRecharge.
        presenter?.attachedView?.showRecharge(rechargeData!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // No view call happens when the exception lacks a message.
        e?.message?.let { presenter?.attachedView?.onError(it) }
    }

}
