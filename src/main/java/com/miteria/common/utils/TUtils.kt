/*
 * Creates an object from the generic type arguments declared on obj's class hierarchy, using
 * reflection and a no-argument constructor. The result is returned only when it is an ApiHolder or
 * BasePresenter; any other type gives null. Failures such as an index out of range, a type
 * argument that is not a plain class, or no accessible no-argument constructor are caught and
 * logged, and also give null.
 */
package com.miteria.common.utils

import android.util.Log
import com.google.gson.internal.`$Gson$Types`
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import java.lang.reflect.ParameterizedType

object TUtils {

    @SuppressWarnings("unchecked")
    fun <T> getT(obj: Any, index: Int): T? {
        try {
            when {
                // For class X : Base<Foo, Bar>, index 1 creates a new Bar.
                obj::class.java.genericSuperclass is ParameterizedType -> {
                    val type = obj::class.java.genericSuperclass
                    val types = (type as ParameterizedType).actualTypeArguments
                    if (types[index] == Any::javaClass) {
                        Log.e("TUtils", "${obj::class.java.name}getT $index ${`$Gson$Types`.typeToString(types[index])}")
                    }
                    val t = (types[index] as Class<*>).newInstance()
                    return when (t) {
                        is ApiHolder<*>, is BasePresenter<*, *> -> {
                            // The cast to T is unchecked, so a wrong T surfaces later at the
                            // caller's use site.
                            t as T
                        }
                        else -> null
                    }
                }
                obj.javaClass.genericSuperclass is Class<*> -> {
                    // 泛型参数声明在父类的父类上
                    val type = obj.javaClass.superclass.genericSuperclass
                    val t = ((type as ParameterizedType).actualTypeArguments[index] as Class<*>).newInstance()
                    return when (t) {
                        is ApiHolder<*>, is BasePresenter<*, *> -> {
                            t as T
                        }
                        else -> null
                    }
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            Log.e("TUtils", obj::class.java.name)
        }
        // Also reached when neither branch matches.
        return null
    }
}
