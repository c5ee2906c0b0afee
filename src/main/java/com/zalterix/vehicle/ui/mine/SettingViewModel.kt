/*
 * Runs the settings screen's actions. checkVersion asks CenterRepository for the app version and
 * posts loading, then data or error, to the shared UpdateChecker.updateState rather than to this
 * ViewModel, so any observer of UpdateChecker sees the result. exitApp sends this device's id
 * through the injected UserRepository and reports loading, data or error through state.
 * isPrivileged reads the current session each time it is called.
 */
package com.zalterix.vehicle.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.api.TenantApi
import app.net.api.VehicleHttpConfig
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VersionBean
import com.zalterix.vehicle.model.repository.CenterRepository
import app.comm.repository.UserRepository
import app.session2.UserSession
import unnamed.CommonConfig
import app.util2.UpdateChecker

class SettingViewModel(
    private val repos: UserRepository
) : BaseViewModel() {
    /**
     * Built with its own TenantApi service on the default base URL, separate from the injected
     * UserRepository.
     */
    private val centerRepository = CenterRepository(
        VehicleHttpConfig.createServiceWithDefaultUrl(
            TenantApi::class.java
        )
    )
    /**
     * Read once when the ViewModel is built; toString turns whatever the config holds into the id
     * sent by exitApp.
     */
    private val deviceId = CommonConfig.instance.get("ANDROID_DEVICE_ID", "").toString()
    /**
     * Kept private and mutable here, and exposed read-only as state, so only this class posts exit
     * results.
     */
    private val stateLiveData = MutableLiveData<ResultState<Any>>()
    val state: LiveData<ResultState<Any>> = stateLiveData

    /**
     * 检查app版本
     */
    fun checkVersion() {
        //处于loading状态
        UpdateChecker.updateState.value = ResultState(isLoading = true)
        // The loading state above is posted before the request is launched, so observers see it
        // first.
        launchOnUI {
            val result = centerRepository.requestAppVersion()
            when (result) {
                is UiResult.Success -> {
                    // The cast assumes a successful result carries a VersionBean; any other
                    // payload throws ClassCastException here.
                    val version = result.data as VersionBean
                    UpdateChecker.updateState.value = ResultState(data = version)
                }
                is UiResult.Error -> {
                    // The exception message can be null, so the error state here may carry no
                    // text, unlike exitApp's fallback below.
                    val error = result.exception.message
                    UpdateChecker.updateState.value = ResultState(errorMessage = error)
                }
            }
        }
    }

    // 判断是否是特权用户
    fun isPrivileged(): Boolean {
        // Either check alone grants privilege: user name admin, or a login bean whose
        // additionalInformation.clazz is 2; a null bean skips its check.
        UserSession.userBean?.let {
            if (it.userName == "admin") {
                return true
            }
        }

        UserSession.getLoginBean()?.let {
            if (it.additionalInformation?.clazz == 2) {
                return true
            }
        }

        return false
    }

    fun exitApp() {
        launchOnUI {
            stateLiveData.value = ResultState(isLoading = true)
            val result = repos.exitApp(deviceId)
            when (result) {
                is UiResult.Success -> {
                    stateLiveData.value = ResultState(isLoading = false, data = result.data)
                }

                is UiResult.Error -> {
                    // Falls back to the exception's toString when it has no message, so this error
                    // state always has text.
                    stateLiveData.value = ResultState(
                        isLoading = false,
                        errorMessage = result.exception.message ?: result.exception.toString()
                    )
                }
            }
        }
    }
}
