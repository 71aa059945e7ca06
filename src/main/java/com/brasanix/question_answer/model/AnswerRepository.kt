package com.brasanix.question_answer.model

import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.AnswerAddBean
import io.reactivex.e_2

/**
 * Every call throws if api is null, because it is dereferenced with !!.
 */
class AnswerRepository : BaseApiModel<QuestionAnswerApi>() {

    fun addAnswer(map: Map<String, Any>): e_2<AnswerAddBean> = api!!.addAnswer(map)

    fun submitAnswer(map: Map<String, Any>): e_2<String> = api!!.updateAnswer(map)
}
