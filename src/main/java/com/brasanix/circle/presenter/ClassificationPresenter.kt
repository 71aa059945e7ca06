/*
 * Requests data for one note, pages recommended notes by category, likes a note and fetches a user
 * record, each through a model call paired with a subscriber. Subscribers reach the view through
 * the companion's viewOf extension.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.RecommendRequest
import com.brasanix.circle.view.ClassificationView
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.request.ParamsBuilder

class ClassificationPresenter : BasePresenter<RecommendRequest, ClassificationView>() {
    fun loadNoteDetail(noteId : String) {
        val param = ParamsBuilder.buildParams("appUserid", AppPrefs.getString("userID"),
                "noteId", noteId)
        toSubscribe(mModel?.fetchJsonB(param), RecommendActionSubscriber(this))
    }

    fun loadByCategory(page : Int, categoryId : String) {
        // Pages hold 10 items here, unlike the 20 used for member and application lists.
        var param = ParamsBuilder.buildParams("page", page, "limit", 10, "appUserid",
                AppPrefs.getString("userID"), "categoryId", categoryId) as HashMap
        toSubscribe(mModel?.fetchRecommended(param), CategoryRecommendedSubscriber(this))
    }

    // 点赞笔记
    fun likeItem(appUserid : String, position : Int, id : String) {
        // The liking user is passed in rather than read from AppPrefs, and likeSrc is the fixed
        // value ANDROID.
        var param = ParamsBuilder.buildParams("appUserid", appUserid, "id", id, "likeSrc", "ANDROID")
        toSubscribe(mModel?.fetchIntegral(param), ClassificationLikeSubscriber(this, position))
    }

    fun fetchUserRecord(id : String) {
        var param = ParamsBuilder.buildParams("userId", AppPrefs.getString("userID"), "id", id)
        // UserRecordSubscriber is created without a presenter reference.
        toSubscribe(mModel?.fetchJsonA(param), UserRecordSubscriber())
    }

    companion object {
        // Gives the subscribers access to the presenter's view
        fun ClassificationPresenter.viewOf(): ClassificationView? = this.mView
    }
}
