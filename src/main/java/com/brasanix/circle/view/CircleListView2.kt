package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleListBean

/**
 * The my, joined and managed circle lists each have their own success and error pair, so each
 * failure is tied to its own list.
 */
interface CircleListView2 : BaseView {

    fun onMyCircleListLoaded(it: CircleListBean)
    fun onJoinedCircleLoaded(it: CircleListBean)
    fun onManagedCircleLoaded(it: CircleListBean)
    fun onMyCircleError(t: Throwable)
    fun onJoinedCircleError(t: Throwable)
    fun onManagedCircleError(t: Throwable)

}
