/*
 * Gives Retrofit plain-text converters for String. String request parameters become text/plain
 * bodies, and String return types get the body's text. For any other type both methods return
 * null, which makes Retrofit ask the next factory, so the JSON factory added after this one
 * handles everything else.
 */
package com.miteria.common.net

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class PlainTextConverterFactory : Converter.Factory() {
    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        return if (String::class.java == type) StringToBodyConverter.instance else null
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        return if (String::class.java == type) BodyToStringConverter.instance else null
    }

    companion object {
        val plainTextType = MediaType.parse("text/plain")
    }
}
