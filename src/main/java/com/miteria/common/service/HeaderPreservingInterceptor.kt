/*
 * Provides one shared network interceptor that passes each request on unchanged and returns a copy
 * of the response, rebuilt with the same body.
 */
package com.miteria.common.service

import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderPreservingInterceptor : Interceptor {

    companion object {
        val instance = HeaderPreservingInterceptor()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val result = response.newBuilder()
        result.body(response.body())
        return result.build()
    }

}
