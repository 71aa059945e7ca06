/*
 * Forwards a zero-price list result to the view attached to CollagePresenter via onZeroData, and
 * an error's message via onError. A null result throws at the !!.
 */
package com.zallalin.smthealth.presenter

import com.miteria.common.function.BaseObserver
import com.zallalin.smthealth.entity.collage.ZeroListData

class ZeroListSubscriber(private val presenter: CollagePresenter) : BaseObserver<ZeroListData>() {

    override fun onNext(data: ZeroListData?) {
        presenter.attachedView()?.onZeroData(data!!)
    }

    override fun onError(throwable: Throwable?) {
        super.onError(throwable!!)
        throwable.message?.let { presenter.attachedView()?.onError(it) }
    }

}
