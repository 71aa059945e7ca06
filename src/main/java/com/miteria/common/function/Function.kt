/*
 * Lets the project's mappers be passed wherever RxJava expects a Function.
 */
package com.miteria.common.function

interface Function<T, R> : io.reactivex.functions.Function<T, R> {
    override fun apply(t: T): R
}
