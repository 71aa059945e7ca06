package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.SearchUserListBean

/**
 * The callbacks that CircleMainSearchFragment implements, called by the observers of UserSearchPresenter.
 */
interface CircleSearchView : BaseView {
    fun onListLoaded(bean: SearchUserListBean?)
    fun onError(e: Throwable?)
}
