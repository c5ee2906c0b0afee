/*
 * Drives a STOMP session over the socket that the factory returns, with this client passed to the
 * factory as listener. Callers set listeners and then call connect; onOpen sends CONNECT, and the
 * server's CONNECTED reply triggers the consumer and then the connected listener. subscribe
 * records a callback under a fresh id before sending SUBSCRIBE, and each incoming MESSAGE is
 * routed to a callback by its subscription header.
 */
package stomp

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import socket.StompConsumer
import socket.WebSocketFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * A STOMP 1.2 client over an OkHttp WebSocket: connect, subscribe to destinations, receive their
 * MESSAGE frames, unsubscribe and disconnect.
 */
class StompClient private constructor(private val factory: WebSocketFactory) : WebSocketListener() {

    private var consumer: StompConsumer<StompClient>? = null
    private var connectedListener: (() -> Unit)? = null
    private var errorListener: ((StompMessage) -> Unit)? = null
    /**
     * Null until connect runs, so send does nothing before then.
     */
    private var socket: WebSocket? = null
    /**
     * Counter for subscription ids, so the first subscribe gets sub-1 and the second gets sub-2.
     */
    private val ids = AtomicInteger()
    /**
     * Callbacks keyed by subscription id, which is the key onMessage uses to route a MESSAGE.
     */
    private val subscriptions = ConcurrentHashMap<String, (StompMessage) -> Unit>()
    /**
     * Maps each destination to the id that unsubscribe needs; a later subscribe to the same
     * destination replaces the entry.
     */
    private val destinations = ConcurrentHashMap<String, String>()

    fun withConsumer(consumer: StompConsumer<StompClient>?): StompClient = apply { this.consumer = consumer }

    fun onConnected(listener: () -> Unit): StompClient = apply { connectedListener = listener }

    fun onError(listener: (StompMessage) -> Unit): StompClient = apply { errorListener = listener }

    fun connect(): StompClient = apply { socket = factory.open(this) }

    fun subscribe(destination: String, headers: List<Pair<String, String>>, callback: (StompMessage) -> Unit) {
        val id = "sub-" + ids.incrementAndGet()
        // The callback is stored before SUBSCRIBE is sent, so a MESSAGE that arrives at once
        // already finds it.
        subscriptions[id] = callback
        destinations[destination] = id
        send("SUBSCRIBE", mapOf("id" to id, "destination" to destination) + headers)
    }

    fun unsubscribe(destination: String?) {
        // A null destination, or one with no recorded id, returns without sending anything.
        val id = destinations.remove(destination ?: return) ?: return
        subscriptions.remove(id)
        send("UNSUBSCRIBE", mapOf("id" to id))
    }

    fun disconnect() {
        send("DISCONNECT", emptyMap())
        // 1000 is the WebSocket normal-closure code; DISCONNECT is sent before the close starts.
        socket?.close(1000, null)
    }

    private fun send(command: String, headers: Map<String, String>) {
        socket?.send(StompMessage(command, headers, "").compile())
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // Sent straight on the opened socket. A heart-beat of 0,0 asks for no heart-beats in
        // either direction.
        webSocket.send(StompMessage("CONNECT", mapOf("accept-version" to "1.2", "heart-beat" to "0,0"), "").compile())
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Frames that parse rejects are dropped, and any command other than the three below is
        // ignored.
        val message = StompMessage.parse(text) ?: return
        when (message.command) {
            "CONNECTED" -> {
                consumer?.onConnect(this)
                connectedListener?.invoke()
            }
            "MESSAGE" -> subscriptions[message.header("subscription")]?.invoke(message)
            "ERROR" -> errorListener?.invoke(message)
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // A transport failure reaches the same error listener as a built ERROR frame whose message
        // header holds the throwable's text.
        errorListener?.invoke(StompMessage("ERROR", mapOf("message" to t.toString()), ""))
    }

    companion object {
        /**
         * The constructor is private, so clients are made only through this function.
         */
        fun over(factory: WebSocketFactory): StompClient = StompClient(factory)
    }
}
