package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleSearchListBean

/**
 * Search results and failures arrive through separate callbacks.
 */
interface CircleSearchListView : BaseView {

    fun onSearchLoaded(it: CircleSearchListBean)
    fun onSearchError(t: Throwable)

}
