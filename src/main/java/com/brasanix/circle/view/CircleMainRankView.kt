package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommendListBean

/**
 * onEmpty takes no data. List results arrive only through onCommendListLoaded.
 */
interface CircleMainRankView : BaseView {

    fun onEmpty()
    fun onCommendListLoaded(it: CommendListBean)

}
