/*
 * Sends a topic search for a page of 10 results and hands the result list to TopicSearchObserver.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.TopicSearchRequest
import com.brasanix.circle.view.TopicSearchListView
import com.brasanix.tools.params.ParamsBuilder

class TopicSearchListPresenter: BasePresenter<TopicSearchRequest, TopicSearchListView>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    /**
     * The body carries no user id, and page is passed through as given.
     */
    fun searchTopics(page: Int, content: String, communityId: String = ""){
        val postbody: HashMap<String, Any> = ParamsBuilder.build(
            "content", content,
            "page", page,
            "limit", 10) as HashMap<String, Any>
        // An empty communityId, the default, omits the key so the search is not limited to one
        // community.
        if(!TextUtils.isEmpty(communityId)) postbody["communityId"] = communityId
        toSubscribe(mModel?.fetchTopicSearch(postbody), TopicSearchObserver(this))
    }
}
