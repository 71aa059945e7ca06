/*
 * Searches users by text one page of 10 at a time and routes the result to the search view through
 * UserSearchSubscriber.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.SearchUserRequest
import com.brasanix.circle.view.CircleSearchView
import com.brasanix.tools.request.ParamsBuilder

class UserSearchPresenter : BasePresenter<SearchUserRequest, CircleSearchView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    fun searchUsers(
        page: Int,
        content: String
    ) {
        // No user ID is sent with this request, and content is passed exactly as given.
        val params = ParamsBuilder.build("page", page, "limit", 10, "content", content) as HashMap<String, Any>
        val o = mModel?.searchUsers(params)
        toSubscribe(o, UserSearchSubscriber(this))
    }
}
