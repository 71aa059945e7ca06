/*
 * Shared base for the repositories here whose only change to ApiHolder is returning host type 2.
 */
package com.brasanix.personal.repository

import com.miteria.common.baseUI.ApiHolder

/**
 *  Repository层实现  base内部只用职责将API
 */
open class BaseRepository<T> :ApiHolder<T>(){
    override fun getHostType()= 2
}
