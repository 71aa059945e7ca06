/*
 * Base for classes that hold a Retrofit service. On construction it reads the subclass's type
 * argument and creates that service from the RetrofitClient for the host type that getHostType
 * returns.
 */
package com.miteria.common.baseUI

import com.miteria.common.net.RetrofitClient
import java.lang.reflect.ParameterizedType

abstract class ApiHolder<T> {
    @JvmField
    var api: T? = null

    /** The service, under the getter name that subclasses call. */
    fun getApi(): T? = api

    init {
        initApi(getHostType())
    }

    fun initApi(type: Int) {
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            val arguments = superClass.actualTypeArguments
            val targetArgument = arguments[0]
            // Only a concrete class as the direct type argument works; otherwise api stays null.
            if (targetArgument is Class<*>) {
                api = RetrofitClient.getClient(type).create(targetArgument) as T
            }
        }
    }

    protected open fun getHostType():Int {
        return 0
    }


}
