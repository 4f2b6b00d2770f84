/*
 * Builds Retrofit services whose OkHttp clients share one disk cache and this instance's
 * persistent cookies. createService gets a fresh client from buildClient, which configureClient
 * sets up with the cache, cookies, four interceptors, timeouts, the SslSettings socket factory and
 * a direct-only proxy selector. createService then adds a Gson converter. Interceptors run in the
 * order added, so headers are set before the caching, error and log interceptors see the request.
 */
package com.telrodor.zcqc.frame.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.network.interceptor.HeaderInterceptor
import com.telrodor.zcqc.frame.network.interceptor.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import unnamed.ResponseCacheInterceptor
import unnamed.ErrorInterceptor
import unnamed.SslSettings

class RequestApi {

    /**
     * cookie 持久化
     */
    val cookieJar by lazy {
        // Cookies are held in memory by SetCookieCache and saved to SharedPreferences through
        // BaseApp.app, so the app context must exist before first access.
        PersistentCookieJar(
            SetCookieCache(), SharedPrefsCookiePersistor(BaseApp.app)
        )
    }

    /**
     * 创建服务
     */
    fun <T> createService(serviceClass: Class<T>, baseUrl: String): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(buildClient())
            .let { addConverter(it) }
            .build().create(serviceClass)


    /**
     * 创建client
     */
    fun buildClient(): OkHttpClient =
        OkHttpClient.Builder()
            .let {
                // Every call builds a new client with its own connection pool, while the cache and
                // cookie jar stay shared.
                configureClient(it)
            }.build()

    /**
     * 配置 client
     */
    fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        // 缓存 10M
        builder.cache(sharedCache)
        // 添加cookie
        builder.cookieJar(cookieJar)
        // 请求头
        builder.addInterceptor(HeaderInterceptor())
        // 缓存
        builder.addInterceptor(ResponseCacheInterceptor())
        // 错误
        builder.addInterceptor(ErrorInterceptor())
        // Log 打印
        builder.addInterceptor(LogInterceptor())
        // 配置超时
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // Each phase has its own 10 second limit, so one request can take longer than 10 seconds
        // in total.
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        builder.sslSocketFactory(SslSettings.getSSLSocketFactory(), SslSettings.getTrustManager())

        // Always answers NO_PROXY, so any system or Wi-Fi proxy is bypassed by these clients.
        builder.proxySelector(NoProxySelector())
        return builder
    }

    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI): List<Proxy> {
            // 直连，不使用代理
            return listOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
            // 代理连接失败时的回调，可以忽略或处理错误
        }
    }

    fun addConverter(builder: Retrofit.Builder): Retrofit.Builder {
        // A default Gson maps JSON bodies onto the service's return types, such as BaseResponse.
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }


    companion object {

        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RequestApi()
        }

        /**
         * One Cache for the directory, shared by every client built here.
         */
        private val sharedCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The limit is 10 * 1024 * 1024 = 10,485,760 bytes, kept in car_cache under the app's
            // cache directory.
            Cache(File(BaseApp.app.cacheDir, "car_cache"), 10 * 1024 * 1024)
        }

    }


}
