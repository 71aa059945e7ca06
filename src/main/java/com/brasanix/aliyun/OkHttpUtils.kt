/*
 * Wraps one shared OkHttpClient to post a form with a single file field to the kafka/writeFile
 * path under a base URL. Until setBaseUrl receives a non-null value, uploadFile returns without
 * sending anything.
 */
package com.brasanix.aliyun

import kotlin.LazyThreadSafetyMode
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OkHttpUtils private constructor() {

    // 上传文件方法，未设置基地址时不上传
    fun uploadFile(headers: Headers?, content: String?, callback: Callback?) {
        val base = baseUrl ?: return
        // The path is appended directly, so baseUrl must end with a slash for kafka/writeFile to
        // become its own path segment.
        val url = base+"kafka/writeFile"
        val request =
            Request.Builder().apply {
                this.url(url)
            }.apply {
                headers?.let { this.headers(it) }
            }.post(
                FormBody.Builder().apply {
                    add("file", content ?: "")
                }.build()
            ).build()

        // When no callback is given, a default one ignores failures and closes each response so
        // its connection is released.
        okHttpClient.newCall(request).enqueue(callback ?: object : Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    // 伴生对象
    companion object {
        //基地址
        private var baseUrl: String? = null

        //双层校验单例
        val instance: OkHttpUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OkHttpUtils() }

        //OkHttpClient
        val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

        //设置基地址
        fun setBaseUrl(url: String?) {
            baseUrl = url
        }
    }
}
