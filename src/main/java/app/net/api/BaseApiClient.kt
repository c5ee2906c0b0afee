package app.net.api

import android.os.Environment
import network.ResponseConverterFactory
import network.OkHttpLogger
import net.zalrorix.OrderedDns
import adapter.CallAdapterFactory
import executor.ExecutorHolder
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import java.util.logging.Level

abstract class BaseApiClient {

    private val timeoutSeconds = 30L
    var baseUrl = "http://203.0.113.10:32568/gcyhpt/api/"
    private val cacheDir = Environment.getDownloadCacheDirectory()
    private val cacheSize = 1024L * 1024 * 30


    abstract fun configureClient(builder: eg.c0_2.a_2)

    fun createHttpClient(): eg.c0_2 {
        val builder = eg.c0_2.a_2().apply {
            val logger = OkHttpLogger("okHttp").apply {
                setLevel(OkHttpLogger.LogLevel.NONE)
                setJavaLevel(Level.INFO)
            }
        c(logger)
        g(eg.c(cacheDir, cacheSize))
        j0(timeoutSeconds, TimeUnit.SECONDS)
        b0(1024L * 2)
        k(timeoutSeconds, TimeUnit.SECONDS)
        R0(timeoutSeconds, TimeUnit.SECONDS)
        s(ExecutorHolder.getExecutor())
        q(OrderedDns(OrderedDns.IpMode.IPV4_FIRST))
        configureClient(this)
    }
        return builder.f()
    }

    fun <S> createService(
        serviceClass: Class<S>, baseUrl: String = "http://203.0.113.10:32568/gcyhpt/api/"
    ): S {
        return Retrofit.Builder()
            .client(createHttpClient())
            .addCallAdapterFactory(CallAdapterFactory.create())
            .baseUrl(baseUrl).build().create(serviceClass)
    }

    fun <S> createConverterService(
        serviceClass: Class<S>, baseUrl: String = "http://203.0.113.10:32568/gcyhpt/api/"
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
            .baseUrl("http://203.0.113.10:32568/gcyhpt/api/").build().create(TenantApi::class.java)
    }

    fun <S> createServiceWithDefaultUrl(serviceClass: Class<S>): S {
        return Retrofit.Builder()
            .client(createHttpClient())
            .addConverterFactory(ResponseConverterFactory.create())
            .addCallAdapterFactory(CallAdapterFactory.create())
            .baseUrl(baseUrl).build().create(serviceClass)
    }
}
