/*
 * Drives the collect list by loading pages of notes, cancelling a collection, fetching a note's
 * details and liking a note. Each call goes through a CircleMemberRepository method to its own
 * subscriber. Here viewOf is an instance method rather than a companion function.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleMemberRepository
import com.brasanix.circle.view.CollectListView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class CollectListPresenter : BasePresenter<CircleMemberRepository, CollectListView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    fun loadNotes(page: Int) {
        // Ten notes per page for the current user.
        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"),
                "page", page, "limit", 10)
        toSubscribe(mModel?.queryMemberRecommended(params), NoteListSubscriberRecommended(this@CollectListPresenter))
    }

    fun collectNote(noteId: String, page: Int) {
        // isCancel is fixed to "1", and the current user id is sent both as updateBy and
        // appUserid. The page is not sent; it goes only to the subscriber.
        val params = ParamsBuilder.build("updateBy", AppPrefs.getString("userID")
                , "isCancel", "1", "noteId", noteId, "appUserid", AppPrefs.getString("userID"))
        toSubscribe(mModel?.queryMemberZone(params), NoteListSubscriber(this@CollectListPresenter, page))
    }

    fun loadNoteInfo(id: String) {
        val params = ParamsBuilder.build("userId", AppPrefs.getString("userID"), "id", id)
        toSubscribe(mModel?.queryMemberInfo(params), NoteInfoSubscriber())
    }

    fun likeNote(appUserid: String, position: Int, id: String) {
        val params = ParamsBuilder.build("appUserid", appUserid, "id", id, "likeSrc", "ANDROID")
        // The caller's appUserid is used rather than the stored one, and the position lets the
        // subscriber update that row.
        toSubscribe(mModel?.queryMemberIntegral(params), CollectLikeSubscriber(this@CollectListPresenter, position))
    }
}
