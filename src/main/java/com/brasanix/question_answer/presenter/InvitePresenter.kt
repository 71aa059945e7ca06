/*
 * Drives DetailView: loadInvitations fetches messages of type INVITATION_TO_ANSWER into
 * StringObserver, and loadQuestions fetches a page into HomeListObserver.
 */
package com.brasanix.question_answer.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.AskRepository
import com.brasanix.question_answer.view.DetailView
import com.brasanix.tools.params.ParamsBuilder

class InvitePresenter: BasePresenter<AskRepository,DetailView>() {

    fun loadInvitations() {
        // The cast throws ClassCastException unless paramsOf returns a HashMap.
        val map = ParamsBuilder.paramsOf("msgType","INVITATION_TO_ANSWER") as HashMap<String, Any>
        toSubscribe(mModel?.getAskStatus(map),StringObserver(this))
    }

    fun loadQuestions(page: Int=1,limit:Int=10) {
        // With the defaults this requests page 1 with 10 items; callers pass larger page numbers
        // to load further pages.
        val map = ParamsBuilder.paramsOf("page",page,"limit",limit) as HashMap<String, Any>
        toSubscribe(mModel?.getAskList(map),HomeListObserver(this))
    }

    /** Lets the observers beside this class reach mView; it may be null. */
    val view: DetailView? get() = mView
}
