/*
 * Forwards to the same QuestionAnswerApi calls IntegralRepository uses for user info, task info,
 * points and task type updates (shareNote, saveCollectNote, setNoteLike, pointsTaskTypeUpdate),
 * and maps getRankList to listAnswers. Each result is returned as the API's Observable without
 * change, and JsonObject results are left for callers to parse.
 */
package com.brasanix.question_answer.model

import com.google.gson.JsonObject
import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.IntegralBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import io.reactivex.Observable

class PointsRepository: BaseApiModel<QuestionAnswerApi>() {
    fun getRankList(map: Map<String, Any>): Observable<ListItemUnifiedBeans>{
        return api!!.listAnswers(map)
    }

    fun getUserInfo(map: Map<String, Any>): Observable<JsonObject> {
        return api!!.shareNote(map)
    }

    fun getTaskInfo(map: Map<String, Any>): Observable<JsonObject> {
        return api!!.saveCollectNote(map)
    }

    fun getPoints(map: Map<String, Any>): Observable<IntegralBean> {
        return api!!.setNoteLike(map)
    }

    fun pointsTaskTypeUpdate(map: Map<String, Any>): Observable<IntegralBean> {
        return api!!.pointsTaskTypeUpdate(map)
    }
}
