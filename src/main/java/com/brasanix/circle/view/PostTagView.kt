package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView

/**
 * Adds no members; implementing it requires only BaseView's members.
 */
interface PostTagView : BaseView {
}
