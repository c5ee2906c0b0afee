/*
 * Runs WebSocketManager against a minimal WebSocket server on loopback port 6388, which the
 * ServerHost property points to. The server thread completes the handshake and reads the client's
 * CONNECT, then answers CONNECTED. It then reads SUBSCRIBE, takes its id and sends one MESSAGE
 * with a JSON body for that subscription. The test waits for the parsed Position to reach onData,
 * then checks it and both frames the client sent.
 */
package app.websocket

import android.os.Looper
import app.net.api.ServerHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.security.MessageDigest
import java.util.Base64
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class WebSocketManagerTest {
    /**
     * The JSON body is converted into this type; data class equality lets the final assertion
     * compare by value.
     */
    data class Position(val plate: String)

    private fun readFrame(input: DataInputStream): String {
        /**
         * The first byte holds FIN and the opcode, which this test does not need.
         */
        input.readUnsignedByte()
        /**
         * The low seven bits give the length; the top bit is the mask flag.
         */
        var length = input.readUnsignedByte() and 0x7f
        /**
         * A length of 126 means the real length follows as an unsigned 16-bit value.
         */
        if (length == 126) length = input.readUnsignedShort()
        val mask = ByteArray(4).also { input.readFully(it) }
        val payload = ByteArray(length).also { input.readFully(it) }
        /**
         * Frames sent by the client are masked, so byte i is XORed with mask byte i mod 4.
         */
        return String(ByteArray(length) { (payload[it].toInt() xor mask[it % 4].toInt()).toByte() })
    }

    private fun writeFrame(output: OutputStream, text: String) {
        val payload = text.toByteArray()
        // 0x81 marks a final text frame. A single length byte with no mask bit fits only payloads
        // under 126 bytes, which holds for both frames sent here.
        output.write(byteArrayOf(0x81.toByte(), payload.size.toByte()) + payload)
        output.flush()
    }

    @Test
    fun aSubscriptionDeliversTheServersMessagesAsData() {
        System.setProperty(ServerHost.PROPERTY, "127.0.0.1")
        val server = ServerSocket(6388, 1, InetAddress.getByName("127.0.0.1"))
        val frames = mutableListOf<String>()
        thread {
            server.accept().use { socket ->
                val input = DataInputStream(socket.getInputStream())
                val headers = generateSequence { input.readLine()?.takeIf { it.isNotEmpty() } }.toList()
                val key = headers.first { it.startsWith("Sec-WebSocket-Key:") }.substringAfter(":").trim()
                // The accept value is the Base64 SHA-1 of the client key plus the protocol's fixed
                // GUID. The client checks it before accepting the upgrade.
                val accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
                )
                val output = socket.getOutputStream()
                output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
                frames += readFrame(input)
                writeFrame(output, "CONNECTED\nversion:1.2\n\n\u0000")
                frames += readFrame(input)
                // The id is read from SUBSCRIBE so that the MESSAGE's subscription header matches
                // the client's own id.
                val id = frames.last().lines().first { it.startsWith("id:") }.substringAfter(":")
                writeFrame(output, "MESSAGE\nsubscription:$id\ndestination:/topic/position\n\n{\"plate\":\"A-123\"}\u0000")
                // Keeps the connection open for half a second after sending, before use closes the
                // socket.
                Thread.sleep(500)
            }
        }
        val received = mutableListOf<Position?>()
        WebSocketManager.instance.connect(object : ConnectListener<Position> {
            override fun onConnected() {}
            override fun onError(string: String) {}
            override fun onData(data: Position?) { received += data }
            override fun onDisconnected() {}
        }, "/topic/position")

        // Polls up to 100 times at 50 ms, about five seconds in all. Each round idles the main
        // looper so callbacks posted there can run.
        repeat(100) { if (received.isEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        WebSocketManager.instance.disconnect()
        server.close()
        System.clearProperty(ServerHost.PROPERTY)

        assertEquals(listOf(Position("A-123")), received)
        // frames[0] is the first frame the client sent and frames[1] the second.
        assertEquals("CONNECT", frames[0].lines().first())
        assertEquals("destination:/topic/position", frames[1].lines().first { it.startsWith("destination:") })
    }
}
