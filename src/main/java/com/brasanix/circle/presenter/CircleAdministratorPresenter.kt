/*
 * Builds request parameters for listing a circle's members and for making a user an administrator,
 * then hands each model call to a subscriber that reports back to the view. The current user's id
 * is read from AppPrefs on each request.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleMembersRequest
import com.brasanix.circle.view.CircleAdministratorView
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.request.ParamsBuilder

class CircleAdministratorPresenter : BasePresenter<CircleMembersRequest, CircleAdministratorView>() {
    // 查询圈子成员
    fun loadMembers(communityId : String, page : Int, memberRole : String = "admin", userName : String = "") {
        // Cast to HashMap so the optional filters below can be added; each page asks for 20
        // members.
        val param = ParamsBuilder.buildParams("appUserid", AppPrefs.getString("userID"), "page", page,
                "limit", 20, "communityId", communityId) as HashMap
        // Empty values are left out of the request; since memberRole defaults to admin, passing an
        // empty string drops the role filter.
        if (!TextUtils.isEmpty(memberRole)) {
            param["memberRole"] = memberRole
        }
        if (!TextUtils.isEmpty(userName)) {
            param["userName"] = userName
        }
        toSubscribe(mModel?.fetchMemberList(param), MembersSubscriber(this))
    }

    // 设置圈子管理员
    fun setCommunityAdmin(communityId: String, adminAppUserid : String, position : Int) {
        // Unlike CircleDetailPresenter's string flag, this flag is a boolean true; position is
        // handed to FollowSubscriber with the request.
        val param = ParamsBuilder.buildParams("adminAppUserid", adminAppUserid, "communityId",
                communityId, "appUserid", AppPrefs.getString("userID"), "flag", true)
        toSubscribe(mModel?.fetchMemberDetail(param), FollowSubscriber(this, position))
    }

    companion object {
        // Gives the subscribers access to the presenter's view
        fun CircleAdministratorPresenter.viewOf(): CircleAdministratorView? = this.mView
    }
}
