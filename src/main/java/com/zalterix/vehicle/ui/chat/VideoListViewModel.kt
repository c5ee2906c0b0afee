/*
 * Loads the video list through MediaManagerRepository inside launchOnIO and exposes each
 * successful result as a ResultState on LiveData. Failed results post nothing, so observers keep
 * the last list.
 */
package com.zalterix.vehicle.ui.chat

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hyphenate.easeui.model.VideoEntity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.MediaManagerRepository
import kotlinx.coroutines.flow.collectLatest

class VideoListViewModel(private val repository: MediaManagerRepository) : BaseViewModel() {
	private val videoLiveData = MutableLiveData<ResultState<List<VideoEntity>>>()
	val videoList: LiveData<ResultState<List<VideoEntity>>> = videoLiveData

	fun loadVideoList(mContext: Context) {
		launchOnIO {
			// With collectLatest, a new emission cancels the handling of the previous one;
			// postValue may be called from any thread.
			repository.getVideoListFromMediaAndSelfFolder(mContext).collectLatest { state ->
				if (state is UiResult.Success) {
					videoLiveData.postValue(
						ResultState(
							data = state.data
						)
					)
				} else if (state is UiResult.Error) {
					state.exception.message
				}
			}
		}
	}
}
