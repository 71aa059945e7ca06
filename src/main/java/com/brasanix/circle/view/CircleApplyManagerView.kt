package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleApplyBean
import com.brasanix.circle.bean.CircleApplySaveBean

interface CircleApplyManagerView : BaseView {

    fun onApplyListLoaded(it: MutableList<CircleApplyBean.ResultBean>)
    /**
     * Hands back the ResultBean and CircleApplySaveBean together with a type Int. The list
     * callback above receives a MutableList, which the receiver can modify.
     */
    fun onApplySaved(type: Int, it: CircleApplyBean.ResultBean, saveBean: CircleApplySaveBean)
    fun onApplyFinished()
    fun onApplyEmpty()

}
