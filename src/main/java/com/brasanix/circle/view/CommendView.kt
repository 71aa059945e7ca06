package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean

/**
 * onCommendPageError passes pageSize next to the Throwable, and onIntegralLoaded passes a total
 * Int.
 */
interface CommendView : BaseView {

    fun onCommendError(t: Throwable)
    fun onCommendListLoaded(it: CommendListBean)
    fun onCommendPageError(t: Throwable, pageSize: Int)
    fun onIntegralLoaded(it: IntegralBean, total: Int)

}
