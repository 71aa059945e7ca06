/*
 * Gives RetrofitClient a base URL for each server type, plus the interceptors it adds.
 */
package com.miteria.common.net

import okhttp3.Interceptor

abstract class ApiConfig {
    abstract fun getBaseUrl(type: Int): String
    abstract fun getInterceptors(): List<Interceptor>
}
