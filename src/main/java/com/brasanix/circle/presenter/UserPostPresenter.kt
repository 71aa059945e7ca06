/*
 * Builds request parameters for post lists, likes, follows, post removal and user details, and
 * hands each model call to toSubscribe with a subscriber that reports back to the UserPostView.
 * Most requests take the current user's id from AppPrefs under "userID". Subscribers reach the
 * view through view or the companion's viewOf extension, which both return mView.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleFollowRepository
import com.brasanix.circle.view.UserPostView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class UserPostPresenter : BasePresenter<CircleFollowRepository, UserPostView>() {

    // Exposes the view to the subscriber classes
    val view: UserPostView?
        get() = mView

    fun loadPostList(page: Int) {
        // Requests ten posts per page for the current user.
        val params = ParamsBuilder.buildParams("appUserid", AppPrefs.getString("userID"),
                "page", page,
                "limit", 10)
        toSubscribe(mModel?.queryFollowRecommended(params), UserPostRecommendedSubscriber(this))
    }

    /**
     * 点赞帖子
     */
    fun likePost(appUserid: String, position: Int, id: String) {
        // The liking user is passed in rather than read from prefs, and likeSrc marks the client
        // as ANDROID.
        val params = ParamsBuilder.buildParams("appUserid",appUserid,
                "id",id,
                "likeSrc","ANDROID")

        toSubscribe(mModel?.queryFollowIntegral(params), ScoreLoadSubscriber(this, position))
    }

    /**
     * 关注/取关用户
     */
    fun followUser(starUserid: String, isCancel: String, page: Int, pageSize: Int) {
        val params = ParamsBuilder.buildParams("starUserid",starUserid,
                "followerUserid",AppPrefs.getString("userID"),
                "isCancel",isCancel)
        // page and pageSize go only to the subscriber, not into the request.
        toSubscribe(mModel?.saveFollowState(params), ScoreIntegralSubscriber(this, page, pageSize))
    }

    fun removePost(noteId: String, position: Int) {
        val params = ParamsBuilder.buildParams("appUserid",AppPrefs.getString("userID"),
                "noteId",noteId)
        toSubscribe(mModel?.queryFollowStatus(params), ScoreSubscriber(this, position))
    }

    fun loadUserDetail(id: String) {
        val params = ParamsBuilder.buildParams("userId",AppPrefs.getString("userID"),
                "id",id)
        // This subscriber gets no presenter reference.
        toSubscribe(mModel?.queryFollowInfo(params), UserDetailSubscriber())
    }

    fun loadFocusList(page: Int) {
        val params = ParamsBuilder.buildParams("page",page,
                "limit",5,
                "focus",0) as HashMap<String, Any>
        // Asks for five items per page with focus set to 0.
        toSubscribe(mModel?.queryCommendList(params), UserPostCommendSubscriber(this))
    }

    companion object {
        // Gives the subscribers access to the presenter's view
        fun UserPostPresenter.viewOf(): UserPostView? = this.mView
    }
}
