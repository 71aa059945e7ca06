package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView

/**
 * 通用提示视图回调
 */
interface CommonTipView : BaseView
