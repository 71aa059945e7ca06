package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.SensitiveBean

/**
 * Declares the same members as PostReleaseView, but as a separate type.
 */
interface SavePostView : BaseView {

    fun onSensitiveChecked(it: SensitiveBean)
    fun onIntegralLoaded(it: IntegralBean)

}
