/*
 * Declares the callbacks for listing membership applications and saving their status, with
 * separate no-data and failure signals.
 */
package com.brasanix.circle.view

import com.brasanix.circle.bean.ResultBean
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleApplyBean
import com.brasanix.circle.bean.CircleApplySaveBean

interface CircleApplyManagerView : BaseView {
    fun onApplyListLoaded(bean: List<CircleApplyBean.ResultBean>)
    fun onLoadFailed()
    fun onNoData()
    /**
     * Receives both the changed item and the save result, with the item's list position.
     */
    fun onApplyStatusSaved(position: Int, bean: CircleApplyBean.ResultBean, saveBean: CircleApplySaveBean)
}
