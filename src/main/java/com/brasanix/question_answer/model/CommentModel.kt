/*
 * Wraps two QuestionAnswerApi calls and returns their Observables unchanged for a presenter to
 * subscribe to.
 */
package com.brasanix.question_answer.model

import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.CommentanswerListBean
import io.reactivex.Observable

class CommentModel : BaseApiModel<QuestionAnswerApi>() {

    fun getCommentAnswers(map: Map<String, Any>): Observable<CommentanswerListBean> {
        // If getApi() yields null, the !! throws NullPointerException here rather than returning
        // null.
        return getApi()?.listCommentAnswers(map)!!
    }

    fun getCommentStatus(map: Map<String, Any>): Observable<String> {
        return getApi()?.markQuestionAnswerRead(map)!!
    }

}
