/*
 * Supplies the shared network layer with its base URL and its interceptor list by overriding
 * ApiConfig. Each call to getInterceptors builds a new list; in the test environment it also
 * resets the global Logger setup and appends a logging interceptor last.
 */
package com.fensato.www.base

import android.content.Context
import com.miteria.common.net.ApiConfig
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.zallalin.mitao.network.net.AppConfig
import com.zallalin.mitao.network.net.ServerUrls
import com.zallalin.mitao.network.net.interceptor.BaseTypeInterceptor
import com.zallalin.mitao.network.net.interceptor.CommonParamsInterceptor
import com.zallalin.mitao.network.net.interceptor.CookieInterceptor
import com.zallalin.mitao.network.net.interceptor.CookieSaveInterceptor
import com.zallalin.mitao.network.net.interceptor.LogInterceptor
import com.zallalin.mitao.network.net.interceptor.TrackingInterceptor
import okhttp3.Interceptor

class ApiConstants(private val context: Context) : ApiConfig() {

    /**
     * Every type gets the same base URL; the type argument is not used. A backend named on this
     * machine (ServerUrls.LOCAL_SERVER_PROPERTY) takes the place of the fixed host.
     */
    override fun getBaseUrl(type: Int): String {
        return ServerUrls.localServerUrl() ?: "http://api.example"
    }


    override fun getInterceptors(): MutableList<Interceptor> {
        val interceptor = mutableListOf<Interceptor>()

        // The cookie interceptors come first, and this list order is the order handed to
        // ApiConfig.
        interceptor.add(CookieSaveInterceptor())
        interceptor.add(CookieInterceptor())
        interceptor.add(BaseTypeInterceptor())
        interceptor.add(CommonParamsInterceptor())
        interceptor.add(TrackingInterceptor())


        if (AppConfig.isTestEnv) {
            // Clearing first means a repeated call replaces the adapter instead of adding a second
            // one, which would print every log line twice.
            Logger.clearLogAdapters()
            val build = PrettyFormatStrategy.newBuilder().apply {
                this.showThreadInfo(false)
                // With methodCount 0 and no thread info, each logged entry shows only the message
                // and no call-stack or thread lines.
                this.methodCount(0)
                this.tag("zmh")
            }.build()

            Logger.addLogAdapter(AndroidLogAdapter(build))
            interceptor.add(LogInterceptor())
        }
        return interceptor
    }
}
