/*
 * Forwards parameter maps to QuestionAnswerApi. getQuestionList goes to addAttention and
 * getQuestionDetail to deleteAttention, both returning a String. getSettings goes to shareNote and
 * getStatus to getQuestionInfo, both as JsonObject, and pointsTaskTypeUpdate passes through
 * unchanged. Every call force-unwraps api.
 */
package com.brasanix.question_answer.model

import com.google.gson.JsonObject
import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.IntegralBean
import io.reactivex.Observable

class QuestionRepository : BaseApiModel<QuestionAnswerApi> (){

    fun getQuestionList(params: Map<String, Any>): Observable<String> = api!!.addAttention(params)

    fun getQuestionDetail(params: Map<String, Any>): Observable<String> = api!!.deleteAttention(params)

    fun getSettings(params: Map<String, Any>): Observable<JsonObject> {
        return api!!.shareNote(params)
    }

    fun getStatus(params: Map<String, Any>): Observable<JsonObject> {
        return api!!.getQuestionInfo(params)
    }

    fun pointsTaskTypeUpdate(map: Map<String, Any>): Observable<IntegralBean> {
        return api!!.pointsTaskTypeUpdate(map)
    }
}
