/*
 * Backs the driver-assignment screen with two observable streams. One is a driver list searched in
 * the local Room cache under the session user id; the other is the outcome of sending a driver
 * arrangement to the repository.
 */
package com.zalterix.vehicle.ui.socialleasing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.order.SocialLeasingRepository
import com.zalterix.vehicle.storage.room.AppDatabase
import app.db.entity.ArrangeDriverEntity
import app.session2.UserSession

class SocialLeaseOrderAssignViewModel(private val socialLeasingRepository: SocialLeasingRepository) : BaseViewModel() {
    private val mutableAssignResult = MutableLiveData<ResultState<Boolean>>()
    val assignResult: LiveData<ResultState<Boolean>> get() = mutableAssignResult

    private val mutableDrivers = MutableLiveData<List<ArrangeDriverEntity>>()
    val drivers: LiveData<List<ArrangeDriverEntity>> get() = mutableDrivers

    fun searchDriversByName(name: String) {
        val orgId = UserSession.userId
        // Without a user id the search is skipped, and drivers keeps its previous value.
        if (orgId.isEmpty()) {
            return
        }
        // Queries synchronously on the calling thread and assigns through value, which LiveData
        // only allows on the main thread.
        val list = AppDatabase.getInstance().cacheDao().searchByKeywords(orgId, name)
        mutableDrivers.value = list
    }

    fun arrangeOrderDriver(params: Map<String, Any?>) {
        launchOnIO {
            // Runs on a background coroutine, hence postValue. An Error is reduced to its
            // exception message, and a Success becomes data = true.
            socialLeasingRepository.arrangeOrderDriver(params as Map<String, Any>).let {
                when (it) {
                    is UiResult.Error -> mutableAssignResult.postValue(ResultState(errorMessage = it.exception.message))
                    is UiResult.Success -> mutableAssignResult.postValue(ResultState(data = true))
                }
            }
        }
    }
}
