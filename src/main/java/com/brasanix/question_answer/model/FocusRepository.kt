/*
 * Returns the Observable from QuestionAnswerApi.listNotesByModelCategory for the given parameters.
 * api must already be set, because it is force-unwrapped.
 */
package com.brasanix.question_answer.model

import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import io.reactivex.Observable

class FocusRepository : BaseApiModel<QuestionAnswerApi>() {

    fun getFocusList(params: Map<String, Any>): Observable<ListItemUnifiedBeans> {
        return api!!.listNotesByModelCategory(params)

    }

}
