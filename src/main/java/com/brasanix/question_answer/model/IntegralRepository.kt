package com.brasanix.question_answer.model

import com.google.gson.r
import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.IntegralBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import io.reactivex.e_2

/**
 * Each method passes the map unchanged to the api call it wraps, whatever its own name says.
 */
class IntegralRepository: BaseApiModel<QuestionAnswerApi>() {
    /**
     * The same shareNote call backs PointsRepository.getUserInfo.
     */
    fun getIntegralInfo(map: Map<String, Any>): e_2<r> {
        return api!!.shareNote(map)
    }

    fun getIntegralList(map: Map<String, Any>): e_2<ListItemUnifiedBeans> {
        return api!!.listQuestions(map)
    }

    fun getTaskStatus(map: Map<String, Any>): e_2<r> {
        return api!!.saveCollectNote(map)
    }

    fun getIntegral(map: Map<String, Any>): e_2<IntegralBean> {
        return api!!.setNoteLike(map)
    }

    fun pointsTaskTypeUpdate(map: Map<String, Any>): e_2<IntegralBean> {
        return api!!.pointsTaskTypeUpdate(map)
    }
}
