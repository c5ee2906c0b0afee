/*
 * Asks Android's media scanner to index a single file path. Constructing the object starts the
 * connection. Once connected it scans the path, and when the scan finishes it disconnects and then
 * calls the optional listener.
 */
package util

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

class MediaScanner(context: Context?, private val path: String, private val listener: ScanListener?) :
    MediaScannerConnection.MediaScannerConnectionClient {
    /**
     * Registers this object as the connection's client, so the callbacks below arrive on this
     * instance.
     */
    private val scanner: MediaScannerConnection = MediaScannerConnection(context, this)

    init {
        this.scanner.connect()
    }

    override fun onScanCompleted(path: String, uri: Uri) {
        // Disconnects first, so the connection is released before the listener runs.
        scanner.disconnect()
        if (this.listener != null) {
            listener.onScanFinish()
        }
    }

    override fun onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        this.scanner.scanFile(this.path, null)
    }


    interface ScanListener {
        fun onScanFinish()
    }
}
