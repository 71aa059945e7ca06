package com.brasanix.circle

import com.miteria.common.baseUI.BaseView

/**
 *
 * 话圈
 */
interface CircleView: BaseView {
}
