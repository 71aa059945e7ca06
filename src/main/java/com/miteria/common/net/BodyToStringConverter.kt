/*
 * Reads a whole response body into a String with ResponseBody.string; PlainTextConverterFactory
 * hands out the single shared instance.
 */
package com.miteria.common.net

import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

class BodyToStringConverter<F, T> private constructor() : Converter<ResponseBody, String> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): String {
        return value.string()
    }

    companion object {
        @JvmStatic
        val instance = BodyToStringConverter<Any, Any>()
    }
}
