/*
 * Drives the circle home screen through FollowRequest: loading followed notes and dynamic info,
 * paging notes by scan type, liking, following, an argument-free top-items load, a note's detail
 * and a profile request. Most calls send the stored userID as appUserid and attach an observer
 * that pushes the result into CircleHomeView. The position passed to likeNote and loadNoteDetail
 * is held by its observer so the view can update that row when the response arrives.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.FollowRequest
import com.brasanix.circle.view.CircleHomeView
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.request.ParamsBuilder

class NoteListPresenter : BasePresenter<FollowRequest, CircleHomeView>() {

    /** Gives this presenter's subscribers access to the bound view. */
    fun viewOf(): CircleHomeView? = mView

    fun loadUserNotes() {
        toSubscribe(
                mModel?.fetchFollowAnswers(
                        ParamsBuilder.build("appUserid", SpUtils.getString("userID"))),
                HomeFollowObserver(this))
    }

    fun loadUserFollows() {
        toSubscribe(
                mModel?.getDynamicInfo(
                        ParamsBuilder.build("appUserid", SpUtils.getString("userID"))),
                DynamicInfoObserver(this))
    }

    fun likeNote(appUserid: String, position: Int, id: String) {
        toSubscribe(
                mModel?.fetchFollowIntegral(
                        ParamsBuilder.build("appUserid", appUserid, "id", id, "likeSrc", "ANDROID")),
                IntegralResultObserver(this, position))
    }

    /**
     * Any type other than "user" maps to 1, so "user" sends 0 and "topic" sends 1;
     * FollowTargetObserver gets no presenter, so the view is not notified from here.
     */
    fun followTarget(id: String, type: String) {
        toSubscribe(
                mModel?.fetchFollowList(
                        ParamsBuilder.build("appUserid", SpUtils.getString("userID"),
                                "targetId", id,
                                "type", if (type == "user") 0 else 1)),
                FollowTargetObserver())
    }

    fun loadNoteListByScanType(page: Int, scanType: String) {
        toSubscribe(
                mModel?.fetchFollowRecommended(
                        ParamsBuilder.build("appUserid", SpUtils.getString("userID"), "page", page, "scanType", scanType, "limit", 10)),
                CircleHomeRecommendObserver(this))
    }

    fun loadTopNotes() {
        toSubscribe(mModel?.getFollowShops(), FollowShopObserver(this))
    }

    fun loadNoteDetail(noteId: String, position: Int) {
        toSubscribe(mModel?.submitFollowJson(
                ParamsBuilder.build("appUserid", SpUtils.getString("userID"),
                        "noteId", noteId)),
                CircleHomeCollectObserver(this, position))
    }

    /**
     * The current user is sent as userId rather than appUserid, and UserProfileObserver receives
     * no presenter reference.
     */
    fun loadUserProfile(id: String) {
        toSubscribe(mModel?.fetchFollowJson(
                ParamsBuilder.build("userId", SpUtils.getString("userID"), "id", id)),
                UserProfileObserver())
    }
}
