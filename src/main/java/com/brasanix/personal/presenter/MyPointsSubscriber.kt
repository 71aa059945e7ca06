/*
 * Shows the points data loaded by MyPointsPresenter, or passes the error message to the view.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.MyPointsData

class MyPointsSubscriber internal constructor(private val presenter: MyPointsPresenter?) : BaseObserver<MyPointsData>() {

    override fun onNext(myPointsData: MyPointsData?) {
        super.onNext(myPointsData)
        // The !! requires a non-null payload; a null one throws before the view is touched.
        presenter?.attachedView?.showMyPoints(myPointsData!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter?.attachedView?.onError(e?.message.orEmpty())
    }

}
