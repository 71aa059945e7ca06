/*
 * Shared base for circle request classes. getHostType returns a fixed 10.
 */
package com.brasanix.circle.model

import com.miteria.common.baseUI.ApiHolder

open class CircleBaseRequest<T> : ApiHolder<T>() {

    override fun getHostType(): Int = 10


}
