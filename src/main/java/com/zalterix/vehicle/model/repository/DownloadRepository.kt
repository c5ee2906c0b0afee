package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.FileDownloadApi
import app.session2.DownloadManager
import com.zalterix.vehicle.App

class DownloadRepository constructor(private val download: FileDownloadApi) : ApiRepository() {

	/**
	 * With no slash, lastIndexOf gives -1, so the whole path is the name. A trailing slash gives
	 * an empty name.
	 */
	fun downloadingFile(
		filePath: String,
		downloadListener: DownloadManager.DownloadListener
	) {
		// The file name is the part of the path after the last slash
		DownloadManager.instance.download(
			App.getContext(),
			filePath,
			filePath.substring(filePath.lastIndexOf("/") + 1),
			downloadListener
		)
	}

}
