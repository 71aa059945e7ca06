package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleSimpleRequest
import com.brasanix.circle.view.SharePosterView

class GroupInfoPresenter : BasePresenter<CircleSimpleRequest, SharePosterView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    /**
     * map may be null and is passed on unchanged; the response is shown as a share poster.
     */
    fun submitInfo(map: Map<String, Any>?) {
        toSubscribe(mModel?.sendCircleRequest(map), JsonResultObserver(this))
    }
}
