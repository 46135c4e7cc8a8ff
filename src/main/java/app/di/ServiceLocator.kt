package app.di

import app.mall.refund.AppInitializer
import com.valdevel.net.JsonApiService
import com.valdevel.net.MallApiService
import com.valdevel.net.MallV1ApiService
import com.valdevel.net.RecycleApiService
import com.valdevel.net.RestApiService
import com.valdevel.util.AppUtils
import okhttp3.OkHttpClient

/**
 * The API services, each built once on first use by AppInitializer cases 10 to 14, and the OkHttp
 * client they share.
 */
object ServiceLocator {
    private val recycleApiService = lazy { AppInitializer(10).invoke() as RecycleApiService }
    private val mallApiService = lazy { AppInitializer(11).invoke() as MallApiService }
    private val mallV1ApiService = lazy { AppInitializer(12).invoke() as MallV1ApiService }
    private val restApiService = lazy { AppInitializer(13).invoke() as RestApiService }

    @JvmField
    val jsonApiService: Lazy<JsonApiService> = lazy { AppInitializer(14).invoke() as JsonApiService }

    private val httpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                // The same headers as the upload requests: the client and the stored login's token.
                chain.proceed(
                    chain.request().newBuilder()
                        .addHeader("HUGE-SOURCE", "android")
                        .addHeader("X-AUTH-TOKEN", AppUtils.getLoginToken().orEmpty())
                        .build()
                )
            }
            .addInterceptor(LoggingInterceptor())
            .build()
    }

    @JvmStatic
    fun recycleApiService(): RecycleApiService = recycleApiService.value

    @JvmStatic
    fun mallApiService(): MallApiService = mallApiService.value

    @JvmStatic
    fun mallV1ApiService(): MallV1ApiService = mallV1ApiService.value

    @JvmStatic
    fun restApiService(): RestApiService = restApiService.value

    @JvmStatic
    fun httpClient(): OkHttpClient = httpClient

    /**
     * The hosts the code names, or, when the system property valdevel.api is set (for example
     * http://127.0.0.1:8089), that address in place of the URL's scheme, host and port.
     */
    @JvmStatic
    fun apiUrl(url: String): String {
        val api = System.getProperty("valdevel.api") ?: return url
        return url.replaceFirst(Regex("^https?://[^/]+"), api.trimEnd('/'))
    }
}
