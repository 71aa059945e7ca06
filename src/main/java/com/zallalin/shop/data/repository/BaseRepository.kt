/*
 * Shared base for repositories that fix ApiHolder's host type to 3.
 */
package com.zallalin.shop.data.repository

import com.miteria.common.baseUI.ApiHolder

abstract class BaseRepository<T> : ApiHolder<T>() {
    override fun getHostType(): Int {
        return 3
    }
}
