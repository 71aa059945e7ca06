/*
 * Delivers VIP upgrade history from VipOrderPresenter.loadVipUpdateHistory to
 * showVipUpdateHistory. An error is sent to the view as e.toString().
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.VipUpdateHistoryData

class VipUpdateHistoryObserver(private val mPresenter: VipOrderPresenter) : BaseObserver<VipUpdateHistoryData>() {
    override fun onNext(goodsHistory: VipUpdateHistoryData?) {
        super.onNext(goodsHistory)
        mPresenter.getView()?.showVipUpdateHistory(goodsHistory!!)
    }

    override fun onError(e: Throwable?) {
        mPresenter.getView()?.onError(e.toString())
    }
}
