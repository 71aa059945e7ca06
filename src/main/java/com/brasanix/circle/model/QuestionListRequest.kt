package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.PageListBaseBean
import com.brasanix.circle.bean.QuestionBean
import com.brasanix.circle.middleUI.list.ListModel
import io.reactivex.Observable

class QuestionListRequest :
    ListModel<CircleApi, QuestionBean>() {

    /**
     * Overrides ListModel.requestPage and throws NullPointerException at call time when api
     * returns null.
     */
    override fun requestPage(map: Map<String, Any>): Observable<PageListBaseBean<QuestionBean>> = api?.searchQuestionAnswerPage(map)?: throw NullPointerException()

    fun resetQuestions() {}
}
