/*
 * Starts CollageModel requests and subscribes each one with an observer that holds this presenter.
 * Results therefore reach whichever ListDataCallback is attached when they arrive, not the one
 * attached at request time.
 */
package com.zallalin.smthealth.presenter

import com.miteria.common.baseUI.BasePresenter
import com.zallalin.smthealth.callback.ListDataCallback
import com.zallalin.smthealth.model.CollageModel

/**
 * 描述：拼团的Presenter
 */
class CollagePresenter : BasePresenter<CollageModel, ListDataCallback>() {

    /**
     * 当前绑定的视图，供订阅者回调使用
     */
    fun attachedView(): ListDataCallback? = mView

    /**
     * 获取拼团商品列表
     */
    fun fetchCollageList(params: Map<String, Any>) {
        toSubscribe(mModel?.getCollageList(params), CollageListSubscriber(this))
    }

    /**
     * 获取零元购商品列表
     */
    fun fetchZeroList(activeId: String?) {
        // activeId may be null and is passed to the API unchanged.
        toSubscribe(mModel?.getZeroList(activeId), ZeroListSubscriber(this))
    }

    fun fetchJsonResult(params: Map<String, Any>) {
        // The result reaches the view through onJsonData.
        toSubscribe(mModel?.getJsonResult(params), JsonSubscriber(this))
    }

}
