package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView

/**
 * 空数据提示视图回调
 */
interface EmptyTipView : BaseView
