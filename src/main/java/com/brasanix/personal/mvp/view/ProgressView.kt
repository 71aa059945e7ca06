package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView

/**
 * 进度条提示视图回调
 */
interface ProgressView : BaseView
