/*
 * Searches topics page by page and hands the result to TopicListObserver, which updates
 * TopicSearchView. The stored userID, page and limit are always sent, and categoryId and topicName
 * are sent only when non-empty.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.TopicListRequest
import com.brasanix.circle.view.TopicSearchView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

/**
 * 话题集合搜索
 */
class TopicSearchPresenter : BasePresenter<TopicListRequest,TopicSearchView>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    fun searchTopics(page:Int,keyword:String?="",categoryId:String?="",topicName:String=""){
        // The HashMap cast is what allows the optional keys below, and it fails with
        // ClassCastException if build yields another map type.
        val params= ParamsBuilder.build(
                "appUserid", AppPrefs.getString("userID"),"page",page,"limit","10"
        ) as HashMap<String, Any?>
        if (!TextUtils.isEmpty(categoryId)){
            params["categoryId"]=categoryId
        }
        if (!TextUtils.isEmpty(topicName)){
            params["topicName"]=topicName
        }
        toSubscribe(mModel?.fetchTopicList(params),TopicListObserver(this))
    }
}
