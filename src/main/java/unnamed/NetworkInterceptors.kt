package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.ext.logE
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * With no network, answers from the HTTP cache only (an offline miss fails fast with 504).
 */
class ResponseCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Online requests pass unchanged, so their own cache rules apply.
        return chain.proceed(if (isOnline()) request else request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
    }

    private fun isOnline(): Boolean {
        val manager = BaseApp.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}

/**
 * Logs every HTTP error answer with its request; Retrofit turns it into an HttpException for the caller.
 */
class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The response is returned untouched, whatever its code.
        if (!response.isSuccessful) logE("HTTP ${response.code()} ${response.message()} <- ${chain.request().url()}")
        return response
    }
}

/**
 * TLS with the platform's trusted certificates.
 */
object SslSettings {
    private val platformTrustManager: X509TrustManager by lazy {
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            // A null key store makes the factory use the platform's default trusted certificates.
            init(null as KeyStore?)
            // first() throws if the platform offers no X509 trust manager.
            trustManagers.filterIsInstance<X509TrustManager>().first()
        }
    }

    fun getTrustManager(): X509TrustManager = platformTrustManager

    /**
     * Each call builds a new SSLContext over the same shared trust manager.
     */
    fun getSSLSocketFactory(): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(platformTrustManager), null) }.socketFactory
}
