/*
 * Each public method asks CenterRepository for one request and pairs it with a subscriber.
 * CenterInfoSubscriber and ReturnPositionSubscriber report back to the view through attachedView.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.CenterInfoReturnView
import com.brasanix.personal.repository.CenterRepository

class CenterPresenter : BasePresenter<CenterRepository, CenterInfoReturnView>() {

    // mView is protected in the base presenter; subscribers read it through this
    internal val attachedView: CenterInfoReturnView?
        get() = mView

    fun loadCenterInfo() {
        // The center info request carries an empty parameter map.
        val params = HashMap<String, Any>()
        toSubscribe(mModel?.getCenterInfo(params), CenterInfoSubscriber(this))
    }

    fun requestWithPosition(params: Map<String, Any>?, position: Int) {
        // position is held by the subscriber and comes back with the result in showCenterReturn.
        toSubscribe(mModel?.getReturnInfo(params), ReturnPositionSubscriber(this, position))
    }

    fun submitCenterForm(params: Map<String, Any>) {
        // ReturnSubscriber keeps no presenter, so no view method is called from it for this
        // request.
        toSubscribe(mModel?.getReturnData(params), ReturnSubscriber())
    }
}
