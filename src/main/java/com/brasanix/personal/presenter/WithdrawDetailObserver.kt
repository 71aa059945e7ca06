/*
 * Passes the withdraw detail response to showWithdrawDetail after the base onNext. Any error is
 * shown as the throwable's toString text rather than its message.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.WithdrawDetailData

class WithdrawDetailObserver(private val presenter: WithdrawDetailPresenter) : BaseObserver<WithdrawDetailData>(){
    override fun onNext(data: WithdrawDetailData?) {
        super.onNext(data)
        presenter.getView()?.showWithdrawDetail(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.getView()?.onError(e.toString())
    }
}
