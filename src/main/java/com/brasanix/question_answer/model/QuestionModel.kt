package com.brasanix.question_answer.model

import com.fensato.www.bean.SortBean
import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.QuestionAddBean
import io.reactivex.e_2

class QuestionModel: BaseApiModel<QuestionAnswerApi>() {

    /**
     * Forwards to updateAnswer; addQuestion below is the call that returns QuestionAddBean.
     */
    fun addQuestionRecord(map: Map<String,Any>): e_2<String> {
        return getApi()?.updateAnswer(map)!!
    }

    fun getSortList(map: Map<String, Any>): e_2<SortBean> {
        return getApi()?.listModelCategories(map)!!
    }

    fun addQuestion(map: Map<String, Any>): e_2<QuestionAddBean> {
        return getApi()?.addQuestion(map)!!
    }

}
