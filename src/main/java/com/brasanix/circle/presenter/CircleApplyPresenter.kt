/*
 * Loads a circle's membership applications page by page and submits a chosen status for one of
 * them. Both calls go through the model and report to the apply-manager view via their
 * subscribers, which reach the view through viewOf.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.bean.CircleApplyBean
import com.brasanix.circle.model.CircleApplyRequest
import com.brasanix.circle.view.CircleApplyManagerView
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.request.ParamsBuilder

/**
 * 圈子申请
 */
class CircleApplyPresenter : BasePresenter<CircleApplyRequest, CircleApplyManagerView>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    fun loadApplies(id : String, page : Int) {
        val param = ParamsBuilder.buildParams("appUserid", AppPrefs.getString("userID"), "communityId",
                id, "page", page, "limit", 20)
        toSubscribe(mModel?.queryCircleApply(param), CircleApplySubscriber(this))
    }

    /**
     * appUserid here is the bean's userId, while the current user from AppPrefs goes in
     * operateUserid.
     */
    fun submitApplyResult(position : Int, bean : CircleApplyBean.ResultBean) {
        val param = hashMapOf<String,Any?>()
        param["operateUserid"] = AppPrefs.getString("userID")
        param["appUserid"] = bean.userId
        param["id"] = bean.id
        param["applyStatus"] = bean.applyStatus
        param["communityId"] = bean.communityId
        param["globalUid"] = AppPrefs.getString("globalUid")
        // A null refuse reason is sent as an empty string, so the key is always present.
        param["refuseReason"] = if (bean.refuseReason == null) "" else bean.refuseReason
        toSubscribe(mModel?.saveCircleApply(param), ApplySaveSubscriber(this, position, bean))
    }
}
