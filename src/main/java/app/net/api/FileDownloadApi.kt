package app.net.api

/**
 * The file service DownloadRepository is built with; the download itself runs through DownloadManager.
 */
interface FileDownloadApi
