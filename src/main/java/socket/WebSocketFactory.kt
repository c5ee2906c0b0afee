package socket

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * Opens the OkHttp WebSocket that carries the STOMP frames; the heartbeat (seconds) keeps it alive
 * with WebSocket pings.
 */
class WebSocketFactory private constructor(private val url: String) {

    private var heartbeatSeconds = 0L

    fun withHeartbeat(send: Int, receive: Int): WebSocketFactory {
        heartbeatSeconds = maxOf(send, receive).toLong()
        return this
    }

    fun open(listener: WebSocketListener): WebSocket {
        val client = OkHttpClient.Builder().pingInterval(heartbeatSeconds, TimeUnit.SECONDS).build()
        return client.newWebSocket(Request.Builder().url(url).build(), listener)
    }

    companion object {
        fun create(url: String): WebSocketFactory = WebSocketFactory(url)
    }
}
