/*
 * Maps each method onto a QuestionAnswerApi call whose name differs from its own. getIntegralInfo
 * goes to shareNote, getIntegralList to listQuestions, getTaskStatus to saveCollectNote and
 * getIntegral to setNoteLike; pointsTaskTypeUpdate keeps its name. The shareNote and
 * saveCollectNote results come back as untyped JsonObject for callers to parse.
 */
package com.brasanix.question_answer.model

import com.google.gson.JsonObject
import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.IntegralBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import io.reactivex.Observable

class IntegralRepository: BaseApiModel<QuestionAnswerApi>() {
    fun getIntegralInfo(map: Map<String, Any>): Observable<JsonObject> {
        return api!!.shareNote(map)
    }

    fun getIntegralList(map: Map<String, Any>): Observable<ListItemUnifiedBeans> {
        return api!!.listQuestions(map)
    }

    fun getTaskStatus(map: Map<String, Any>): Observable<JsonObject> {
        return api!!.saveCollectNote(map)
    }

    fun getIntegral(map: Map<String, Any>): Observable<IntegralBean> {
        return api!!.setNoteLike(map)
    }

    fun pointsTaskTypeUpdate(map: Map<String, Any>): Observable<IntegralBean> {
        return api!!.pointsTaskTypeUpdate(map)
    }
}
