package com.brasanix.circle.view

import com.brasanix.circle.middleUI.list.ListView2

/**
 * ListView2 typed to Any, so items of any type may be delivered. Adds onRefresh.
 */
interface CircleSearchView2: ListView2<Any> {

    fun onRefresh()

}
