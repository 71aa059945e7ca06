package com.brasanix.circle.middleUI.tab

import com.miteria.common.baseUI.BaseFragment

/**
 * Description: 切换tab的文本和View
 */

class TabItem(var fragment: BaseFragment, internal var tab: String)
