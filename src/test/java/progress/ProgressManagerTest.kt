/*
 * Checks that a download made with the progress client reports its progress. A one-shot HTTP
 * server on loopback serves a fixed 64 KiB body. A listener is registered for that exact URL, the
 * body is downloaded, and the main looper is drained so any updates queued there are recorded. The
 * test then expects the whole body, a first update that is not done at 1 percent, and a last
 * update that is done at 100.
 */
package progress

import android.os.Looper
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ProgressManagerTest {
    @Test
    fun aDownloadThroughTheProgressClientReportsItsProgressToTheEnd() {
        // The body is 64 * 1024 = 65536 bytes, and the index wraps through the byte range.
        val body = ByteArray(64 * 1024) { it.toByte() }
        // Port 0 makes the system pick a free port, read back below through localPort; the backlog
        // of 1 suits the single connection.
        val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        thread {
            server.accept().use { socket ->
                val input = socket.getInputStream().bufferedReader()
                // Skips request header lines up to the blank line that ends them; orEmpty also
                // ends the loop if the stream closes early.
                while (input.readLine().orEmpty().isNotEmpty()) Unit
                socket.getOutputStream().apply {
                    // Content-Length gives the client the total size that percentages are computed
                    // from, and Connection: close ends the exchange after the body.
                    write("HTTP/1.1 200 OK\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray())
                    write(body)
                    flush()
                }
            }
        }
        val url = "http://127.0.0.1:${server.localPort}/file.bin"
        val updates = mutableListOf<Pair<Boolean, Int>>()
        // Registered before the call and keyed by the same URL string the request uses.
        ProgressManager.addListener(url, object : ProgressUpdateListener {
            override fun update(url: String?, done: Boolean, percent: Int, bytesRead: Long, contentLength: Long) {
                updates += done to percent
            }
        })

        val bytes = ProgressManager.createClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        // Runs work queued on the main looper so that updates delivered through it land in the
        // list before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        server.close()

        assertEquals(body.size, bytes.size)
        assertEquals(false to 1, updates.first())
        assertEquals(true to 100, updates.last())
    }
}
