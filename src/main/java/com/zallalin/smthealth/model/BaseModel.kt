/*
 * Makes subclass models send their ApiHolder requests to host type 6.
 */
package com.zallalin.smthealth.model

import com.miteria.common.baseUI.ApiHolder

abstract class BaseModel<T> : ApiHolder<T>() {

    // 该模块接口使用的主机类型
    override fun getHostType(): Int {
        return 6
    }
}
