/*
 * Exposes two answer endpoints of QuestionAnswerApi as Observables, passing each request map
 * through unchanged. api must be non-null before either method is called, since both force-unwrap
 * it.
 */
package com.brasanix.question_answer.model

import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.AnswerAddBean
import io.reactivex.Observable

class AnswerRepository : BaseApiModel<QuestionAnswerApi>() {

    fun addAnswer(map: Map<String, Any>): Observable<AnswerAddBean> = api!!.addAnswer(map)

    fun submitAnswer(map: Map<String, Any>): Observable<String> = api!!.updateAnswer(map)
}
