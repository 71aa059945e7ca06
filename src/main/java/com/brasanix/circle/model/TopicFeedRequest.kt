/*
 * Paged topic list built on ListModel. requestPage chooses its endpoint from listMode each time it
 * runs: mode 1 searches with searchTopicPage, while 0 (the start value) or any other number lists
 * by category through getTopicListByCategoryPage. For this reason, setListMode should be called
 * before a page is requested. fetchTopicFeed and searchTopics are standalone calls outside paging.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.PageListBaseBean
import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.bean.TopicSearchBean
import com.brasanix.circle.middleUI.list.ListModel
import io.reactivex.Observable

class TopicFeedRequest : ListModel<CircleApi, TopicBean>() {

    private var listMode = 0

    override fun requestPage(map: Map<String, Any>): Observable<PageListBaseBean<TopicBean>> {
        // For example, mode 2 or -1 is not 1, so it loads by category.
        return when (listMode) {
            1 -> {
                api?.searchTopicPage(map)
                    ?: throw NullPointerException()
            }
            else -> {
                api?.getTopicListByCategoryPage(map)
                    ?: throw NullPointerException()
            }
        }
    }

    /**
     * 设置是话题类型还是搜索类型
     */
    fun setListMode(mode: Int) {
        listMode = mode
    }

    /**
     * 请求话题列表
     * 使用接口[CircleApi.getTopicsMulti]
     */
    fun fetchTopicFeed(
        map: Map<String, Any?>
    ): Observable<JsonObject> {
        // Returns JsonObject, unlike the typed page calls in requestPage.
        return api?.cleanLatelyTopic(map)
            ?: throw NullPointerException()
    }

    /**
     * 搜索话题列表
     */
    fun searchTopics(
        map: Map<String, Any>
    ): Observable<TopicSearchBean> {
        return api?.searchTopicInfo(map)
            ?: throw NullPointerException()
    }

    fun resetList() {
    }
}
