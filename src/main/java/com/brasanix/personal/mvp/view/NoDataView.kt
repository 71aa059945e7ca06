package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView

/**
 * 无数据视图回调
 */
interface NoDataView : BaseView
