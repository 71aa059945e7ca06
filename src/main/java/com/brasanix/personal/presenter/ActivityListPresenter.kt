/*
 * Requests pages of details from the repository and routes each response to DetailCallback, which
 * reads the view through view().
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.DetailView
import com.brasanix.personal.repository.DetailRepository

class ActivityListPresenter : BasePresenter<DetailRepository, DetailView>() {

    // gives the callbacks access to the protected view
    fun view(): DetailView? = mView

    /**
     * 加载第n页数据
     */
    fun loadPage(page: Int, count: Int) {
        // page and count are passed through unchanged; no paging arithmetic happens here.
        toSubscribe(mModel?.loadDetails(page, count), DetailCallback(this))
    }
}
