/*
 * Forwards the post menu items from BannerPresenter's request to its view; on error the view only
 * gets onRefreshFailed, without the throwable.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.PostMenuItemBean

class PostMenuObserver(private val presenter: BannerPresenter) : ErrorAwareCallback<PostMenuItemBean>() {
    override fun onNext(bean: PostMenuItemBean) {
        presenter.viewOf()?.onMenuResult(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onRefreshFailed()
    }
}
