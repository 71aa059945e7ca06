/*
 * Delivers the manager information for a circle to the view, or reports failure through the view's
 * error display.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleManagerBean

class CircleManagerObserver(val owner: CircleManagerPresenter) : ErrorAwareCallback<CircleManagerBean>(){
    override fun onNext(bean: CircleManagerBean) {
        if(bean != null) owner.viewOf()?.showManagerInfo(bean)
        // an empty result is reported to the error handler as a NullPointerException
        else owner.viewOf()?.showError(NullPointerException())
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Both empty results and request failures end in showError, so the view handles them the
        // same way.
        owner.viewOf()?.showError(e)
    }
}
