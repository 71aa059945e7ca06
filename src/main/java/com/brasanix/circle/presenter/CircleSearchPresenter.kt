/*
 * Sends a paged circle search for the given text, and SearchResultObserver passes the result or
 * the error to the attached view.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleSearchListRequest
import com.brasanix.circle.view.CircleSearchListView
import com.brasanix.tools.util.ParamsBuilder

class CircleSearchPresenter : BasePresenter<CircleSearchListRequest, CircleSearchListView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    //搜索圈子列表
    fun searchCircle(page: Int, content: String) {
        // Ten results per page; the search text is sent unchanged, even when it is empty.
        val paramsBuilder: Map<String, Any> = ParamsBuilder.params("content", content, "page", page, "limit", 10)
        toSubscribe(mModel?.fetchCircleSearch(paramsBuilder), SearchResultObserver(this))
    }
}
