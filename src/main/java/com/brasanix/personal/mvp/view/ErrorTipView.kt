package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView

/**
 * 错误提示视图回调
 */
interface ErrorTipView : BaseView
