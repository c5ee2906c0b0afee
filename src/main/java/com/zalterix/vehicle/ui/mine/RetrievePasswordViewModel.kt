/*
 * Runs a three-step password recovery flow: request an SMS code, check it, then submit a new
 * password, each through the user repository inside launchOnIO. All three steps report through one
 * LiveData, and each TypedResultState is tagged with a type constant so the observer can tell
 * which step finished. A success posts data = true, and an error posts the exception message. The
 * user name is read from UserSession on every call and falls back to an empty string when no user
 * bean is stored.
 */
package com.zalterix.vehicle.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import app.session2.UserSession
import app.comm.repository.UserRepository
import app.util.RsaEncryptor

class RetrievePasswordViewModel(
    private val userRepo: UserRepository
) : BaseViewModel() {

    /**
     * Written only with postValue, because updates come from the launchOnIO block rather than
     * being set directly; the read-only result exposes it to observers.
     */
    private val mutableResult = MutableLiveData<TypedResultState<Boolean>>()
    val result: LiveData<TypedResultState<Boolean>>
        get() = mutableResult

    /**
     * Tags that tell apart the step results sharing the one LiveData.
     */
    companion object {
        const val TYPE_SEND_SMS = 1
        const val TYPE_CHECK_SMS = 2
        const val TYPE_RETRIEVE_PWD = 3
    }

    /**
     * 发送忘记密码验证码
     */
    fun sendForgotPasswordSmsCode() {
        launchOnIO {
            val userName = UserSession.getUserBean()?.userName ?: ""
            // Any UiResult other than Success or Error posts nothing, so observers get no update
            // for that call.
            when (val result = userRepo.sendForgotPasswordSmsCode(userName)) {
                is UiResult.Success -> {
                    mutableResult.postValue(TypedResultState(type = TYPE_SEND_SMS, data = true))
                }
                is UiResult.Error -> {
                    val errorMessage = result.exception.message
                    mutableResult.postValue(TypedResultState(type = TYPE_SEND_SMS, errorMessage = errorMessage))
                }
                else -> {
                }
            }
        }
    }

    /**
     * 验证忘记密码验证码
     */
    fun checkForgotPasswordSmsCode(smsCode: String) {
        launchOnIO {
            // The key names userName and smsCode are the same here as in retrieveLoginPassword.
            val param = hashMapOf<String, Any>()
            param["userName"] = UserSession.getUserBean()?.userName ?: ""
            param["smsCode"] = smsCode
            when (val result = userRepo.checkForgotPasswordSmsCode(param)) {
                is UiResult.Success -> {
                    mutableResult.postValue(TypedResultState(type = TYPE_CHECK_SMS, data = true))
                }
                is UiResult.Error -> {
                    val errorMessage = result.exception.message
                    mutableResult.postValue(TypedResultState(type = TYPE_CHECK_SMS, errorMessage = errorMessage))
                }
                else -> {
                }
            }
        }
    }

    /**
     * 提交找回密码结果
     */
    fun retrieveLoginPassword(smsCode: String, newPassword: String) {
        launchOnIO {
            val param = hashMapOf<String, Any>()
            param["userName"] = UserSession.getUserBean()?.userName ?: ""
            param["smsCode"] = smsCode
            // The new password is RSA-encrypted with the loaded public key and stored under
            // newPassword. If loadPublicKey returns null, the let block is skipped and the map
            // holds only userName and smsCode.
            val keyStr = RsaEncryptor.getPublicKeyStr()
            RsaEncryptor.loadPublicKey(keyStr)?.let { publicKey ->
                param["newPassword"] = RsaEncryptor.encrypt(newPassword.toByteArray(Charsets.UTF_8), publicKey)
            }
            when (val result = userRepo.retrieveLoginPassword(param)) {
                is UiResult.Success -> {
                    mutableResult.postValue(TypedResultState(type = TYPE_RETRIEVE_PWD, data = true))
                }
                is UiResult.Error -> {
                    val errorMessage = result.exception.message
                    mutableResult.postValue(TypedResultState(type = TYPE_RETRIEVE_PWD, errorMessage = errorMessage))
                }
                else -> {
                }
            }
        }
    }
}
