package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.MyPointsView
import com.brasanix.personal.repository.MyPointsRepository

class MyPointsPresenter : BasePresenter<MyPointsRepository, MyPointsView>() {

    // mView is protected in the base presenter; subscribers read it through this
    internal val attachedView: MyPointsView?
        get() = mView

    fun loadMyPoints() {
        // Takes no parameters; every call starts a new subscription with a new MyPointsSubscriber.
        toSubscribe(mModel?.getMyPoints(), MyPointsSubscriber(this))
    }
}
