/*
 * Turns a page number into request parameters, asks the model for that page and subscribes a
 * PageSubscriber bound to the same page number.
 */
package com.brasanix.circle.middleUI.list

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.bean.PageListBaseBean
import io.reactivex.Observable

abstract class ListPresenter<M : ListModel<*,S>, V : ListPageView<S>, S> : BasePresenter<M,V>() {
    companion object {
        fun getListView(presenter : ListPresenter<*, *, *>): ListPageView<Any>?{
            // Unchecked cast, so code holding star-projected presenters can call showPage with any
            // bean type.
            return presenter.mView as ListPageView<Any>?
        }
    }
    open fun loadPage(page: Int){
        toSubscribe(mModel?.requestPage(buildParams(page)) as Observable<PageListBaseBean<*>>?, PageSubscriber(this,page))
    }
    abstract fun buildParams(page: Int): Map<String,Any>

    /** Starts the list again; a presenter with no state of its own does nothing. */
    open fun reload() {}
}
