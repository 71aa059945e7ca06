/*
 * Forwards one page response or error to the presenter's view, looked up at callback time, so a
 * null view drops it. The stored page tells showPage whether to replace the list or append to it.
 */
package com.brasanix.circle.middleUI.list

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.PageListBaseBean

class PageSubscriber(private val presenter: ListPresenter<*,*,*>, private val page: Int): ErrorAwareCallback<PageListBaseBean<*>>() {
        override fun onNext(bean: PageListBaseBean<*>) {
            ListPresenter.getListView(presenter)?.showPage(page,bean as PageListBaseBean<Any>)
        }
        override fun onComplete() {
            super.onComplete()
        }
        override fun onError(e: Throwable) {
            super.onError(e)
            ListPresenter.getListView(presenter)?.showLoadError(e)
        }
    }
