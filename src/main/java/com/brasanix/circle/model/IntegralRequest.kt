/*
 * Pairs a local read of the newest cached ArticleBean with a CircleApi.saveNoteInfo call that
 * returns IntegralBean. The database query builds a new ArticleDBService each time.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.fensato.www.db.ArticleDBService
import com.fensato.www.db.bean.ArticleBean
import io.reactivex.Observable

class IntegralRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 查询最后一条记录
     */
    fun getLastArticleCache(): ArticleBean = ArticleDBService().queryLastBean()

    fun fetchIntegralDetail(map: Map<String, Any>): Observable<IntegralBean>{
        return api?.saveNoteInfo(map)?: throw NullPointerException()
    }
}
