package com.brasanix.circle.view

import com.brasanix.circle.middleUI.list.ListView2

/**
 * The callbacks that CircleSearchFragment implements, called by the observers of ContentListPresenter.
 */
interface ContentListView: ListView2<Any> {
    fun onSearchReset()
}
