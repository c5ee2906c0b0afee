/*
 * Callback contract that a download reports through, from progress updates to its outcome.
 */
package app.util2

import java.io.File

interface DownloadListener {
    fun onProgress(progress: Int)
    fun onFinish()
    fun onFileReady(file: File)
    fun onError(msg: String)
}
