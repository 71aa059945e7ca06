/*
 * Forwards the goods order info from VipOrderPresenter.loadGoodsOrderInfo to showGoodsOrderInfo.
 * Errors go to the view as e.toString(), for example "java.io.IOException: timeout".
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.GoodsOrderInfoData

class GoodsOrderInfoObserver(private val mPresenter: VipOrderPresenter) : BaseObserver<GoodsOrderInfoData>() {

    override fun onNext(goodsOrder: GoodsOrderInfoData?) {
        super.onNext(goodsOrder)
        // Expects a non-null result whenever a view is attached.
        mPresenter.getView()?.showGoodsOrderInfo(goodsOrder!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        mPresenter.getView()?.onError(e.toString())
    }
}
