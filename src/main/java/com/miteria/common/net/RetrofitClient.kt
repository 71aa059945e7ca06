/*
 * Builds and caches one Retrofit setup per server type. getClient looks the type up in a static
 * map and, on a miss, builds a client from the ApiConfig passed to setConfig. Construction builds
 * an OkHttp client that may carry a certificate-based SSL factory. It then adds the configured
 * interceptors, followed by the converter factories and the RxJava2 call adapter. create hands out
 * one service instance per client and rebuilds it when a different interface is requested.
 */
package com.miteria.common.net

import com.brasanix.tools.AppGlobals
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.ssl.SslUtils
import com.zallalin.mitao.network.net.json.GsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateFactory
import java.security.cert.CertificateNotYetValidException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

class RetrofitClient private constructor(baseUrl: String?, interceptors: List<Interceptor>?) {
    private val retrofit: Retrofit
    private var service: Any? = null

    init {
        // The certificate checks run once per client, when the client for a type is first built.
        val client = buildClient("service.example", "meetao.com.cer")
        client.readTimeout(30, TimeUnit.SECONDS)
        client.connectTimeout(30, TimeUnit.SECONDS)
        interceptors?.let {
            for (it in interceptors) {
                client.addInterceptor(it)
            }
        }
        val build = client.build()
        // PlainTextConverterFactory comes first so that String bodies and results are handled as
        // plain text. It returns null for other types, and Retrofit then falls through to
        // GsonConverterFactory.
        retrofit = Retrofit.Builder().baseUrl(baseUrl).client(build)
            .addConverterFactory(PlainTextConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }

    fun <T> create(clazz: Class<T>): T {
        // Only one service is cached, so asking for interface A, then B, then A again creates A
        // twice.
        if (service == null || !clazz.isInstance(service)) {
            service = retrofit.create(clazz)
        }
        return service as T
    }

    /**
     * Only the first certificate is checked for validity. A missing or unreadable file is ignored,
     * but an expired, not yet valid or otherwise bad certificate returns a builder with no SSL
     * factory. The SSL factory is set only when the boolean preference read below is false and
     * SslUtils returns a factory; any exception there leaves the default.
     */
    private fun buildClient(domainName: String, vararg certificates: String): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        try {
            AppGlobals.context!!.assets.open(certificates[0]).use { cert ->
                val certFs = CertificateFactory.getInstance("X.509").generateCertificate(cert) as X509Certificate
                certFs.checkValidity()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace();
        } catch (e: IOException) {
            e.printStackTrace();
        } catch (e: CertificateExpiredException) {
            e.printStackTrace()
            return builder
        } catch (e: CertificateNotYetValidException) {
            e.printStackTrace()
            return builder
        } catch (e: CertificateException) {
            e.printStackTrace()
            return builder
        }
        // 非抓包模式
        if (!AppPrefs.getBoolean("wire_shark")) {
            try {
                val streams = Array<InputStream?>(certificates.size) {
                    AppGlobals.context!!.assets.open(certificates[it])
                }
                val factory = SslUtils.create(domainName, *streams)
                factory?.let {
                    builder.sslSocketFactory(factory)
                }
                for (stream in streams) {
                    stream?.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return builder
    }

    companion object {

        // 配置
        private var config: ApiConfig? = null
        // 获取实例
        private val instances = HashMap<Int, RetrofitClient>()

        // 设置配置
        fun setConfig(baseApiConstants: ApiConfig) {
            config = baseApiConstants
        }

        // 要用字符串的hashCode来表示唯一服务器标识
        fun getClient(type: Int): RetrofitClient {
            // 如果instances有相同type则返回
            var client = instances[type]
            // setConfig must come first, because without a config the base URL and interceptors
            // passed in are null. Once built, a client is never removed from the map or rebuilt
            // here.
            if (client == null) {
                // 没有相同的type，则生成一个新的并保存
                client = RetrofitClient(config?.getBaseUrl(type), config?.getInterceptors())
                instances[type] = client
            }
            return client
        }

        /** The client for a server type, as getClient gives it. */
        @JvmStatic
        fun getInstance(type: Int): RetrofitClient = getClient(type)
    }
}
