package com.brasanix.question_answer.model

import com.google.gson.r
import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.IntegralBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import io.reactivex.e_2

/**
 * Each method forwards the map unchanged to the api call shown. A null api throws.
 */
class PointsRepository: BaseApiModel<QuestionAnswerApi>() {
    fun getRankList(map: Map<String, Any>): e_2<ListItemUnifiedBeans>{
        return api!!.listAnswers(map)
    }

    fun getUserInfo(map: Map<String, Any>): e_2<r> {
        // This is the same shareNote call as IntegralRepository.getIntegralInfo.
        return api!!.shareNote(map)
    }

    fun getTaskInfo(map: Map<String, Any>): e_2<r> {
        return api!!.saveCollectNote(map)
    }

    fun getPoints(map: Map<String, Any>): e_2<IntegralBean> {
        return api!!.setNoteLike(map)
    }

    fun pointsTaskTypeUpdate(map: Map<String, Any>): e_2<IntegralBean> {
        return api!!.pointsTaskTypeUpdate(map)
    }
}
