/*
 * Builds the request parameters for note likes, points, task records and the paged list, and binds
 * each model call to an observer. Most observers receive this presenter so they can reach view,
 * and some also receive a list position. The user id comes either from the caller or from
 * AppPrefs.
 */
package com.brasanix.question_answer.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.PointsModel
import com.brasanix.question_answer.view.IntegralListView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class NotePresenter : BasePresenter<PointsModel, IntegralListView>() {

    fun likeNote(appUserid: String, position: Int, id: String) {
        // likeSrc is fixed to ANDROID, and position goes to LikeSubscriber so the result reaches
        // the matching list item.
        toSubscribe(
            mModel?.getIntegral(
                ParamsBuilder.build(
                    "appUserid", appUserid, "id", id,
                    "likeSrc", "ANDROID"
                )
            ), LikeSubscriber(this, position)
        )
    }

    fun fetchById(id: String) {
        toSubscribe(mModel?.getTaskList(ParamsBuilder.build("id", id)), NoteDetailObserver())
    }

    fun loadById(id: String, position: Int) {
        val hashMap = ParamsBuilder.build("id", id) as HashMap<String, Any>
        toSubscribe(mModel?.getPointsInfo(hashMap), PointsTaskObserver(this, position))
    }

    fun loadPage(page: Int = 1, limit: Int = 10) {
        val hashMap = ParamsBuilder.build("page", page, "limit", limit) as HashMap<String, Any>
        toSubscribe(mModel?.getUnifiedList(hashMap), QuestionListObserver(this))
    }

    /**
     * relationBizId is the userID stored in AppPrefs, read at call time.
     */
    fun pointsTaskTypeUpdate() {
        toSubscribe(
            mModel?.pointsTaskTypeUpdate(
                ParamsBuilder.build(
                    "channelType", "ANDROID", "actionCode", "SHARING_CONTENT",
                    "relationBizId", AppPrefs.getString("userID")
                )
            ), IntegralObserver(this)
        )
    }

    /**
     * The user id is read from AppPrefs on each call, not passed in.
     */
    fun addNotePoints(noteId: String, position: Int) {
        toSubscribe(
            mModel?.getTaskRecord(
                ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "noteId", noteId)
            ), PointsUpdateObserver(this, position)
        )
    }

    /** Lets the observers beside this class reach mView; it may be null. */
    val view: IntegralListView? get() = mView
}
