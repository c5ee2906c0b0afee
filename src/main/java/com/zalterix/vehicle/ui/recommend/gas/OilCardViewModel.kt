/*
 * Loads one oil card's details from the repository in an IO coroutine and exposes the progress as
 * a ResultState. It posts a loading state, then either the details, which it also keeps in
 * cardDetails, or the exception's message. detailsLiveData and oilCardDetailsState are two
 * read-only views of the same backing LiveData.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean
import app.zentador.repository.ZentaDorRepository

class OilCardViewModel(private val zentaDorRepo: ZentaDorRepository) : BaseViewModel() {

    var cardDetails: OilCardDetailsBean? = null

    private val result = MutableLiveData<ResultState<OilCardDetailsBean>>()
    val detailsLiveData: LiveData<ResultState<OilCardDetailsBean>> = result
    val oilCardDetailsState: LiveData<ResultState<OilCardDetailsBean>> get() = result

    fun queryOilCardInfo(oilCardId: String?) {
        launchOnIO {
            // postValue works from any thread. If the final state is posted before the loading
            // state is delivered, observers see only the later one.
            result.postValue(
                ResultState(
                    isLoading = true
                )
            )
            val result = zentaDorRepo.queryOilCardInfo(oilCardId)
            when (result) {
                is UiResult.Success -> {
                    // The cast throws if the repository returns data of any other type.
                    val data = result.data as OilCardDetailsBean
                    cardDetails = data
                    this@OilCardViewModel.result.postValue(
                        ResultState(
                            data = data
                        )
                    )
                }

                is UiResult.Error -> {
                    val errorMessage = result.exception.message
                    this@OilCardViewModel.result.postValue(ResultState(errorMessage = errorMessage))
                }
            }
        }
    }
}
