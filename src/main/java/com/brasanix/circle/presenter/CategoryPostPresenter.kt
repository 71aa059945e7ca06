/*
 * Builds paged query parameters and starts one of two circle-list requests. Each request's result
 * goes to an observer that gets this presenter, so it can reach the view through viewOf(). mModel
 * is nullable, so toSubscribe gets null when no model is attached.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleQueryRequest
import com.brasanix.circle.view.CategoryPostView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class CategoryPostPresenter  : BasePresenter<CircleQueryRequest , CategoryPostView>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    /**
     * Requests recommended circles for the user stored under "userID". limit defaults to 10, so
     * loadUserPage(2) asks for page 2 with 10 items.
     */
    fun loadUserPage(page: Int, limit: Int = 10) {
        val params = ParamsBuilder.build(
                "appUserid", AppPrefs.getString("userID"),
                "page", page,
                "limit", limit)
        toSubscribe(mModel?.fetchCircleRecommend(params), CircleLoadObserver(this))
    }

    /**
     * Unlike loadUserPage, this sends no user id and always uses a page size of 10.
     */
    fun loadCategoryPage(page: Int, categoryId: String) {
        val params = ParamsBuilder.build(
                "categoryId", categoryId,
                "page", page,
                "limit", 10
        )
        toSubscribe(mModel?.fetchCircleList(params), CircleListObserver(this))
    }

}
