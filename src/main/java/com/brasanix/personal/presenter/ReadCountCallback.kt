/*
 * Receives the read count requested by NewsPresenter.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReadCountData

class ReadCountCallback(private val presenter: NewsPresenter) : BaseObserver<ReadCountData>(){
    override fun onNext(t: ReadCountData?) {
        if(t!=null){
            // Only the result field is passed on, and a null reply is dropped without notifying
            // the view.
            presenter.view()?.showNoticePage(t.result)
        }
    }

    override fun onError(e: Throwable?) {
        // Errors are not shown in the view.
        super.onError(e)
    }
}
