/*
 * Builds page requests for a topic feed whose shape depends on listType. Types 0 and 1 go through
 * ListPresenter's own paging, while type 2 is a topic search sent to searchTopics. The public
 * fields should be set before a page loads, because buildParams reads them on every call.
 * TopicSearchSubscriber reads hasMore and refreshing when a search result arrives.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.middleUI.list.ListPresenter
import com.brasanix.circle.model.TopicFeedRequest
import com.brasanix.circle.view.TopicFeedView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

/**
 * 话题详情
 */
class TopicListPresenter : ListPresenter<TopicFeedRequest, TopicFeedView, TopicBean>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    var listType: Int = 0                       //0 叶子话题  1 主题话题  2 单独的搜索话题列表
    var hasMore: Boolean = false             //是否有下一页
    var refreshing: Boolean = false          //是否是刷新状态
    var categoryId: Int? = null      //非主题话题需要此参
    var topicName: String = ""                  //单独的搜索话题需要此参数

    /**
     * Every type sends page and a limit of 10. For example, type 2 with topicName "a" adds
     * topicName and flag=true, while type 1 adds nothing.
     */
    override fun buildParams(page: Int): MutableMap<String, Any> {
        val params = ParamsBuilder.build(
                "appUserid", AppPrefs.getString("userID"),
                "page", page,
                "limit", 10
        )
        // A listType outside 0 to 2 matches no branch, so only the base keys are returned.
        when (listType) {
            0 -> {         //叶子话题
                params["categoryId"] = categoryId
            }
            1 -> {         //主题话题
            }
            2 -> {         //单独的搜索话题列表
                params["topicName"] = topicName
                params["flag"] = true
            }
        }
        return params
    }

    override fun loadPage(page: Int) {
        if (listType != 2) {
            super.loadPage(page)
        } else {
            val params = buildParams(page)     //单独的搜索话题列表
            // The page number is handed to the subscriber, which passes it to showPage as its
            // position.
            toSubscribe(mModel?.searchTopics(params), TopicSearchSubscriber(this, page))
        }
    }


    fun loadUserTopics() {
        val params = mutableMapOf<String, Any?>()
        val userId = AppPrefs.getString("userID")
        params["appUserid"] = userId
        toSubscribe(mModel?.fetchTopicFeed(params), PostRefreshObserver(this))
    }

    fun resetList() {
        // Clears the model's list and then hides the refresh indicator. The view call is skipped
        // when no view is attached.
        mModel?.resetList()
        mView?.hideRefresh()
    }
}
