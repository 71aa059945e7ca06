/*
 * Routes a WX group reply from WXGroupPresenter.loadWXGroup to the view, or its error to
 * onWxGroupError, and skips both when no view is attached.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.WXGroupBean

class WXGroupObserver(private val presenter: WXGroupPresenter):ErrorAwareCallback<WXGroupBean>() {
    override fun onNext(t: WXGroupBean) {
        presenter.viewOf()?.onWxGroupLoaded(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onWxGroupError(e)
    }
}
