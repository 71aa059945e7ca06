package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.SearchUserListBean

/**
 * User search results and failures come through separate callbacks.
 */
interface CircleSearchView : BaseView {

    fun onSearchUserLoaded(it: SearchUserListBean)
    fun onSearchUserError(t: Throwable)

}
