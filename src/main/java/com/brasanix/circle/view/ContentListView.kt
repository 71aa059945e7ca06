package com.brasanix.circle.view

import com.brasanix.circle.middleUI.list.ListPageView

/**
 * The callbacks that CircleSearchFragment implements, called by the observers of ContentListPresenter.
 */
interface ContentListView: ListPageView<Any> {
    fun onSearchReset()
}
