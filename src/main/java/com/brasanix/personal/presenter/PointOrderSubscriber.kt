/*
 * Shows point order data requested by PointsPresenter on its view and forwards failure messages.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.PointOrderData

class PointOrderSubscriber internal constructor(private val presenter: PointsPresenter?) : BaseObserver<PointOrderData>() {

    override fun onNext(pointOrderData: PointOrderData?) {
        super.onNext(pointOrderData)
        // The !! requires a payload; a null one throws before showPointOrder.
        presenter?.attachedView?.showPointOrder(pointOrderData!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // Only failures that carry a message reach the view.
        e?.message?.let { presenter?.attachedView?.onError(it) }
    }
}
