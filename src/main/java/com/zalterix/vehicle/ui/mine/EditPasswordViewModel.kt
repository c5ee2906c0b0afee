/*
 * Holds the change-password form for data binding, checks the new password, encrypts both
 * passwords and sends them through UserRepository, and reports each stage through resultState.
 * editPassword runs validateInput first, and any failure leaves its message in resultState with no
 * request sent. Otherwise resultState turns to loading and both passwords are encrypted with a key
 * parsed from RsaEncryptor.getPublicKeyText. Only then does launchOnUI make the repository call
 * and map Success or Error into resultState. additionalInformation is read from UserSession once,
 * when the view model is built.
 */
package com.zalterix.vehicle.ui.mine

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import app.comm.repository.UserRepository
import app.session2.UserSession
import app.util.CheckUtil
import app.util.RsaEncryptor

class EditPasswordViewModel(
    private val repository: UserRepository,
) : BaseViewModel() {

    /**
     * 附加信息，登录接口返回的部分信息
     */
    val additionalInformation = UserSession.getLoginBean()?.additionalInformation

    // 原密码
    val oldPassword = MediatorLiveData<String>()
    // 新密码
    val newPassword = MediatorLiveData<String>()

    // 确认密码
    val confirmPassword = MediatorLiveData<String>()

    // 密码编辑结果状态
    val resultState = MutableLiveData<ResultState<String>>()

    /**
     * 获取用户名信息，如果是手机号做脱敏处理
     */
    fun getUserName(): String {
        // An 11-character user name is masked with maskPhoneNumber, while a 10-character one is
        // returned unchanged. When additionalInformation or userName is null the length check
        // fails, and toString on null gives the text "null".
        return if (additionalInformation?.userName?.length == 11) {
            CheckUtil.maskPhoneNumber(additionalInformation?.userName)
        } else {
            additionalInformation?.userName.toString()
        }
    }

    /**
     * 验证输入是否有效
     * @return true: 校验未通过（密码格式不正确或两次密码不一致）, false: 校验通过
     */
    private fun validateInput(): Boolean {
        // Checks run in order and stop at the first failure, so a malformed new password is
        // reported even when the confirmation also differs; oldPassword is not checked here.
        return when {
            !CheckUtil.isValidPassword(newPassword.value) -> {
                resultState.value = ResultState(errorMessage = "密码格式不正确")
                true
            }

            !TextUtils.equals(newPassword.value, confirmPassword.value) -> {
                resultState.value = ResultState(errorMessage = "两次密码不一致")
                true
            }

            else -> false
        }
    }

    /**
     * 编辑密码
     */
    fun editPassword() {
        // On failure, validateInput has already put its error into resultState, so returning is
        // enough.
        if (validateInput()) {
            return
        }

        // 执行网络请求
        resultState.value = ResultState(isLoading = true) // 设置加载状态

        // 公钥加密
        val encodedOldPwd = oldPassword.value?.let {
            // The key text is parsed again for each password. The encoded value stays null when
            // oldPassword is null or when parsing gives no key.
            RsaEncryptor.parsePublicKey(RsaEncryptor.getPublicKeyText())?.let { pk ->
                RsaEncryptor.encrypt(it.toByteArray(), pk)
            }
        }
        val encodedNewPwd = newPassword.value?.let {
            RsaEncryptor.parsePublicKey(RsaEncryptor.getPublicKeyText())?.let { pk ->
                RsaEncryptor.encrypt(it.toByteArray(), pk)
            }
        }


        // Encryption runs before the coroutine starts; only the repository call and the mapping of
        // its result run inside launchOnUI.
        launchOnUI {
            val result = repository.requestEditPassword(
                hashMapOf(
                    "oldPassword" to (encodedOldPwd ?: ""),
                    "newPassword" to (encodedNewPwd ?: ""),
                ),
            )
            // Success always reports the fixed success text. Error passes the exception's message,
            // which may be null.
            when (result) {
                is UiResult.Success -> {
                    // 处理成功逻辑
                    resultState.value = ResultState(
                        data = "修改成功"
                    )
                }

                is UiResult.Error -> {
                    // 处理失败逻辑
                    resultState.value = ResultState(
                        errorMessage = result.exception.message
                    )
                }
            }
        }
    }
}
