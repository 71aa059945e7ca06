/*
 * Builds request maps for InviteModel and pairs each call with its observer: answer history goes
 * to InviteDetailObserver, invite candidates to InviteListObserver, and a sent invite to
 * InviteSendObserver. Results reach InviteListView through view, which may be null.
 */
package com.brasanix.question_answer.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.InviteModel
import com.brasanix.question_answer.view.InviteListView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class InviteQuestionPresenter: BasePresenter<InviteModel,InviteListView>() {

    fun loadAnswersByQuestion(questionId:String,page:Int = 1, limit:Int = 10) {
        // Defaults are page 1 and limit 10; questionId is passed through as given.
        val map = ParamsBuilder.paramsOf("page",page,"limit",limit,"questionId",questionId) as HashMap<String, Any>
        toSubscribe(mModel?.getInviteHistory(map),InviteDetailObserver(this))
    }

    fun loadInvitesByQuestion(questionId:String,page:Int = 1, limit:Int = 10){
        val map = ParamsBuilder.paramsOf("page",page,"limit",limit,"questionId",questionId) as HashMap<String, Any>
        toSubscribe(mModel?.getInviteList(map), InviteListObserver(this))
    }

    fun sendInvite(beInvite:String,businessId:String,position:Int) {
        // The inviter is whatever AppPrefs holds under userID at call time; businessType is always
        // sent as 0.
        val map = ParamsBuilder.paramsOf("inviter", AppPrefs.getString("userID"),
                "beInvite",beInvite,
                "businessType",0,
                "businessId",businessId) as HashMap<String, Any>
        // position travels inside the observer so the reply can be matched to the caller's index.
        toSubscribe(mModel?.getInviteStatus(map),InviteSendObserver(this,position))
    }

    /** Lets the observers beside this class reach mView; it may be null. */
    val view: InviteListView? get() = mView
}
