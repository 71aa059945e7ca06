package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.SensitiveBean

/**
 * Declares the same members as SavePostView, but as a separate type.
 */
interface PostReleaseView : BaseView {

    fun onSensitiveChecked(it: SensitiveBean)
    fun onIntegralLoaded(it: IntegralBean)

}
