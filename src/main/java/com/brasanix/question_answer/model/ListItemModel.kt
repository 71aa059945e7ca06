/*
 * Forwards a request map to the API's listAttentions call and returns the resulting Observable; a
 * null getApi() makes the !! throw.
 */
package com.brasanix.question_answer.model

import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import io.reactivex.Observable

class ListItemModel : BaseApiModel<QuestionAnswerApi>() {

    fun getListItems(map: Map<String,Any>): Observable<ListItemUnifiedBeans> {
        return getApi()?.listAttentions(map)!!
    }

}
