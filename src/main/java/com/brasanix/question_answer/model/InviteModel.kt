/*
 * Exposes three invite-related API calls as Observables; each passes its map through and
 * subscribes to nothing itself.
 */
package com.brasanix.question_answer.model

import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.InviteListBean
import io.reactivex.Observable

class InviteModel : BaseApiModel<QuestionAnswerApi>() {

    fun getInviteStatus(map: Map<String, Any>): Observable<String> {
        // Like every method here, the !! throws NullPointerException if getApi() returns null.
        return getApi()?.addInvite(map)!!
    }

    fun getInviteList(map: Map<String, Any>): Observable<InviteListBean> {
        // Both list methods parse into InviteListBean but hit different endpoints,
        // listInviteAttentions here and listInvitePersons below.
        return getApi()?.listInviteAttentions(map)!!
    }

    fun getInviteHistory(map: Map<String, Any>): Observable<InviteListBean> {
        return getApi()?.listInvitePersons(map)!!
    }

}
