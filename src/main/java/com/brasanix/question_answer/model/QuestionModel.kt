/*
 * Wraps three QuestionAnswerApi calls, updateAnswer, listModelCategories and addQuestion, each
 * returned as an unsubscribed Observable.
 */
package com.brasanix.question_answer.model

import com.fensato.www.bean.SortBean
import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.QuestionAddBean
import io.reactivex.Observable

class QuestionModel: BaseApiModel<QuestionAnswerApi>() {

    fun addQuestionRecord(map: Map<String,Any>): Observable<String> {
        // Sends the map to updateAnswer and yields its String reply.
        return getApi()?.updateAnswer(map)!!
    }

    fun getSortList(map: Map<String, Any>): Observable<SortBean> {
        return getApi()?.listModelCategories(map)!!
    }

    fun addQuestion(map: Map<String, Any>): Observable<QuestionAddBean> {
        // Throws NullPointerException when getApi() is null, as do the other two methods.
        return getApi()?.addQuestion(map)!!
    }

}
