/*
 * Fetches the WX groups of one community for the user stored under "userID" in AppPrefs, and lets
 * WXGroupObserver deliver either the reply or the error to the view.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.WXGroupRequest
import com.brasanix.circle.view.WxGroupView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class WXGroupPresenter:BasePresenter<WXGroupRequest, WxGroupView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    fun loadWXGroup(communityId: String){
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "communityId", communityId)
        toSubscribe(mModel?.fetchWxGroups(map), WXGroupObserver(this))
    }
}
