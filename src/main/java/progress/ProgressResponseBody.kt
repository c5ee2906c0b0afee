/*
 * Passes length and media type straight through from a wrapped ResponseBody while counting the
 * bytes read from its source. source() wraps the delegate's source in a ForwardingSource whose
 * read adds each chunk to a running total. Whenever that total grows, it posts the URL, the total
 * and contentLength to the main thread for the listener.
 */
package progress

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

/**
 * 下载加载百分比问题
 */
internal class ProgressResponseBody(
        private val url: String,
        private val progressListener: ProgressListener?,
        private val responseBody: ResponseBody
) : ResponseBody() {
    //包装完成的BufferedSource
    private lateinit var bufferedSource: BufferedSource



    /**
     * Each call builds a fresh wrapper with counters at zero and replaces the stored field, so a
     * second call restarts the count.
     */
    override fun source(): BufferedSource {
        bufferedSource = responseBody.source()
                .let { source -> wrapSource(source) }
                .let { forwardingSource -> forwardingSource.buffer() }

        return bufferedSource
    }

    override fun contentLength(): Long = responseBody.contentLength()

    override fun contentType(): MediaType? = responseBody.contentType()


    private fun wrapSource(source: Source): Source {
        return object : ForwardingSource(source) {
            //当前读取字节数
            var bytesRead = 0L
            //上次读取字节数
            var lastReportedBytes = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                //增加当前读取的字节数，如果读取完成了read会返回-1
                bytesRead += if (read == -1L) 0 else read

                // A read that adds nothing, such as the final end-of-stream read, posts no
                // callback, so each post carries a new total.
                if (lastReportedBytes != bytesRead) {
                    lastReportedBytes = bytesRead
                    //回调，如果contentLength()不知道长度，会返回-1
                    mainHandler.post(
                        Runnable {
                            // The runnable reads bytesRead when it runs, not when it is posted, so
                            // it may report a larger total than this read produced.
                            progressListener?.onProgress(
                                    url,
                                    bytesRead,
                                    contentLength()
                            )
                        }
                    )
                }
                return read
            }

        }
    }

    companion object {
        /**
         * One main-looper Handler is shared by all instances, so progress callbacks run on the
         * main thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }


    interface ProgressListener {
        /**
         * @param bytesRead 当前读取字节数（单位：字节）
         * @param contentLength 内容总长度（单位：字节）
         */
        fun onProgress(url: String?, bytesRead: Long, contentLength: Long)
    }
}
