/*
 * Reads the newest ArticleBean from a new ArticleDBService on each call, and sends a map to
 * CircleApi.saveLatelyUseTopic, throwing NullPointerException at once when no Observable comes
 * back.
 */
package com.brasanix.circle.model

import com.alibaba.fastjson.JSONObject
import com.fensato.www.db.ArticleDBService
import com.fensato.www.db.bean.ArticleBean
import com.brasanix.circle.api.CircleApi
import io.reactivex.Observable

class ArticleRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 查询最后一条记录
     */
    fun getLastArticle(): ArticleBean = ArticleDBService().queryLastBean()

    /**
     * 保存用户最近使用的话题
     */
    fun fetchArticle(map: Map<String, Any>): Observable<JSONObject>{
        return api?.saveLatelyUseTopic(map)?: throw NullPointerException()
    }
}
