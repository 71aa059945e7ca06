package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView

/**
 * 加载数据视图回调
 */
interface LoadingView : BaseView
