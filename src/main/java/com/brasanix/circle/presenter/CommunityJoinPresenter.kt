/*
 * Handles joining a community. loadJoinInfo fetches the groups info shown to the view, and
 * applyToJoin submits the application. Each reports back to CommunityJoinView through its own
 * observer.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.JoinCommunityRequest
import com.brasanix.circle.view.CommunityJoinView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class CommunityJoinPresenter : BasePresenter<JoinCommunityRequest, CommunityJoinView>() {
    fun loadJoinInfo(communityId: String) {
        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "communityId",
                communityId)
        @Suppress("UNCHECKED_CAST")
        val map = params as HashMap<String, Any>
        toSubscribe(mModel?.fetchJoinCommunityInfo(map), JoinInfoObserver(this@CommunityJoinPresenter))
    }

    fun applyToJoin(communityId: String, communityGroupImId: String, applyMsg: String) {
        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "communityId",
                communityId, "communityGroupImId", communityGroupImId)
        @Suppress("UNCHECKED_CAST")
        val map = params as HashMap<String, Any>
        // applyMsg is added only when it is non-empty, so an empty message leaves the key out
        // entirely rather than sending an empty value.
        if (!TextUtils.isEmpty(applyMsg)) {
            map["applyMsg"] = applyMsg
        }
        toSubscribe(mModel?.fetchIntegralByGroup(map), ApplyJoinObserver(this@CommunityJoinPresenter))
    }

    companion object {
        /**
         * Static accessor for the observers; it returns null when no view is attached.
         */
        fun viewOf(presenter: CommunityJoinPresenter) = presenter.let { p -> p.mView }
    }
}
