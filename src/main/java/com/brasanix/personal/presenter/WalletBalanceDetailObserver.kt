/*
 * Passes the wallet balance detail requested through WithdrawDetailPresenter to
 * showWalletBalanceDetail. Errors reach the view's onError as e.toString(), for example
 * "java.io.IOException: timeout".
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.WalletBalanceDetailData

class WalletBalanceDetailObserver(private val mPresenter: WithdrawDetailPresenter) : BaseObserver<WalletBalanceDetailData>() {


    override fun onNext(detail: WalletBalanceDetailData?) {
        super.onNext(detail)

        mPresenter.getView()?.showWalletBalanceDetail(detail!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        mPresenter.getView()?.onError(e.toString())
    }
}
