/*
 * Builds a parameter map for each action on a circle feed and passes the model call, paired with a
 * result observer, to toSubscribe. Like, follow and note-state calls carry the adapter position so
 * the observer can update the right row. The signed-in id is read from AppPrefs "userID" in every
 * call except likeNote, which is given it as a parameter.
 */
package com.brasanix.circle.presenter

import android.util.Log
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.MixedRequest
import com.brasanix.circle.view.CircleActionView
import com.brasanix.tools.util.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class CircleActionPresenter : BasePresenter<MixedRequest, CircleActionView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    fun likeNote(appUserid: String, position: Int, id: String) {
        val paramsBuilder: Map<String, Any> = ParamsBuilder.params("appUserid", appUserid, "id", id, "likeSrc", "ANDROID")
        toSubscribe(mModel?.fetchIntegralData(paramsBuilder), LikeCountObserver(this, position))
    }

    fun followUser(starUserid: String, isCancel: String, position: Int, type: Int) {
        // isCancel is sent as a string; type, like position, is only handed to the observer and is
        // never sent.
        val paramsBuilder: Map<String, Any> = ParamsBuilder.params("starUserid", starUserid, "followerUserid", AppPrefs.getString("userID"), "isCancel", isCancel)
        toSubscribe(mModel?.submitFollowStatus(paramsBuilder), FollowStatusObserver(this, position, type))
    }

    fun queryNoteState(noteId: String, position: Int) {
        val paramsBuilder: Map<String, Any> = ParamsBuilder.params("appUserid", AppPrefs.getString("userID"), "noteId", noteId)
        toSubscribe(mModel?.fetchStatusData(paramsBuilder), CircleActionCollectObserver(this, position))
    }

    fun loadUserStatus(id: String) {
        val paramsBuilder: Map<String, Any> = ParamsBuilder.params("userId", AppPrefs.getString("userID"), "id", id)
        toSubscribe(mModel?.fetchFollowData(paramsBuilder), UserStatusObserver())
    }

    fun loadNotesByCategory(categoryId: String, sortType: String, interestId: String?, page: Int) {
        val paramsBuilder = hashMapOf<String, Any>()
        paramsBuilder["appUserid"] = AppPrefs.getString("userID")
        paramsBuilder["modelFlag"] = categoryId
        // interestId is optional: when it is null the key is left out of the map rather than sent
        // empty.
        if (interestId != null) {
            Log.e("queryNoteListByCategory", "interestId = $interestId")
            paramsBuilder["interestId"] = interestId
        }
        paramsBuilder["sortType"] = sortType
        paramsBuilder["page"] = page
        // The page size is fixed at 10 items per request.
        paramsBuilder["limit"] = 10
        toSubscribe(mModel?.fetchRecommendedData(paramsBuilder), RecommendedListObserver(this))
    }

    companion object {
        // Returns null when no view is attached
        fun getView(presenter: CircleActionPresenter) = presenter.mView
    }
}
