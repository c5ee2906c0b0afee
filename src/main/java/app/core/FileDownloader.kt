/*
 * Downloads a URL to a local file with one shared OkHttp client and reports start, progress,
 * completion and failure to a DownloadListener, with every listener call posted to the main
 * thread. download() posts the start event first, then enqueues the request, so the body is read
 * on OkHttp's background thread. The body is streamed to disk in 4096-byte chunks, and each
 * listener call is marshalled through postToMain. A single lazily created instance is reached
 * through getInstance().
 */
package app.core

import android.os.Handler
import android.os.Looper
import app.download.DownloadListener
import net.zalrorix.OrderedDns
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

internal class FileDownloader {

    /**
     * Created on first use and shared by every download; failed connections are retried, and the
     * connect, read and write phases each time out after 20 seconds, with DNS answers ordered by
     * the IPV4_FIRST mode.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().let {
            it.retryOnConnectionFailure(true)
            it.connectTimeout(20, TimeUnit.SECONDS)
            it.readTimeout(20, TimeUnit.SECONDS)
            it.writeTimeout(20, TimeUnit.SECONDS)
            it.dns(OrderedDns(OrderedDns.IpMode.IPV4_FIRST))
            it
        }.build()
    }

    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun download(fileUrl: String, destinationPath: String, fileName: String? = null, downloadListener: DownloadListener) {
        postToMain { downloadListener.onDownloadStart() }
        val request = Request.Builder().url(fileUrl).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                postToMain { downloadListener.onDownloadFailed(e.message) }
            }
            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // A null or blank fileName means destinationPath is already the full file
                    // path; otherwise the name is appended after a slash.
                    val downloadFilePath = if (fileName.isNullOrBlank()) destinationPath else "$destinationPath/$fileName"
                    val body = response.body
                    // A missing body gives 0 and an unknown size gives -1, and both skip progress
                    // reporting because percentages are only computed for a positive length.
                    val contentLength = body?.contentLength() ?: 0L
                    val inputStream = body?.byteStream()
                    val fileOutputStream = FileOutputStream(downloadFilePath)
                    var bufferLength: Int
                    val buffer = ByteArray(4096)
                    var currentProgress = 0L
                    try {
                        while (inputStream?.read(buffer).also { bufferLength = it ?: 0 } != -1) {
                            currentProgress += bufferLength
                            fileOutputStream.write(buffer, 0, bufferLength)
                            if (contentLength > 0) {
                                // Example: 2048 of 8192 bytes gives 2048*100/8192 = 25;
                                // multiplying before dividing keeps small fractions from
                                // truncating to zero.
                                val percent = (currentProgress * 100 / contentLength).toInt()
                                postToMain { downloadListener.onDownloadProgress(percent) }
                            }
                        }
                        fileOutputStream.flush()
                    } catch (e: IOException) {
                        postToMain { downloadListener.onDownloadFailed(e.message) }
                        return
                    } finally {
                        fileOutputStream.close()
                        inputStream?.close()
                        response.close()
                    }
                    postToMain { downloadListener.onDownloadComplete(downloadFilePath) }
                } else {
                    // A non-2xx status reports the HTTP status message as the failure reason.
                    postToMain { downloadListener.onDownloadFailed(response.message) }
                    response.close()
                }

            }
        })
    }

    fun postToMain(block: () -> Unit) {
        this.mainHandler.post {
            block.invoke()
        }
    }

    /**
     * The getter creates the instance with a double check around a class-level lock, and
     * getInstance relies on it never returning null.
     */
    companion object {

        @get:JvmName("instanceOrNew")
        private var instance: FileDownloader? = null
            get() {
                if (field == null) {
                    synchronized(FileDownloader::class.java) {
                        if (field == null) {
                            field = FileDownloader()
                        }
                    }
                }
                return field
            }

        fun getInstance(): FileDownloader {
            return instance!!
        }
    }


}
