/*
 * Loads the sort list for the QUANZI model flag and routes it through QuanziSubscriber to
 * QuanziView; no user id or paging is sent.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.SortRequest
import com.brasanix.circle.view.QuanziView
import com.brasanix.tools.request.ParamsBuilder

class QuanziPresenter : BasePresenter<SortRequest, QuanziView>() {

    /** Gives this presenter's subscribers access to the bound view. */
    fun viewOf(): QuanziView? = mView

    fun loadQuanzi() {
        toSubscribe(mModel?.fetchSortList(ParamsBuilder.build("modelFlag", "QUANZI") as HashMap<String, Any>), QuanziSubscriber(this))
    }

}
