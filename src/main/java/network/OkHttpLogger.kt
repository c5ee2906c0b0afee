package network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Logs each call to the java.util.logging logger named by tag, at the level set with setJavaLevel;
 * the detail is set with setLevel.
 */
class OkHttpLogger(tag: String) : Interceptor {

    enum class LogLevel(val level: HttpLoggingInterceptor.Level) {
        NONE(HttpLoggingInterceptor.Level.NONE),
        BASIC(HttpLoggingInterceptor.Level.BASIC),
        HEADERS(HttpLoggingInterceptor.Level.HEADERS),
        BODY(HttpLoggingInterceptor.Level.BODY)
    }

    private val logger = Logger.getLogger(tag)
    private var javaLevel: Level = Level.INFO
    private val delegate = HttpLoggingInterceptor { logger.log(javaLevel, it) }

    fun setLevel(level: LogLevel) {
        delegate.level = level.level
    }

    fun setJavaLevel(level: Level) {
        javaLevel = level
    }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
