/*
 * Loads recommended items and a single item's detail, and sends likes. Each action builds its
 * parameters and pairs them with a subscriber through toSubscribe. The like reply goes to
 * NoteLikeSubscriber with the item's position, so the view can update that row via viewOf.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.RecommendIntegralRequest
import com.brasanix.circle.view.PostView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class SearchGoodsReviewPresenter : BasePresenter<RecommendIntegralRequest, PostView>() {

    /**
     * Sends the content, the interest id array, the user id from AppPrefs, isRecommend 1, the page
     * and a limit of 10 to fetchRecommendedItems.
     */
    fun publish(content: String, page: Int, noteInterestRelationList: IntArray) {
        val params = ParamsBuilder.build(
            "content", content,
            "noteInterestRelationList", noteInterestRelationList,
            "userId", AppPrefs.getString("userID"),
            "isRecommend", 1,
            "page", page,
            "limit", 10
        ) as HashMap<String, Any>
        toSubscribe(mModel?.fetchRecommendedItems(params), RecommendedPagedObserver(this))
    }

    fun loadDetail(id: String) {
        val params = ParamsBuilder.build(
            "userId", AppPrefs.getString("userID"),
            "id", id
        )
        toSubscribe(mModel?.fetchJson(params), PostDetailSubscriber())
    }

    /**
     * appUserid is supplied by the caller, and likeSrc marks the request as coming from Android.
     */
    fun like(appUserid: String, position: Int, id: String) {
        val params = ParamsBuilder.build(
            "appUserid", appUserid,
            "id", id,
            "likeSrc", "ANDROID"
        )
        toSubscribe(mModel?.fetchIntegralItems(params), NoteLikeSubscriber(this, position))
    }

    companion object {
        // Gives the subscribers access to the presenter's view
        fun SearchGoodsReviewPresenter.viewOf(): PostView? = this.mView
    }}
