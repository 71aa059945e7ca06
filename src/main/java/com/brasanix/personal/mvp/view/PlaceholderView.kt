package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView

/**
 * 展位图视图回调
 */
interface PlaceholderView : BaseView
