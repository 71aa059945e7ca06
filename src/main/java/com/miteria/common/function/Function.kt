package com.miteria.common.function

/**
 * Single-method mapping type, implemented by ResultMapper and RetryOnError.
 */
interface Function<T, R> {
    fun apply(t: T): R
}
