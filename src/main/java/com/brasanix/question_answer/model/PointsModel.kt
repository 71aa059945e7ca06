/*
 * Six pass-through wrappers over QuestionAnswerApi, each returning the call's Observable without
 * subscribing; which endpoint a wrapper hits is set only by the call inside it.
 */
package com.brasanix.question_answer.model

import com.google.gson.JsonObject
import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.IntegralBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import io.reactivex.Observable

class PointsModel : BaseApiModel<QuestionAnswerApi>() {

    fun getPointsInfo(map: Map<String, Any>): Observable<String> {
        // Issues the deleteAnswer request and yields its String reply.
        return getApi()?.deleteAnswer(map)!!
    }

    fun getTaskList(map: Map<String, Any>): Observable<JsonObject> {
        // The reply arrives as an untyped JsonObject, so parsing is left to the subscriber;
        // getTaskRecord below works the same way.
        return getApi()?.shareNote(map)!!
    }

    fun getUnifiedList(map: Map<String, Any>): Observable<ListItemUnifiedBeans> {
        return getApi()?.listSelfQuestions(map)!!
    }

    fun getTaskRecord(map: Map<String, Any>): Observable<JsonObject> {
        return getApi()?.saveCollectNote(map)!!
    }

    fun getIntegral(map: Map<String, Any>): Observable<IntegralBean> {
        // Issues setNoteLike and parses the reply as IntegralBean.
        return getApi()?.setNoteLike(map)!!
    }

    fun pointsTaskTypeUpdate(map: Map<String, Any>): Observable<IntegralBean> {
        return getApi()?.pointsTaskTypeUpdate(map)!!
    }

}
