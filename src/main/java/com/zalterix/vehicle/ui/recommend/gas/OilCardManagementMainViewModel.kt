/*
 * Holds one flag, true at first, that the tab listener sets true only while the main card tab is
 * selected.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel

class OilCardManagementMainViewModel : BaseViewModel() {

    private val mainCardSelected = MutableLiveData<Boolean>(true)

    fun isMainCardSelected(): MutableLiveData<Boolean> = mainCardSelected
}
