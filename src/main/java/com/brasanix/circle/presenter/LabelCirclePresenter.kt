/*
 * Builds paged request parameters for circle lists and hands each model request to an observer
 * that gets this presenter, so results reach the attached view through viewOf. Each load method
 * pairs one model call with one observer class.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleSearchRequest
import com.brasanix.circle.view.LabelCircleView
import com.brasanix.tools.util.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class LabelCirclePresenter : BasePresenter<CircleSearchRequest, LabelCircleView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    //圈子列表
    fun loadCircleList(page: Int = 1) {
        // Page size is fixed at 10, and the acting user is read from AppPrefs rather than passed
        // in.
        val paramsBuilder: Map<String, Any> = ParamsBuilder.params("appUserid", AppPrefs.getString("userID"), "page", page, "limit", 10)
        toSubscribe(mModel?.fetchCircleNew(paramsBuilder), CircleRefreshObserver(this))
    }

    //圈子列表
    fun loadCircleListPaged(page: Int = 1, limit: Int = 10) {
        // Same parameters as loadCircleList, but the page size is the caller's limit and the
        // request goes to the hot list endpoint.
        val paramsBuilder: Map<String, Any> = ParamsBuilder.params("appUserid", AppPrefs.getString("userID"), "page", page, "limit", limit)
        toSubscribe(mModel?.fetchCircleHot(paramsBuilder), HotCircleListObserver(this))
    }

    //按分类获取列表
    fun loadCategoryList(page: Int = 1, categoryId: String) {
        // No user id is sent here, so the list depends only on categoryId and page.
        val paramsBuilder: Map<String, Any> =  ParamsBuilder.params("categoryId", categoryId, "page", page, "limit", 10)
        toSubscribe(mModel?.fetchCircleSearch(paramsBuilder), CategoryListObserver(this))
    }
}
