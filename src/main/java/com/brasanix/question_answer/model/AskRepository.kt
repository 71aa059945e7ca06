/*
 * Forwards parameter maps to QuestionAnswerApi: getAskList goes to listInviteAnswers, and
 * getAskStatus goes to markQuestionAnswerRead, which yields a plain String.
 */
package com.brasanix.question_answer.model

import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import io.reactivex.Observable

class AskRepository : BaseApiModel<QuestionAnswerApi>() {

    fun getAskList(params: Map<String, Any>): Observable<ListItemUnifiedBeans> = api!!.listInviteAnswers(params)

    fun getAskStatus(params: Map<String, Any>): Observable<String> = api!!.markQuestionAnswerRead(params)

}
