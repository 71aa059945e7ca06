package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView

/**
 * 刷新视图回调
 */
interface RefreshView : BaseView
