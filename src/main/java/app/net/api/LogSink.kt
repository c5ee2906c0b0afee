/*
 * Implements the HTTP logging callback by discarding every message, so an interceptor given this
 * sink prints nothing.
 */
package app.net.api

import okhttp3.logging.HttpLoggingInterceptor

class LogSink: HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        // 丢弃日志输出
    }
}
