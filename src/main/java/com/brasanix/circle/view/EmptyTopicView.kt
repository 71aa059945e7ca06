package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView

/**
 * Adds no members; only BaseView's members must be supplied.
 */
interface EmptyTopicView : BaseView {
}
