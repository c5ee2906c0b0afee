/*
 * Looks up cached drivers for the current user that match a name keyword and publishes them
 * through searchResults. The query runs synchronously on the calling thread, and the value is set
 * directly.
 */
package com.zalterix.vehicle.ui.socialleasing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.db.entity.ArrangeDriverEntity
import app.session2.UserSession
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.storage.room.AppDatabase

class ArrangeDriverViewModel : BaseViewModel() {

    private val _searchResults = MutableLiveData<List<ArrangeDriverEntity>>()
    val searchResults: LiveData<List<ArrangeDriverEntity>> = _searchResults

    fun searchDrivers(name: String) {
        val userId = UserSession.getUserId()
        // With no user id the method returns early, so the previous results stay published.
        if (userId.isEmpty()) return
        val results = AppDatabase.getInstance().cacheDao()
            .searchByKeywords(userId, name)
        _searchResults.value = results
    }
}
