/*
 * A lazily created singleton that picks a download folder and adapts FileDownloader's callbacks to
 * its own DownloadListener. download resolves the folder, makes sure it exists and starts the
 * transfer; each FileDownloader event is forwarded one-to-one.
 */
package app.session2

import android.content.Context
import app.core.FileDownloader
import java.io.File

/**
 * Downloads a file into the app's download folder through FileDownloader and reports to a
 * DownloadListener on the main thread.
 */
class DownloadManager private constructor() {

    interface DownloadListener {
        fun onStart()

        fun onProgress(progress: Int, total: Long)

        fun onSuccess(file: File?)

        fun onError(error: Exception)
    }

    fun download(context: Context, url: String, fileName: String, listener: DownloadListener) {
        // getExternalFilesDir returns null when external storage is unavailable, so the download
        // falls back to an internal folder of the same name.
        val dir = context.getExternalFilesDir("download") ?: File(context.filesDir, "download")
        dir.mkdirs()
        FileDownloader.getInstance().download(url, dir.absolutePath, fileName, object : app.download.DownloadListener {
            override fun onDownloadStart() = listener.onStart()

            // The total is fixed at 100, so the progress value is a percentage rather than a byte
            // count.
            override fun onDownloadProgress(progress: Int) = listener.onProgress(progress, 100)

            override fun onDownloadComplete(filePath: String) = listener.onSuccess(File(filePath))

            // A null failure message becomes an Exception whose message is null.
            override fun onDownloadFailed(message: String?) = listener.onError(Exception(message))
        })
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still share one
         * instance.
         */
        val instance: DownloadManager by lazy { DownloadManager() }
    }
}
