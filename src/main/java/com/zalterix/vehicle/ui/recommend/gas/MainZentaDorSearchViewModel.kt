/*
 * Fetches an enterprise's main fuel cards from OilRepository and exposes loading, data or error as
 * a ResultState through the read-only cards LiveData.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.OilMainCard
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.OilRepository

class MainZentaDorSearchViewModel(
	repos: OilRepository
) : BaseViewModel() {
	private val cardsLiveData = MutableLiveData<BaseViewModel.ResultState<List<OilMainCard>>>()
	/**
	 * Observers get the same object typed as LiveData, so only this class posts to it.
	 */
	val cards = cardsLiveData as LiveData<BaseViewModel.ResultState<List<OilMainCard>>>
	private val mRepository: OilRepository = repos
	
	
	/**
	 * 主卡列表)
	 */
	fun getUnitMainCardList(enterpriseCode: String) {
		launchOnIO {
			// postValue can merge values posted before the main thread runs, so a fast reply may
			// reach observers without the loading state ever being seen.
			cardsLiveData.postValue(BaseViewModel.ResultState(isLoading = true))
			when (val result = mRepository.requestUnitMainCardList(enterpriseCode)) {
				is UiResult.Success -> {
					cardsLiveData.postValue(BaseViewModel.ResultState(data = result.data))
				}
				
				is UiResult.Error -> {
					// The exception's message may be null, which leaves errorMessage null as well.
					cardsLiveData.postValue(BaseViewModel.ResultState(errorMessage = result.exception.message))
				}
			}
		}
	}
}
