/*
 * Builds OkHttp clients and Retrofit service proxies for the API interfaces in this package. Every
 * create or get method calls createHttpClient, which sets shared timeouts, the disk cache, a
 * logging interceptor, the dispatcher and IPv4-first DNS, then hands the builder to the subclass's
 * configureClient. Each call makes a new client and a new Retrofit instance. Only the lazily built
 * cache is shared between them.
 */
package app.net.api

import java.io.File
import network.ResponseConverterFactory
import network.OkHttpLogger
import net.zalrorix.OrderedDns
import adapter.CallAdapterFactory
import executor.ExecutorHolder
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import java.util.logging.Level

abstract class BaseApiClient {

    /**
     * Used for the connect, read and write timeouts alike, so a stalled request fails after 30
     * seconds in any phase.
     */
    private val timeoutSeconds = 30L
    /**
     * Only createServiceWithDefaultUrl reads this field. The other factories take the URL from
     * their parameter or a fixed value.
     */
    var baseUrl = ServerHost.url("http://203.0.113.10:32568/gcyhpt/api/")
    private val cacheDir = File(System.getProperty("java.io.tmpdir"), "okhttp")
    /**
     * 1024 * 1024 * 30 = 31,457,280 bytes, a 30 MiB ceiling for cached responses.
     */
    private val cacheSize = 1024L * 1024 * 30
    // One cache for every client built here: OkHttp allows one Cache per directory.
    private val httpCache by lazy { Cache(cacheDir, cacheSize) }


    /**
     * Runs last inside createHttpClient, so timeouts or DNS it sets replace the defaults above.
     * Interceptors it adds run after the logger.
     */
    abstract fun configureClient(builder: OkHttpClient.Builder)

    fun createHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            val logger = OkHttpLogger("okHttp").apply {
                setLevel(OkHttpLogger.LogLevel.NONE)
                setJavaLevel(Level.INFO)
            }
        addInterceptor(logger)
        cache(httpCache)
        readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        // 1024 * 2 = 2048 bytes. WebSocket messages smaller than this are sent uncompressed.
        minWebSocketMessageToCompress(1024L * 2)
        connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
        dispatcher(ExecutorHolder.getExecutor())
        dns(OrderedDns(OrderedDns.IpMode.IPV4_FIRST))
        configureClient(this)
    }
        return builder.build()
    }

    /**
     * The baseUrl parameter defaults to the fixed server URL, not to the mutable baseUrl field.
     * Retrofit rejects a base URL that does not end in "/".
     */
    fun <S> createService(
        serviceClass: Class<S>, baseUrl: String = ServerHost.url("http://203.0.113.10:32568/gcyhpt/api/")
    ): S {
        return Retrofit.Builder()
            .client(createHttpClient())
            .addConverterFactory(ResponseConverterFactory.create())
            .addCallAdapterFactory(CallAdapterFactory.create())
            .baseUrl(baseUrl).build().create(serviceClass)
    }

    fun <S> createConverterService(
        serviceClass: Class<S>, baseUrl: String = ServerHost.url("http://203.0.113.10:32568/gcyhpt/api/")
    ): S {
        return Retrofit.Builder()
            .client(createHttpClient())
            .addConverterFactory(ResponseConverterFactory.create())
            .addCallAdapterFactory(CallAdapterFactory.create())
            .baseUrl(baseUrl).build().create(serviceClass)
    }
    fun getTenantService():TenantApi{
        return Retrofit.Builder()
            .client(createHttpClient())
            .addConverterFactory(ResponseConverterFactory.create())
            .addCallAdapterFactory(CallAdapterFactory.create())
            .baseUrl(ServerHost.url("http://203.0.113.10:32568/gcyhpt/api/")).build().create(TenantApi::class.java)
    }

    /**
     * Reads baseUrl at call time, so a change to the field affects later services only. Services
     * already created keep their URL.
     */
    fun <S> createServiceWithDefaultUrl(serviceClass: Class<S>): S {
        return Retrofit.Builder()
            .client(createHttpClient())
            .addConverterFactory(ResponseConverterFactory.create())
            .addCallAdapterFactory(CallAdapterFactory.create())
            .baseUrl(baseUrl).build().create(serviceClass)
    }
}
