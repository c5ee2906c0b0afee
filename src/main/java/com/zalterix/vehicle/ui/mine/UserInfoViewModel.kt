/*
 * Holds the profile data shown on the user info screen and carries out the driver's license
 * update. The observable fields are filled once from the session's user bean when the view model
 * is built. editLicenseInfo posts a loading state and calls the repository. On success it updates
 * the fields, the same bean and the bean's stored JSON copy; on failure it posts the error
 * message.
 */
package com.zalterix.vehicle.ui.mine

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import app.comm.repository.UserRepository
import app.session2.EnterpriseManager
import app.session2.UserSession
import app.storage.UserInfoStore
import app.util.CheckUtil

/**
 * 用户信息界面ViewModel
 *
 */
class UserInfoViewModel(
    private val repository: UserRepository
) : BaseViewModel(){
    /**
     * 手机号
     *
     */
    val maskedMobileField = ObservableField<String>()
    /**
     * 更新数据 UI
     *
     */
    private val mutableUiState = MutableLiveData<BaseViewModel.ResultState<String>>()
    val uiState: LiveData<BaseViewModel.ResultState<String>> = mutableUiState

    /**
     * 企业
     *
     */
    val enterpriseName = EnterpriseManager.getEnterpriseBean()?.name ?: ""
    /**
     * 驾照信息
     *
     */
    val licenseTypeField = ObservableField<String>()
    /**
     * 驾照证号
     *
     */
    val licenseNumField = ObservableField<String>()
    /**
     * 用户头像
     *
     */
    val avatarField = ObservableField<String>()
    /**
     * 用户信息
     *
     */
    val  userBean = UserSession.getUserBean()
    /**
     * With no session user nothing is set and the fields stay null; a user without a mobile number
     * gets a null masked number.
     */
    init {
        userBean?.let { user ->
            licenseTypeField.set(user.licenseType)
            licenseNumField.set(user.licenseNum)
            maskedMobileField.set(user.mobile?.let { CheckUtil.maskPhoneNumber(it) })
        }
        // The avatar falls back to the user's name when there is no picture file path.
        UserSession.getUserBean()?.let {user ->
            avatarField.set(user.userPicFile?.filePath ?: user.name)
        }
    }

    /**
     * 修改驾照信息
     */
    fun editLicenseInfo(licenseType:String,code:String){
        // Set synchronously before the coroutine starts, so the observer shows loading before the
        // request runs.
        mutableUiState.value = BaseViewModel.ResultState(isLoading = true)
        launchOnUI {
            val params = HashMap<String, String>()
            params["licenseType"] = licenseType
            params["licenseNum"] = code
            val result =  repository.requestEditDriverLicense(params)
            when(result){
                is UiResult.Success ->{
                    // data holds the success text that the activity toasts, and the fields change
                    // only after the server accepts the update.
                    mutableUiState.value = BaseViewModel.ResultState(isLoading = false, data = "修改成功")
                    licenseTypeField.set(licenseType)
                    licenseNumField.set(code)
                    // 更新本地数据
                    userBean?.licenseNum = code
                    userBean?.licenseType = licenseType
                    // The changed bean is serialized whole and saved under USER_BEAN_KEY, so the
                    // new license is kept in storage.
                    UserInfoStore.getInstance().putString("USER_BEAN_KEY",Gson().toJson(userBean))
                }
                is UiResult.Error ->{
                    // The message may be null, and then the activity shows no toast.
                    val error = result.exception.message
                    mutableUiState.value = BaseViewModel.ResultState(isLoading = false, errorMessage = error)
                }
            }
        }
    }

    /**
     * 是否是 admin
     */
    fun isAdmin():Boolean{
        // The match is exact and case-sensitive; with no session user, the nullable equals
        // compares null to "admin" and returns false.
        return userBean?.userName.equals("admin")
    }
}
