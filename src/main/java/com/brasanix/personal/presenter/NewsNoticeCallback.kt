/*
 * Delivers a page of notices from NewsPresenter.loadNotices to showNotice. Error messages go to
 * onError.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.NewsNoticeData

class NewsNoticeCallback(private val presenter: NewsPresenter) : BaseObserver<NewsNoticeData>() {
    override fun onNext(t: NewsNoticeData?) {
        super.onNext(t)
        presenter.view()?.showNotice(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { this.presenter.view()?.onError(it) }
    }
}
