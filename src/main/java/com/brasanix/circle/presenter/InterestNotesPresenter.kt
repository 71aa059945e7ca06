/*
 * Requests notes for a set of interests, likes one item and fetches a note by id, each via the
 * model with a matching subscriber; the first two report to the interest view through viewOf.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.NoteRequest
import com.brasanix.circle.view.InterestView
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.request.ParamsBuilder

class InterestNotesPresenter : BasePresenter<NoteRequest, InterestView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    /**
     * Paging values arrive as strings and go straight to the model without a parameter map.
     */
    fun loadNoteList(interestIds : String, page : String, limit : String) {
        toSubscribe(mModel?.fetchNotesByInterest(interestIds, page, limit), NoteSubscriber(this))
    }

    fun likeInterest(appUserid : String, position : Int, id : String) {
        val param = ParamsBuilder.buildParams("appUserid", appUserid, "id",
                id, "likeSrc", "ANDROID")
        toSubscribe(mModel?.fetchIntegralRecord(param), InterestLikeSubscriber(this, position))
    }

    fun fetchUserInterest(id : String) {
        var param = ParamsBuilder.buildParams("userId", AppPrefs.getString("userID"), "id", id)
        // WeixinCircleShareCallback is built without a presenter reference.
        toSubscribe(mModel?.fetchNoteRaw(param), WeixinCircleShareCallback())
    }
}
