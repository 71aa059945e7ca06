/*
 * Issues four requests against CircleTopicRepository, each paired with an observer that returns
 * its result to the attached RecommendedView. Calls that touch a single row pass its position
 * through to the observer. Apart from likeItem, which is given the user id, each call reads the
 * signed-in id from AppPrefs "userID".
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleTopicRepository
import com.brasanix.circle.view.RecommendedView
import com.brasanix.tools.util.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class LikePresenter : BasePresenter<CircleTopicRepository, RecommendedView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    fun likeItem(appUserid: String, position: Int, id: String) {
        val paramsBuilder: Map<String, Any> = ParamsBuilder.params("appUserid", appUserid, "id", id, "likeSrc", "ANDROID")
        toSubscribe(mModel?.queryTopicIntegral(paramsBuilder), LikeResultObserver(this, position))
    }

    fun loadUserDynamics(page: Int, dynamicUserId: String) {
        // dynamicUserId is sent separately from the viewer's own id in appUserid, and pages hold
        // ten items.
        val paramsBuilder: Map<String, Any> = ParamsBuilder.params("appUserid", AppPrefs.getString("userID"), "dynamicUserId", dynamicUserId, "page", page, "limit", 10)
        toSubscribe(mModel?.queryTopicRecommended(paramsBuilder), RecommendedBeanObserver(this))
    }

    fun loadComments(id: String, position: Int) {
        val paramsBuilder: Map<String, Any> = ParamsBuilder.params("appUserid", AppPrefs.getString("userID"), "id", id)
        toSubscribe(mModel?.queryTopicList(paramsBuilder), NoteListResultObserver(this, position))
    }

    fun loadUserIntegral(id: String) {
        val paramsBuilder: Map<String, Any> = ParamsBuilder.params("userId", AppPrefs.getString("userID"), "id", id)
        toSubscribe(mModel?.queryTopicInfo(paramsBuilder), UserInfoObserver())
    }

    companion object {
        // Returns null when no view is attached
        fun getView(presenter: LikePresenter) = presenter.mView
    }
}
