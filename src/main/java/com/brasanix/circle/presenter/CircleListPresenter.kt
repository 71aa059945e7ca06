/*
 * Builds paged circle list queries for the user whose ID is kept under "userID" in AppPrefs, and
 * subscribes each query to a model call. Each method pairs its request with its own observer, so
 * each kind of result reaches the view through a different callback.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleListRequest
import com.brasanix.circle.view.CircleListView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class CircleListPresenter : BasePresenter<CircleListRequest, CircleListView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    fun loadJoinedCircles(page: Int, limit: Int) {
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "page", page, "limit", limit)
        toSubscribe(mModel?.fetchCircleFeed(map), CircleListLoadMoreObserver(this))
    }

    fun loadManagedCircles(page: Int) {
        // The page size is fixed at 10 here, unlike the other two methods, and the result goes to
        // the refresh callbacks rather than the load-more ones.
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "page", page, "limit", 10)
        toSubscribe(mModel?.fetchCircleRanking(map), CircleListRefreshObserver(this))
    }

    fun loadCreatedCircles(page: Int, limit: Int) {
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "page", page, "limit", limit)
        toSubscribe(mModel?.fetchCircleList(map), CreatedCircleListObserver(this))
    }

}
