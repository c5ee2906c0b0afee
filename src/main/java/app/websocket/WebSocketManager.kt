/*
 * Singleton that opens a STOMP-over-WebSocket connection with heartbeats, subscribes to one
 * destination once connected, and hands each message body to a ConnectListener on the main thread,
 * converted by JsonUtils. connect sets the shared client and connector. disconnect closes,
 * unsubscribes and clears both.
 */
package app.websocket

import android.os.Handler
import android.os.Looper
import app.util.JsonUtils
import app.util.Logger
import app.net.api.ServerHost
import socket.StompConsumer
import socket.WebSocketFactory
import stomp.StompClient
import stomp.StompMessage
import java.lang.reflect.ParameterizedType

class WebSocketManager private constructor() {
	
	private val SOCKET_URL = ServerHost.url("ws://203.0.113.10:6388/websocket")
	/**
	 * All message deliveries are posted here, so onData runs on the main thread.
	 */
	private val mainHandler = Handler(Looper.getMainLooper())
	
	private var stompClient: StompClient? = null
	private var connector: StompConnector<*>? = null
	private var subscribeUrl: String? = null
	
	/**
	 * On connect, it records its destination on the manager so that disconnect can unsubscribe
	 * from it.
	 */
	inner class StompConnector<T>(private val connectListener: ConnectListener<T>, private val subscribeUrl: String) : StompConsumer<StompClient> {
		override fun onConnect(stomp: StompClient) {
			this@WebSocketManager.subscribeUrl = subscribeUrl
			stomp.subscribe(subscribeUrl, ArrayList())
			{ message: StompMessage ->
				this@WebSocketManager.subscribeUrl = subscribeUrl
				Logger.logDebug("createConnect: $subscribeUrl")
				mainHandler.post {
					// Deserialize the body into the first type argument of the listener's generic interface
					val genericInterfaces = connectListener.javaClass.genericInterfaces
					// The first parameterized interface the listener's own class declares wins. If
					// the listener implements ConnectListener<Foo> directly, the body becomes Foo.
					// If it gets the interface through a superclass, none is found and onData is
					// never called.
					for (type in genericInterfaces) {
						val pType: ParameterizedType? = type as? ParameterizedType
						val messageClass = pType?.actualTypeArguments?.firstOrNull()
						if (messageClass != null) {
							connectListener.onData(JsonUtils.fromJsonType<T>(message.body, messageClass))
							break
						}
					}
				}
			}
		}
	}
	companion object {
		
		private var singleton: WebSocketManager? = null
		
		val instance: WebSocketManager
			get() {
				// Every access takes the class lock before checking, so only one instance is
				// created.
				synchronized(WebSocketManager::class.java) {
					if (singleton == null) {
						synchronized(WebSocketManager::class.java) {
							singleton = WebSocketManager()
						}
					}
				}
				return singleton!!
			}
	}
	
	fun <T> connect(connectListener: ConnectListener<T>, subscribeUrl: String) {
		connector = StompConnector(connectListener, subscribeUrl)
		stompClient = StompClient.over(WebSocketFactory.create(SOCKET_URL).withHeartbeat(10, 10))
			.withConsumer(connector)
			.onConnected {
				connectListener.onConnected()
			}
			.onError {
				connectListener.onError(it.command)
			}
			.connect()
	}

	/**
	 * Even without a client, this clears the connector and drops deliveries still queued on the
	 * main thread.
	 */
	fun disconnect() {
		if (stompClient != null) {
			stompClient?.disconnect()
			stompClient?.unsubscribe(subscribeUrl)
			stompClient = null
		}
		connector = null
		mainHandler.removeCallbacksAndMessages(null)
	}
}
