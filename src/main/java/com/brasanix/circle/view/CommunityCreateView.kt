package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CreateCircleBean

/**
 * Creation data arrives on onCreateCircleSuccess. onCreateComplete takes no argument, so it
 * carries no outcome of its own.
 */
interface CommunityCreateView : BaseView {

    fun onCreateCircleSuccess(it:CreateCircleBean)
    fun onCreateComplete()

}
