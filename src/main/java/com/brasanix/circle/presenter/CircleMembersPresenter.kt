/*
 * Requests paged member lists of one community for the stored user, with the page size fixed at
 * 20. New members and all members use separate model calls and observers, but both report errors
 * through the same view callback.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleMemberRequest
import com.brasanix.circle.view.CircleMembersView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class CircleMembersPresenter : BasePresenter<CircleMemberRequest, CircleMembersView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    /**
     * For example, loadNewMembers("c1", 2) sends page 2, limit 20 and communityId "c1" along with
     * the stored user ID.
     */
    fun loadNewMembers(communityId: String, page: Int) {
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "page", page, "limit", 20, "communityId", communityId)
        toSubscribe(mModel?.fetchNewMembers(map), NewMemberObserver(this))
    }

    fun loadMembers(communityId: String, page: Int) {
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "page", page, "limit", 20, "communityId", communityId)
        toSubscribe(mModel?.fetchCircleMembers(map), CircleMembersObserver(this))
    }
}
