package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.PointOrderView
import com.brasanix.personal.repository.PointOrderListRepository

class PointsPresenter : BasePresenter<PointOrderListRepository, PointOrderView>() {

    // mView is protected in the base presenter; subscribers read it through this
    internal val attachedView: PointOrderView?
        get() = mView

    /**
     * params go to the repository as given; the result reaches the view through attachedView, so
     * it is dropped once no view is attached.
     */
    fun loadPoints(params: Map<String, Any>) {
        toSubscribe(mModel?.getPointOrders(params), PointOrderSubscriber(this))
    }
}
