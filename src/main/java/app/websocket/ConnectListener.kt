package app.websocket

/**
 * Callbacks a socket client receives on connecting, on errors, for each decoded message (which may
 * be null) and on disconnecting.
 */
interface ConnectListener<T> {
	fun onConnected()
	fun onError(string: String)
	fun onData(data: T?)
	fun onDisconnected()
}
