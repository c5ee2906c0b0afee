package socket

/**
 * Told when the STOMP session on the socket is connected, with the client to subscribe on.
 */
interface StompConsumer<C> {
    fun onConnect(stomp: C)
}
