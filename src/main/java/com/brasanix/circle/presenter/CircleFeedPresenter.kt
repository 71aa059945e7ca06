/*
 * Builds request parameter maps for the circle feed screen and subscribes each model call to its
 * own observer, which calls back into the attached CircleManageView. Six of the nine requests read
 * the current user id from AppPrefs under "userID". The like, follow and note-status calls also
 * hand the list position to their observers so the view can update that row. Every call creates a
 * fresh observer.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CommunityRequest
import com.brasanix.circle.view.CircleManageView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class CircleFeedPresenter : BasePresenter<CommunityRequest, CircleManageView>() {
    companion object {
        /**
         * Static accessor for the observers, which hold only the presenter; it returns null when
         * no view is attached, so their callbacks are then skipped.
         */
        fun viewOf(presenter: CircleFeedPresenter) = presenter.mView
    }

    fun loadUserInfo() {
        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"))
        //获取用户信息
        toSubscribe(mModel?.fetchJoinDynamicInfo(params), JoinDynamicSubscriber(this@CircleFeedPresenter))
    }

    fun loadTestData() {
      // Sends only a fixed test flag; no user id is included.
      val mParams = ParamsBuilder.build("test", "1")
        toSubscribe(mModel?.fetchRecommendCommunitys(mParams), CommunitiesSubscriber(this@CircleFeedPresenter))
    }

    fun loadFocusList( page: Int =1) {
        // The page defaults to 1, the limit is fixed at 5 and focus at 0. The cast assumes
        // ParamsBuilder.build returns a HashMap.
        val mParams1 = ParamsBuilder.build(
            "page",
            page,
            "limit",
            5,
            "focus",
            0
        ) as HashMap<String, Any>
        toSubscribe(mModel?.fetchCommendList(mParams1), CommendListSubscriber(this@CircleFeedPresenter))

    }

    fun loadPagedNotes(page: Int = 1) {
        // Asks for 10 notes per page for the current user; the page defaults to 1 and is passed
        // through unchecked.
        val mParams = ParamsBuilder.build("page", page, "limit", 10
                , "appUserid", AppPrefs.getString("userID"))
        toSubscribe(mModel?.fetchRecommended(mParams), RecommendedFeedSubscriber(this@CircleFeedPresenter))
    }

    //点赞笔记
    fun likeNote(appUserid: String, position: Int, id: String) {
        val params = ParamsBuilder.build("appUserid", appUserid, "id", id, "likeSrc", "ANDROID")
        // The position goes to PageLoadObserver so the view can update the liked row when the
        // reward bean arrives.
        toSubscribe(mModel?.fetchIntegral(params), PageLoadObserver(this@CircleFeedPresenter, position))
    }

    //关注用户
    fun followUser(starUserid: String, isCancel: String,position: Int) {
        // isCancel is sent exactly as given, and followerUserid is always the stored current user
        // id.
        val params = ParamsBuilder.build("starUserid", starUserid, "followerUserid", AppPrefs.getString("userID"), "isCancel", isCancel)
        toSubscribe(mModel?.saveFollowStatus(params), FocusResultObserver(this@CircleFeedPresenter,position))

    }

    //收藏笔记
    fun loadNoteStatus(noteId: String, position: Int) {
        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "noteId", noteId)
        toSubscribe(mModel?.fetchJsonB(params), NoteStatusObserver(this@CircleFeedPresenter, position))
    }

    //分享笔记
    fun loadNoteDetail(id: String) {
        val params = ParamsBuilder.build("userId", AppPrefs.getString("userID"), "id", id)
        // Unlike the other calls, this subscriber is built without the presenter or a position.
        toSubscribe(mModel?.fetchJsonA(params), NoteDetailSubscriber())
    }

    //获取创建会圈权限设置
    fun loadCounts() {
        val counts = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"))
        toSubscribe(mModel?.createCommunityAuthority(counts), CreateAuthoritySubscriber(this@CircleFeedPresenter))
    }
}
