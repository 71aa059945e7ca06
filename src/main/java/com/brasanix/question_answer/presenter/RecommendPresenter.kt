/*
 * Requests one page of recommended article items for the given search text and interest ids, and
 * sends the result to view through RecommendSubscriber.
 */
package com.brasanix.question_answer.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.HomeListModel
import com.brasanix.question_answer.view.ItemListView
import com.brasanix.tools.request.ParamsBuilder

class RecommendPresenter : BasePresenter<HomeListModel, ItemListView>() {

    fun loadRecommend(content: String, page: Int, noteInterestRelationList: List<Int>) {
        // mediaType, isRecommend and limit are fixed, so every call asks for recommended articles
        // ten at a time, and page picks the slice.
        val hashMap = ParamsBuilder.build(
            "content",
            content,
            "mediaType", "article",
            "noteInterestRelationList",
            noteInterestRelationList,
            "isRecommend",
            1,
            "page",
            page,
            "limit",
            10
        )
        toSubscribe(mModel?.getHomeList(hashMap as HashMap<String, Any>), RecommendSubscriber(this))
    }

    /** Lets the observers beside this class reach mView; it may be null. */
    val view: ItemListView? get() = mView
}
