package app.download

/**
 * Callbacks of FileDownloader, each delivered on the main thread.
 */
interface DownloadListener {
    fun onDownloadStart()

    fun onDownloadProgress(progress: Int)

    fun onDownloadComplete(filePath: String)

    fun onDownloadFailed(message: String?)
}
