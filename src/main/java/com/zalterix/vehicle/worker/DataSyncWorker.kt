/*
 * A WorkManager job that refreshes the cached dictionary data and config data when AppVersionPrefs
 * reports either one as out of date. Each sync fetches through DataSyncRepository and stores the
 * result before marking its version current. A fetch that fails or returns no usable data leaves
 * the flag stale, so a later run tries again. doWork reports success whatever the fetch results.
 */
package com.zalterix.vehicle.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.AppVersionPrefs
import app.net.api.VehicleHttpConfig
import app.session2.DictCache
import app.session2.UserSession
import app.vehicle.utils.DictionaryLookup
import app.vehicle.utils.PermissionChecker
import com.zalterix.vehicle.model.bean.UiResult
import data.sync.DataSyncRepository
import api.SyncService

class DataSyncWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * The repository is built on the first sync call; if both versions are current, no service is
     * created.
     */
    private val api by lazy {
        DataSyncRepository(
            VehicleHttpConfig.createServiceWithDefaultUrl(
                SyncService::class.java
            )
        )
    }

    override suspend fun doWork(): Result {
        // The dictionary and config checks are independent, so each runs only for its own stale
        // flag.
        if (!AppVersionPrefs.isDataVersionCurrent()) {
            syncDictionaryData()
        }
        if (!AppVersionPrefs.isConfigLatest()) {
            syncConfigData()
        }
        // 返回成功结果
        return Result.success()
    }

    private suspend fun syncConfigData() {
        // Without a logged-in session or an enterprise code this returns quietly, and the config
        // flag stays stale.
        val loginInfo = UserSession.getLoginBean() ?: return
        val entCode = loginInfo.additionalInformation?.enterpriseCode ?: return
        api.fetchConfigInfo(entCode).also { rp ->
            when (rp) {
                is UiResult.Success -> {
                    val data = rp.data
                    // A null or empty list counts as no data: the cache is not replaced and the
                    // version is not marked.
                    if (data.isNullOrEmpty()) {
                        return@also
                    }
                    DictCache.setConfigInfoList(data)
                    AppVersionPrefs.markConfigLatest()
                }

                is UiResult.Error -> {
                    rp.exception.message
                }
            }
        }
    }

    private suspend fun syncDictionaryData() {
        // The keys come from DictionaryLookup, the same object that loads the fetched data below.
        val keysList = app.vehicle.utils.DictionaryLookup.getDictionaryKeys()
        api.fetchDictionaryData(keysList).also { rp ->
            when (rp) {
                is UiResult.Success -> {
                    val data = rp.data
                    // Unlike the config path, any non-null result is loaded and marks the version,
                    // even an empty one.
                    if (data != null) {
                        DictionaryLookup.loadDictionaries(data)
                        AppVersionPrefs.markDataVersion()
                    }
                }

                is UiResult.Error -> {
                    rp.exception.message
                }
            }
        }
    }

    /**
     * Always fetches the vehicleFile form, and fetches each other form only when the matching
     * permission is held. The shown code does not keep the results.
     */
    private suspend fun syncDynamicFormData() {
        api.fetchDynamicForm("vehicleFile")
        if (PermissionChecker.hasPermission("app_order_apply_current")) {
            api.fetchDynamicForm("carApply")
        }
        if (PermissionChecker.hasPermission("app_order_apply_quick")) {
            api.fetchDynamicForm("directOrder")
        }
        if (PermissionChecker.hasPermission("app_order_apply_cross")) {
            api.fetchDynamicForm("acrossUnit")
        }
        if (PermissionChecker.hasPermission("app_unimpeded_order_apply")) {
            api.fetchDynamicForm("crossArea")
        }
        if (PermissionChecker.hasPermission("app_order_lease")) {
            api.fetchDynamicForm("socialLeasing")
        }
        if (PermissionChecker.hasPermission("app_order_periodic_lease")) {
            api.fetchDynamicForm("timeSharing")
        }
    }

}
