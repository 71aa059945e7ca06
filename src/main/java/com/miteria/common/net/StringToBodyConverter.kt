/*
 * Turns a String into a request body with the text/plain media type from
 * PlainTextConverterFactory; every request reuses the one shared instance.
 */
package com.miteria.common.net

import okhttp3.RequestBody
import retrofit2.Converter

class StringToBodyConverter<F, T> private constructor() : Converter<String, RequestBody> {

    companion object {
        @JvmStatic
        val instance = StringToBodyConverter<Any, Any>()
    }

    override fun convert(value: String): RequestBody {
        return RequestBody.create(PlainTextConverterFactory.plainTextType, value)
    }
}
