/*
 * Downloads an update package in a bound service. A client binds through bind, gets the
 * DownloadBinder, and calls startDownload with the version and a DownloadCallback. Events from
 * FileDownloader are forwarded to the callback held in the binder. Completion asks the callback
 * whether to install, and failure reports an error. cancelDownload detaches the callback, so later
 * events reach nobody.
 */
package com.zalterix.vehicle.common

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import app.core.FileDownloader
import app.download.DownloadListener
import app.util.AppUtils
import com.zalterix.vehicle.model.bean.LastedVersion
import java.io.File

/**
 * Bound service that downloads an update's apk to AppUtils.getApkFile and reports to a DownloadCallback.
 */
class DownloadService : Service() {

    interface DownloadCallback {
        fun onStart()

        fun onProgress(progress: Float, cCLength: Long)

        /**
         * Returning true makes the service call installApk with the same file.
         */
        fun onDownloadFinished(file: File?): Boolean

        fun onContentLength(contentLength: Long)

        fun onError(msg: String)

        fun installApk(apkFile: File?): Boolean
    }

    inner class DownloadBinder : Binder() {
        private var callback: DownloadCallback? = null

        /**
         * Each call replaces the callback, so only the latest caller hears events, including those
         * of an earlier download.
         */
        fun startDownload(version: LastedVersion, callback: DownloadCallback) {
            this.callback = callback
            val apkFile = AppUtils.getApkFile(this@DownloadService, version.url)
            // Creates any missing folders so the downloader can write the file.
            apkFile.parentFile?.mkdirs()
            FileDownloader.getInstance().download(version.url, apkFile.absolutePath, null, object : DownloadListener {
                override fun onDownloadStart() {
                    this@DownloadBinder.callback?.onStart()
                }

                override fun onDownloadProgress(progress: Int) {
                    // Progress arrives as a whole percentage, so the total is passed as 100:
                    // progress 42 becomes 42f of 100.
                    this@DownloadBinder.callback?.onProgress(progress.toFloat(), 100)
                }

                override fun onDownloadComplete(filePath: String) {
                    // With no callback left, because of a cancel or no caller, the finished file
                    // is neither reported nor installed.
                    val done = this@DownloadBinder.callback ?: return
                    val file = File(filePath)
                    if (done.onDownloadFinished(file)) done.installApk(file)
                    // Stops the service after it finishes or fails, once its clients have unbound.
                    stopSelf()
                }

                override fun onDownloadFailed(message: String?) {
                    this@DownloadBinder.callback?.onError(message ?: "")
                    stopSelf()
                }
            })
        }

        /**
         * Later progress of the running download is no longer reported.
         */
        fun cancelDownload(msg: String) {
            // The caller's message is reported as an error first, then the callback is dropped.
            callback?.onError(msg)
            callback = null
        }
    }

    private val binder = DownloadBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    companion object {
        fun bind(context: Context, connection: ServiceConnection) {
            // BIND_AUTO_CREATE starts the service if it is not running.
            context.bindService(Intent(context, DownloadService::class.java), connection, Context.BIND_AUTO_CREATE)
        }
    }
}
