/*
 * Holds the fee screen's state in one LiveData, which the activity both fills with the Intent's
 * bean and observes.
 */
package com.zalterix.vehicle.ui.order

import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.CostDetailsBean

class FeeDetailsViewModel : BaseViewModel() {
    val detailsLiveData = MutableLiveData<ResultState<CostDetailsBean>>()

}
