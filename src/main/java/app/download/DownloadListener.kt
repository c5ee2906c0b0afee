package app.download

/**
 * Progress of one FileDownloader download, each call made on the main thread.
 */
interface DownloadListener {
    fun onDownloadStart()

    /** percent runs from 0 to 100. */
    fun onDownloadProgress(progress: Int)

    fun onDownloadComplete(filePath: String)

    fun onDownloadFailed(message: String?)
}
