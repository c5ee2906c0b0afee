/*
 * Fetches a leasing company's details and its evaluation info from SocialLeasingRepository inside
 * launchOnIO and publishes each outcome as a ResultState holding either the data or an error
 * message. The two requests are independent, each with its own LiveData pair, so they may be
 * called in any order or repeatedly.
 */
package com.zalterix.vehicle.ui.socialleasing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.order.SocialLeasingRepository
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyDetailsBean
import com.zalterix.vehicle.model.socialleasing.LeasingCompanySourceBean

class LeasingCompanyViewModel(private val socialLeasingRepository: SocialLeasingRepository) : BaseViewModel() {

    /**
     * Only this class writes here; observers get the read-only details view below.
     */
    private val mutableDetails = MutableLiveData<BaseViewModel.ResultState<LeasingCompanyDetailsBean?>>()
    val details: LiveData<BaseViewModel.ResultState<LeasingCompanyDetailsBean?>> = mutableDetails

    private val mutableSource = MutableLiveData<BaseViewModel.ResultState<LeasingCompanySourceBean?>>()
    val source: LiveData<BaseViewModel.ResultState<LeasingCompanySourceBean?>> = mutableSource

    fun getLeasingCompanyDetails(leasingCompanyId: String) {
        launchOnIO {
            when (val result = socialLeasingRepository.getLeasingCompanyDetails(leasingCompanyId)) {
                is UiResult.Success -> {
                    // postValue can be called from a background thread; if two posts arrive before
                    // the main thread runs, only the later value reaches observers.
                    mutableDetails.postValue(BaseViewModel.ResultState(data = result.data))
                }

                is UiResult.Error -> {
                    // The exception message is null when the exception has none.
                    mutableDetails.postValue(BaseViewModel.ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * Although named for evaluation info, this request writes its result to source, not details.
     */
    fun getLeasingCompanyEvaluationInfo(serviceId: String) {
        launchOnIO {
            when (val result = socialLeasingRepository.getLeasingCompanyEvaluationInfo(serviceId)) {
                is UiResult.Success -> {
                    mutableSource.postValue(BaseViewModel.ResultState(data = result.data))
                }

                is UiResult.Error -> {
                    mutableSource.postValue(BaseViewModel.ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

}
