/*
 * Screen that resets the current user's login password using an SMS code. Tapping the send-code
 * view shows loading and asks the view model for a code. The single result observer then masks the
 * phone number in a toast and starts a five-minute countdown. The OK button checks the passwords
 * locally, then verifies the code; a successful check chains straight into the reset, whose
 * success opens a popup that leads only to the login screen. Loading is shown by the click
 * handlers and dismissed by the observer, so every server step must post a result or an error.
 */
package com.zalterix.vehicle.ui.mine

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.Checkable

import androidx.core.content.ContextCompat

import session.SessionNavigator
import app.session2.UserSession
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.util.CheckUtil

import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityRetrievePasswordBinding
import com.zalterix.vehicle.ui.pop.TipsPop

import org.koin.androidx.viewmodel.ext.android.getViewModel

import kotlin.math.roundToInt

class RetrievePasswordActivity :
    BaseBindingActivity<ActivityRetrievePasswordBinding>() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created on first use by Koin and scoped to this activity; no thread-safe lazy is needed
     * because it is only touched from UI callbacks.
     */
    private val viewModel: RetrievePasswordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = RetrievePasswordViewModel::class, qualifier = null, parameters = null)
    }

    override fun getLayoutResId(): Int = R.layout.activity_retrieve_password

    override fun initData() {
        mBinding.tvCurrentUsername.text = "您当前帐户为：" + UserSession.getUserBean()?.userName
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig()
            .titleBar(mBinding.toolbar)
    }

    override fun onInitComplete() {
        // Result events carry a step in type. 1 means the SMS code was sent. 2 means the code was
        // verified, which chains straight into the reset, so loading stays shown. 3 means the
        // password was changed. A false or null data is ignored.
        viewModel.result.observe(this) {
            it.data?.let { suc ->
                if (!suc) return@let
                when (it.type) {
                    RetrievePasswordViewModel.TYPE_SEND_SMS -> {
                        dismissLoading()
                        val bean = UserSession.getUserBean()
                        // The number is masked by keeping its first three and last four
                        // characters, so 13812345678 is shown as 138****5678.
                        val phoneNumber = bean?.mobile
                        if (phoneNumber.isNullOrBlank()) {
                            showErrorToast("发送成功！")
                        } else {
                            showErrorToast(
                                "验证码已发送至${phoneNumber.subSequence(0, 3)}****${
                                    phoneNumber.subSequence(
                                        phoneNumber.length - 4,
                                        phoneNumber.length
                                    )
                                }"
                            )
                        }
                        // Runs only after a confirmed send, so a failed request leaves the button
                        // clickable.
                        startCountDown()
                    }

                    RetrievePasswordViewModel.TYPE_CHECK_SMS -> {
                        // The confirm field is sent as the new password; the OK handler has
                        // already required it to equal the new-password field.
                        viewModel.retrieveLoginPassword(
                            mBinding.etSmsCode.strText, mBinding.etConfirmNewPassword.strText
                        )
                    }

                    RetrievePasswordViewModel.TYPE_RETRIEVE_PWD -> {
                        dismissLoading()
                        // Back press and outside taps are disabled, so the only way out is the
                        // button that navigates to login.
                        TipsPop(this).setMessage(R.string.change_password_success_message)
                            .hideCancel().setOkButton(getString(R.string.login)) {
                                SessionNavigator.instance().navigateToLogin(this)
                            }.setBackPressEnable(false).setOutSideDismiss(false).showPopupWindow()
                    }
                }
            }
            // Errors are handled separately from data and always hide the loading started by a
            // click.
            it.errorMessage?.let { errMsg ->
                dismissLoading()
                showErrorToast(errMsg)
            }
        }
    }

    private fun startCountDown() {
        // The timer is built once and reused for the life of the activity.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(5 * 60 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.tvSendSmsCode.isEnabled = false
                    // The shown seconds are rounded rather than truncated, so 299,400 ms remaining
                    // shows as 299s and the first tick near 300,000 ms shows 300s.
                    mBinding.tvSendSmsCode.text = "${(millisUntilFinished.toDouble() / 1000).roundToInt()}s"
                    mBinding.tvSendSmsCode.setTextColor(
                        ContextCompat.getColor(
                            this@RetrievePasswordActivity, R.color.color_999999
                        )
                    )
                }

                override fun onFinish() {
                    mBinding.tvSendSmsCode.text = resources.getString(R.string.login_send_code)
                    mBinding.tvSendSmsCode.isEnabled = true
                    mBinding.tvSendSmsCode.setTextColor(
                        ContextCompat.getColor(
                            this@RetrievePasswordActivity, R.color.color_FF001245
                        )
                    )
                }
            }
        }

        // Cancelling before starting makes every successful send restart a full five minutes
        // instead of stacking a second countdown.
        countDownTimer?.cancel()
        countDownTimer?.start()
    }

    override fun initListener() {
        val sendSmsCodeView = mBinding.tvSendSmsCode
        sendSmsCodeView.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The last click time is kept on the view itself, so the throttle holds across
            // repeated listener calls.
            if (currentTimeMillis - sendSmsCodeView.getLastClickTime() > 800L || sendSmsCodeView is Checkable) {
                sendSmsCodeView.setLastClickTime(currentTimeMillis)
                showLoading()
                viewModel.sendForgotPasswordSmsCode()
            }
        }
        mBinding.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // All three watchers compute the same rule, so editing any field enables OK only
                // while the code, the new password and the confirmation are all non-blank.
                mBinding.btnOk.isEnabled = !(mBinding.etSmsCode.text.isNullOrBlank() || mBinding.etNewPassword.text.isNullOrBlank() || mBinding.etConfirmNewPassword.text.isNullOrBlank())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.btnOk.isEnabled = !(mBinding.etSmsCode.text.isNullOrBlank() || mBinding.etNewPassword.text.isNullOrBlank() || mBinding.etConfirmNewPassword.text.isNullOrBlank())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.etConfirmNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.btnOk.isEnabled = !(mBinding.etSmsCode.text.isNullOrBlank() || mBinding.etNewPassword.text.isNullOrBlank() || mBinding.etConfirmNewPassword.text.isNullOrBlank())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.btnOk.setOnClickListener {
            // The mismatch check runs before the format check, so unequal passwords report only
            // the mismatch. No loading is shown until both checks pass.
            if (mBinding.etNewPassword.strText != mBinding.etConfirmNewPassword.strText) {
                showErrorToast("新密码输入不一致")
                return@setOnClickListener
            }
            if (!CheckUtil.isValidPassword(mBinding.etNewPassword.strText)) {
                showErrorToast("密码格式不正确")
                return@setOnClickListener
            }
            showLoading()
            // Only the code is verified here; the reset itself is sent from the observer when the
            // verify result arrives.
            viewModel.checkForgotPasswordSmsCode(mBinding.etSmsCode.strText)
        }
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from writing to the binding after the activity is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
