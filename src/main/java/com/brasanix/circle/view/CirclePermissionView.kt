/*
 * Marker interface that adds no members beyond those of BaseView.
 */
package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView

interface CirclePermissionView : BaseView {
}
