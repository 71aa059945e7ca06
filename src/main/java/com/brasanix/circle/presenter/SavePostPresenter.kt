/*
 * Publishes a post by passing a caller-built parameter map to the IntegralRequest model.
 * SavePostObserver keeps the given SavePostBean so the returned note id can be written back into
 * it.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.bean.SavePostBean
import com.brasanix.circle.model.IntegralRequest
import com.brasanix.circle.view.SavePostView

class SavePostPresenter : BasePresenter<IntegralRequest, SavePostView>() {
    fun savePost(map: Map<String, Any>, saveBean: SavePostBean) {
        // The map is passed unchanged; unlike the other presenters, no user id is added here.
        toSubscribe(mModel?.fetchIntegralDetail(map), SavePostObserver(this@SavePostPresenter, saveBean))
    }

    companion object {
        // Returns null when no view is attached
        fun viewOf(presenter: SavePostPresenter) = presenter.let { p -> p.mView }
    }
}
