/*
 * Loads one page of the commend list, sorted by the given sortType with 20 items per page, and
 * lets CommentListSubscriber pass the result to the view.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CommendListRequest
import com.brasanix.circle.view.CircleMainRankView
import com.brasanix.tools.params.ParamsBuilder

class SortedTopicPresenter : BasePresenter<CommendListRequest, CircleMainRankView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    /**
     * Unlike the other presenters here, this adds no user id to the params.
     */
    fun loadSortedPage(page: Int , sortType : String) {
        val params = ParamsBuilder.build(
                "page", page,
                "limit", 20,
                "sortType", sortType
        ) as HashMap<String, Any>
        toSubscribe(mModel?.fetchCommendList(params), CommentListSubscriber(this))
    }

}
