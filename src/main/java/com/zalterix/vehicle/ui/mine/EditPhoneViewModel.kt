/*
 * Backs the change-phone screen: it checks the phone number and SMS code, requests codes with a
 * 60-second resend countdown, submits the change, and on success updates the cached user bean.
 * smsResult carries SMS request states and also the input errors found by editPhone, while
 * editPhoneResult carries only the change request. The SMS button's text and enabled flag are
 * ObservableField and ObservableBoolean values for data binding. requestSmsCode disables the
 * button; a failed request re-enables it at once, while a successful one starts the countdown,
 * whose onFinish re-enables it. onCleared cancels any running timer.
 */
package com.zalterix.vehicle.ui.mine

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import app.comm.repository.UserRepository
import app.session2.UserSession
import app.storage.UserInfoStore
import app.util.CheckUtil

class EditPhoneViewModel(
    private val repository: UserRepository,
) : BaseViewModel() {

    // 手机号
    val phoneNumber = MutableLiveData<String>()

    // 验证码
    val smsCode = MutableLiveData<String>()

    // 验证码按钮文字
    val smsButtonText = ObservableField<String>("获取验证码")

    // 验证码按钮是否可点击
    val smsButtonEnabled = ObservableBoolean(true)

    // 短信验证码请求状态结果
    val smsResult = MutableLiveData<ResultState<String>>()

    // 手机号编辑请求结果
    val editPhoneResult = MutableLiveData<ResultState<String>>()

    // 用户信息
    private val userBean = UserSession.getUserBean()

    /**
     * Keeps the running countdown so onCleared can cancel it; each startCountDown replaces it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Masks the mobile stored in the session's user bean; null when there is no bean or no mobile.
     */
    fun getMaskedMobile(): String? {
        return userBean?.mobile?.let { CheckUtil.maskPhoneNumber(it) }
    }

    /**
     * 验证输入是否有效
     * @return true: 校验未通过（手机号格式不正确或验证码为空）, false: 校验通过
     */
    private fun validateInputs(): Boolean {
        // Errors go to smsResult, not editPhoneResult, so the fragment shows them through
        // onSmsCodeResult. The phone is checked before the code.
        return when {
            !CheckUtil.isValidPhoneNumber(phoneNumber.value) -> {
                smsResult.value = ResultState(errorMessage = "手机号格式不正确")
                true
            }

            TextUtils.isEmpty(smsCode.value) -> {
                smsResult.value = ResultState(errorMessage = "验证码不能为空")
                true
            }

            else -> false
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        // 60 * 1000 gives 60000 ms with 1000 ms ticks. onTick divides and truncates, so 59999 ms
        // left shows as "59s".
        val countDownTime: Long = 60 * 1000 //60秒
        // The button stays disabled for the whole countdown because only onFinish re-enables it.
        countDownTimer = object : CountDownTimer(countDownTime, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                smsButtonText.set("${millisUntilFinished / 1000}s")
            }

            override fun onFinish() {
                smsButtonEnabled.set(true)
                smsButtonText.set("再次获取")
            }
        }.start()
    }


    /**
     * 修改手机号
     */
    fun editPhone() {
        // The validation error is already in smsResult, so nothing more is published here.
        if (validateInputs()) {
            return
        }
        // 执行网络请求
        editPhoneResult.value = ResultState(isLoading = true) // 设置加载状态

        launchOnUI {
            val result = repository.requestEditPhone(
                hashMapOf(
                    "mobile" to (phoneNumber.value ?: ""),
                    "smsCode" to (smsCode.value ?: ""),
                ),
            )
            // On success the bean's mobile is overwritten with the current phoneNumber, and the
            // whole bean is saved as Gson JSON under USER_BEAN_KEY. On error a missing message
            // falls back to a fixed failure text.
            when (result) {
                is UiResult.Success -> {
                    // 处理成功逻辑
                    editPhoneResult.value = ResultState(
                        data = "修改成功"
                    )
                    //更新缓存手机号
                    userBean?.mobile = phoneNumber.value ?: ""
                    //缓存最新的用户信息
                    UserInfoStore.getInstance().putString("USER_BEAN_KEY", Gson().toJson(userBean))

                }

                is UiResult.Error -> {
                    // 处理失败逻辑
                    editPhoneResult.value = ResultState(
                        errorMessage = result.exception.message ?: "修改失败"
                    )
                }
            }
        }
    }

    /**
     * 请求短信验证码
     */
    fun requestSmsCode() {
        // Only the phone number is checked here, since no code is needed to request one.
        if (!CheckUtil.isValidPhoneNumber(phoneNumber.value)){
            smsResult.value = ResultState(errorMessage = "手机号格式不正确")
            return
        }
        // 执行网络请求
        smsResult.value = ResultState(isLoading = true) // 设置加载状态
        // Disabled before the request so repeated taps cannot start a second one. It is re-enabled
        // on error, or by the countdown's onFinish.
        smsButtonEnabled.set(false)

        launchOnUI {
            val result = repository.requestSmsCode(
                phoneNumber.value ?: ""
            )
            when (result) {
                is UiResult.Success -> {
                    // 处理成功逻辑
                    startCountDown()
                    // The countdown is started before the success state is published.
                    smsResult.value = ResultState(
                        data = "发送成功"
                    )
                }

                is UiResult.Error -> {
                    // 处理失败逻辑
                    smsResult.value = ResultState(
                        errorMessage = result.exception.message ?: "发送失败"
                    )
                    //重置验证码按钮
                    smsButtonEnabled.set(true)
                }
            }
        }
    }

    /**
     * 清空手机号
     */
    fun clearPhoneNumber() {
        // Sets an empty string, not null, so later validation sees "" and fails the phone check.
        phoneNumber.value = ""
    }

    override fun onCleared() {
        // Cancelling keeps onTick and onFinish from writing to the button fields after the view
        // model is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

}
