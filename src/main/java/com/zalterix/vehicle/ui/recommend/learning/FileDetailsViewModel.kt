/*
 * Turns a repository download into DownloadState values on a single LiveData that the fragment
 * observes. downloadFile passes the path and a listener to DownloadRepository. Each callback then
 * replaces the state with a new object.
 */
package com.zalterix.vehicle.ui.recommend.learning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.repository.DownloadRepository
import app.session2.DownloadManager
import java.io.File

class FileDetailsViewModel(repos: DownloadRepository): BaseViewModel() {

    private val downloadRepository = repos

    private val mutableState = MutableLiveData<DownloadState>()

    val state: LiveData<DownloadState> = mutableState

    fun toFile(path: String):File{
        return File(path)
    }

    fun downloadFile(path: String){
        // Setting value must happen on the main thread, so these callbacks must be delivered
        // there.
        downloadRepository.downloadingFile(path,object : DownloadManager.DownloadListener{
            override fun onSuccess(file: File?) {
                mutableState.value = DownloadState(
                    0,
                    DownloadState.STATUS_SUCCESS,
                    file
                )
            }

            // Only progress is kept; total is dropped.
            override fun onProgress(progress: Int, total: Long) {
                mutableState.value = DownloadState(
                    progress,
                    DownloadState.STATUS_DOWNLOADING
                )
            }

            override fun onStart() {

            }

            override fun onError(error: Exception) {
                // A failure carries no file and a progress of 0.
                mutableState.value = DownloadState(status = DownloadState.STATUS_FAILED)
            }
        })
    }

    /**
     * status defaults to -1, which matches none of the three constants below.
     */
    class DownloadState(
        var progress: Int = 0,
        var status: Int = -1,
        var file: File? = null,
    ){
        companion object{
            const val STATUS_DOWNLOADING = 1
            const val STATUS_SUCCESS = 2
            const val STATUS_FAILED = 3
        }
    }
}
