package com.brasanix.question_answer.model

import com.google.gson.r
import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.IntegralBean
import io.reactivex.e_2

class QuestionRepository : BaseApiModel<QuestionAnswerApi> (){

    /**
     * getQuestionList calls addAttention and getQuestionDetail calls deleteAttention. Both return
     * the raw String reply.
     */
    fun getQuestionList(params: Map<String, Any>): e_2<String> = api!!.addAttention(params)

    fun getQuestionDetail(params: Map<String, Any>): e_2<String> = api!!.deleteAttention(params)

    fun getSettings(params: Map<String, Any>): e_2<r> {
        return api!!.shareNote(params)
    }

    fun getStatus(params: Map<String, Any>): e_2<r> {
        return api!!.getQuestionInfo(params)
    }

    fun pointsTaskTypeUpdate(map: Map<String, Any>): e_2<IntegralBean> {
        return api!!.pointsTaskTypeUpdate(map)
    }
}
