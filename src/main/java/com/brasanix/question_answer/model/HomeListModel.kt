/*
 * Exposes the API's searchNotes call as getHomeList and passes the request map through untouched.
 */
package com.brasanix.question_answer.model

import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import io.reactivex.Observable

class HomeListModel: BaseApiModel<QuestionAnswerApi>() {

    fun getHomeList(map: Map<String, Any>): Observable<ListItemUnifiedBeans> {
        // Throws NullPointerException when getApi() returns null.
        return getApi()?.searchNotes(map)!!
    }

}
