/*
 * Requests one page of topics for a circle and hands the reply to TopicListSubscriber, which feeds
 * it to the TopicListView.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.TopicPageRequest
import com.brasanix.circle.view.TopicListView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class TopicPicListPresenter : BasePresenter<TopicPageRequest, TopicListView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    fun getTopicList(
        page: Int,
        communityId: String

    ) {
        // The page size is fixed at 10, and the user is read from AppPrefs.
        val params = ParamsBuilder.build(
            "appUserid", AppPrefs.getString("userID"),
            "communityId", communityId,
            "page", page,
            "limit", 10
        )
        // If no model is attached, a null source is still passed to toSubscribe.
        val o = mModel?.fetchTopicListPage(params)
        toSubscribe(o, TopicListSubscriber(this))
    }
}
