/*
 * Keeps a registry of progress listeners keyed by URL, and builds the OkHttp client whose
 * interceptor feeds it. Wrapped response bodies call the one internal listener, which turns byte
 * counts into a percent, fans it out to registered listeners and drops the URL's entry at 100.
 */
package progress

import android.text.TextUtils
import okhttp3.OkHttpClient
import image.TlsSettings
import progress.ProgressResponseBody.ProgressListener
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 类描述：进度监听管理类
 */
object ProgressManager {
    internal val progressListener: ProgressListener = InternalProgressListener()
    private val listeners: MutableMap<String?, ProgressUpdateListener?> =
        Collections.synchronizedMap(HashMap())

    private class InternalProgressListener : ProgressListener {
        override fun onProgress(url: String?, bytesRead: Long, contentLength: Long) {
            // Float division keeps the fraction before scaling: 512 of 2048 bytes gives 0.25 * 100
            // = 25.
            val percent = (bytesRead * 1.0f / contentLength * 100).toInt()
            val done: Boolean = percent >= 100

            // Iterating a synchronized map needs its lock, and copying first lets the callbacks
            // run without holding it.
            val snapshot = synchronized(listeners) { listeners.values.toList() }
            for (value in snapshot) {
                // Every registered listener gets updates for every URL; the url argument tells
                // them apart.
                value?.update(url, done, percent, bytesRead, contentLength)
            }

            if (done) {
                removeListener(url)
            }
        }
    }

    @JvmStatic
    fun addListener(url: String?, listener: ProgressUpdateListener?) {
        // Null or empty URLs are ignored; registering the same URL again replaces its listener,
        // and each new listener is primed with 1 percent and zero bytes.
        if (!TextUtils.isEmpty(url)) {
            listeners[url] = listener
            listener?.update(url, false, 1, 0, 0)
        }
    }

    private fun removeListener(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            listeners.remove(url)
        }
    }

    @JvmStatic
    fun createClient(): OkHttpClient {
        // Timeouts for connect, write and read are each 30 seconds.
        return OkHttpClient.Builder()
                .addInterceptor(ProgressInterceptor)
                .let { builder ->
                    builder.sslSocketFactory(
                        TlsSettings.sslSocketFactory(),
                        TlsSettings.trustManager()
                    ).hostnameVerifier(TlsSettings.hostnameVerifier())
                }
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
    }

    @JvmStatic
    fun warmUp() { }
}
