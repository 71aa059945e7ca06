package com.brasanix.circle.middleUI.list

import com.miteria.common.baseUI.ApiHolder
import com.brasanix.circle.bean.PageListBaseBean
import io.reactivex.Observable

abstract class ListModel<T,S>: ApiHolder<T>() {
    /**
     * Emits one page of results. The params come from the presenter's buildParams for that page.
     */
    abstract fun requestPage(params: Map<String,Any>): Observable<PageListBaseBean<S>>?

    /** Clears what the model keeps between pages; a model that keeps nothing leaves it empty. */
    open fun reset() {}
}
