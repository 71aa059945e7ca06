/*
 * Serves a notes screen: it pages one user's notes, likes, deletes and loads a single note. Each
 * action builds a parameter map and passes it with a subscriber to toSubscribe. Subscribers that
 * change a row carry its position so the view can update it. Subscribers given this presenter
 * reach PersonalNotesView through viewOf, while NoteDetailSubscriber is given none.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleRankRepository
import com.brasanix.circle.view.PersonalNotesView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class PersonalNotesPresenter : BasePresenter<CircleRankRepository, PersonalNotesView>() {

    fun loadNotes(page: Int, dynamicUserId: String) {
        // appUserid is the signed-in user from AppPrefs, while dynamicUserId names whose notes are
        // listed, ten per page.
        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"),
            "dynamicUserId", dynamicUserId,
            "page", page,
            "limit", 10)
        toSubscribe(mModel?.queryRankList(params), RecommendedObserver(this))
    }

    /**
     * Here appUserid comes from the caller rather than from AppPrefs.
     */
    fun likeNote(appUserid: String, position: Int, id: String) {
        val params = ParamsBuilder.build(
            "appUserid", appUserid,
            "id", id,
            "likeSrc", "ANDROID")
        toSubscribe(mModel?.queryRankRecords(params), PostLikeSubscriber(this, position))
    }

    fun deleteNote(noteId: String, position: Int) {
        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID")
            , "noteId", noteId)
        // NoteCommentSubscriber reports a successful deletion through showCollectSuccess with the
        // row position.
        toSubscribe(mModel?.queryRankIntegral(params), NoteCommentSubscriber(this, position))
    }

    fun loadNote(id: String) {
        // This request sends the user id under the key userId rather than appUserid.
        val params = ParamsBuilder.build("userId", AppPrefs.getString("userID"), "id", id)
        toSubscribe(mModel?.queryRankInfo(params), NoteDetailSubscriber())
    }

    companion object {
        // Gives the subscribers access to the presenter's view
        fun PersonalNotesPresenter.viewOf(): PersonalNotesView? = this.mView
    }
}
