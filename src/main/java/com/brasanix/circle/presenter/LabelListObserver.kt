/*
 * Delivers the loaded label list to the label view, with failures sent to onLoadError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.LableBean

class LabelListObserver(val owner: LabelPresenter) : ErrorAwareCallback<LableBean>(){
    override fun onNext(bean: LableBean) {
        owner.viewOf()?.onLableLoaded(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Runs the base error handling, then hands the error to the view.
        owner.viewOf()?.onLoadError(e)
    }
}
