/*
 * Exposes the same addInvite and listInvitePersons calls as InviteModel under other method names,
 * with no extra logic.
 */
package com.brasanix.question_answer.model

import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.InviteListBean
import io.reactivex.Observable

class InviteRecordModel : BaseApiModel<QuestionAnswerApi>() {

    fun getInviteResult(map: Map<String, Any>): Observable<String> {
        // Throws NullPointerException when getApi() is null.
        return getApi()?.addInvite(map)!!
    }

    fun getInviteDetails(map: Map<String, Any>): Observable<InviteListBean> {
        return getApi()?.listInvitePersons(map)!!
    }

}
