/*
 * Drives the login screen in two modes, password and SMS code, which the user toggles by tapping
 * the login-type text. Each click first checks the input, then either calls the view model
 * directly or, when the server config reports a supported region, looks up the account's region
 * first. In that case handleServerAreaResult picks a server URL, switches to it and resumes
 * whichever step loginType recorded. Four live-data handlers then show progress, start the
 * 60-second resend countdown, prefill saved accounts or open the main screen. Every text change
 * re-evaluates the login button, and an SMS observer registered after READ_SMS is granted fills in
 * the code field.
 */
package com.zalterix.vehicle.ui.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.util.CheckUtil
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.DialogImageCodeLayoutBinding
import com.zalterix.vehicle.databinding.FragmentLoginBinding
import com.zalterix.vehicle.model.bean.ServerAreaBean
import com.zalterix.vehicle.ui.login.pop.AccountListPop
import com.zalterix.vehicle.ui.login.pop.RegionSelectionPop
import com.zalterix.vehicle.ui.main.MainActivity
import com.zalterix.vehicle.ui.pop.TipsPop
import app.session2.DialogHelper
import app.db.entity.AccountPasswordEntity
import app.ui.ext.hideKeyboardAndClearFocus
import app.ui.ext.showToast
import app.vehicle.utils.DigitsChecker
import app.net.api.NetResultCode
import app.session.ServerConfig
import sms.SmsCodeCallback
import sms.SmsObserver
import app.util2.UpdateChecker
import kotlin.math.roundToInt

class LoginFragment : BaseBindingFragment<FragmentLoginBinding>() {

    companion object {
        fun newInstance() = LoginFragment()

        const val MODE_PASSWORD = 0  // 密码登录
        const val MODE_SMS_CODE = 1  // 验证码登录
    }

    /**
     * The constructor is called directly rather than through a provider, so each fragment instance
     * gets its own view model.
     */
    private val viewModel: LoginViewModel by lazy { LoginViewModel() }
    private var accountListPop: AccountListPop? = null // 本地登录过的账户
    private var countDownTimer: CountDownTimer? = null // 验证码60秒时间
    /**
     * Only set just before a region lookup, so handleServerAreaResult knows whether to resume by
     * sending an SMS code or by logging in with a password.
     */
    private var loginType = MODE_PASSWORD
    private var smsObserver: SmsObserver? = null
    /**
     * Tracks which form is showing and is flipped by onLoginModeClick. It is independent of
     * loginType, which only records the step to resume after a region lookup.
     */
    private var passwordMode = true
    
    // 权限请求
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // 用户同意了权限
                smsObserver = SmsObserver(
                    requireContext(), Handler(Looper.getMainLooper()),
                    object : SmsCodeCallback {
                        // A null code sets empty text. Setting the text fires the SMS-code
                        // watcher, so the login button state is recomputed as if the user had
                        // typed the code.
                        override fun onSmsCode(smsCode: String?) {
                            mBinding.etSmsCode.setText(smsCode)
                        }
                    })
                // The second argument is true, so changes anywhere under the SMS provider tree are
                // reported. onDestroyView unregisters this same instance.
                requireActivity().contentResolver.registerContentObserver(
                    Uri.parse("content://sms/"), true, smsObserver!!
                )
            } else {
                // On denial nothing is registered, and the code has to be typed by hand.
                requireContext().showToast("请在设置中打开短信权限")
            }
        }


    private fun onAccountListClick(v: View) {
        showAccountList()
    }

    private fun onLoginModeClick(v: View) {
        passwordMode = !passwordMode

        if (passwordMode) {
            mBinding.tvLoginType.text = getString(R.string.password_login)
            mBinding.etUsername.setHint(R.string.please_input_account)
            mBinding.etUsername.inputType = InputType.TYPE_CLASS_TEXT
            // Same rule as handleAccountList: the arrow appears only when more than one saved
            // account exists, since a single one is already prefilled.
            mBinding.ivAccountList.visibility = if (viewModel.localAccounts.size > 1) View.VISIBLE else View.GONE
            mBinding.etPassword.visibility = View.VISIBLE
            mBinding.tvSendCode.visibility = View.GONE
            mBinding.etSmsCode.visibility = View.GONE
            mBinding.llRemmberPassword.visibility = View.VISIBLE
        } else {
            mBinding.tvLoginType.text = getString(R.string.sms_code_login)
            mBinding.etUsername.setHint(R.string.please_input_phone_number)
            mBinding.ivAccountList.visibility = View.GONE

            // A non-numeric account name would not fit the number input set below, so it is
            // cleared. A username of digits only, such as a phone number, is kept.
            if (!DigitsChecker.isDigitsOnly(mBinding.etUsername.text.toString())) {
               mBinding.etUsername.text = null
            }

            mBinding.etUsername.inputType = InputType.TYPE_CLASS_NUMBER
            // INVISIBLE rather than GONE keeps the password field's space in the layout, so the
            // form does not shift when modes toggle.
            mBinding.etPassword.visibility = View.INVISIBLE
            mBinding.etSmsCode.visibility = View.VISIBLE
            mBinding.tvSendCode.visibility = View.VISIBLE
            mBinding.llRemmberPassword.visibility = View.INVISIBLE
        }
        // The mode decides which second field is required, so enablement must be recomputed after
        // every toggle.
        updateLoginButtonState()
    }

    /**
     * Checks run in order: empty first, then phone format. Each failure shows a toast and returns
     * without any request.
     */
    private fun onSendCodeClick(v: View) {
        val account = mBinding.etUsername.text.toString()

        if (account.isEmpty()) {
            showSuccessToast(getString(R.string.please_input_phone_number))
            return
        } else if (!CheckUtil.isValidPhoneNumber(account)) {
            showSuccessToast(getString(R.string.please_input_correct_phone_number))
            return
        }

        // With region support the send is deferred: loginWithServerUrl sends the code once the
        // server has been switched for this account.
        if (ServerConfig.getInstance().isSupportedRegion()) {
            loginType = MODE_SMS_CODE
            viewModel.getAccountBelongingRegion(account)
        } else {
            viewModel.sendLoginSmsCode(account)
        }
    }

    private fun onLoginClick(v: View) {

        val account = mBinding.etUsername.text.toString()

        if (account.isEmpty()) {
            showSuccessToast(getString(if (passwordMode) R.string.please_input_account else R.string.please_input_phone_number))
            return
        }

        if (passwordMode) {
            val password = mBinding.etPassword.text.toString()
            if (password.isEmpty()) {
                showSuccessToast(getString(R.string.please_input_password))
                return
            }

            // 需要验证图片验证码
            if (viewModel.captchaCodeLive.value != null) {
                // A captcha is pending. The dialog's confirm button calls loginWithPassword
                // directly, skipping the region lookup.
                showImageCodeDialog()
            } else {
                if (ServerConfig.getInstance().isSupportedRegion()) {
                    loginType = MODE_PASSWORD
                    viewModel.getAccountBelongingRegion(account)
                } else {
                    viewModel.loginWithPassword(
                        account, password, mBinding.cbRememberPassword.isChecked
                    )
                }
            }
        } else {
            // SMS login checks only the phone format. An empty code is already blocked because
            // updateLoginButtonState disables the button.
            if (!CheckUtil.isValidPhoneNumber(account)) {
                showSuccessToast(getString(R.string.please_input_correct_phone_number))
                return
            }
            // No region lookup or server switch happens on this path; the request goes to
            // whichever server ServerConfig currently holds.
            viewModel.loginWithSmsCode(
                account, mBinding.etSmsCode.text.toString()
            )
        }
    }

    /**
     * Reads the account, password and remember flag again at confirm time. The captcha text
     * reaches the view model through the dialog's binding to captchaInput.
     */
    private fun onPasswordDialogConfirm(
        dialog: AlertDialog,
        v: View
    ) {
        viewModel.loginWithPassword(
            mBinding.etUsername.text.toString(),
            mBinding.etPassword.text.toString(),
            mBinding.cbRememberPassword.isChecked
        )
        dialog.dismiss()
    }

    /**
     * The countdown starts only when data is exactly Boolean true. An error message, if present,
     * is shown regardless.
     */
    private fun handleSendCodeState(state: BaseViewModel.ResultState<*>) {
        if (state.isLoading) {
            showProgressDialog(getString(R.string.loading_send))
        } else {
            dismissLoading()
            if (state.data == true) {
                startCountDown()
            }
            state.errorMessage?.let {
                showSuccessToast(it)
            }
        }
    }

    /**
     * Resolves which server to log in against. Loading stays visible on any path that goes on to
     * loginWithServerUrl and is dismissed on every path that stops.
     */
    private fun handleServerAreaResult(state: BaseViewModel.ResultState<*>) {
        if (state.isLoading) {
            showProgressDialog(getString(R.string.loading_login))
        } else {
            // On lookup failure it falls back to a URL ServerConfig holds for this account. Only
            // if that is empty does the error surface.
            state.errorMessage?.let { error ->
                val account = mBinding.etUsername.text.toString()
                val url = ServerConfig.getInstance().getAccountInfo(account)
                if (url.isEmpty()) {
                    dismissLoading()
                    showErrorToast(error)
                } else {
                    loginWithServerUrl(url, loginType)
                }
            }

            // Three cases: no region means the account does not exist, one region is used
            // directly, and two or more let the user choose.
            state.data?.let { data ->
                val list = data as List<ServerAreaBean>
                if (list.isEmpty()) {
                    dismissLoading()
                    TipsPop(this)
                        .setTitle(R.string.tips_login_msg)
                        .setMessage(R.string.tips_login_account_not_exit_msg)
                        .hideCancel()
                        .setOkButton(getString(R.string.i_known)) { v ->
                            onTipsConfirm(v)
                        }.showPopupWindow()
                } else if (list.size < 2) {
                    // For example, appLoginUrl "a/b" becomes "a/b/api/" via buildApiUrl before the
                    // server switch.
                    val bean = list.first()
                    if (bean.appLoginUrl.isNullOrEmpty()) {
                        dismissLoading()
                        showErrorToast(getString(R.string.app_login_url_error))
                    } else {
                        loginWithServerUrl(buildApiUrl(bean.appLoginUrl), loginType)
                    }
                } else {
                    // Loading is dismissed before the picker opens. After a choice,
                    // loginWithServerUrl's request shows it again through its own state handler.
                    dismissLoading()
                    RegionSelectionPop(requireContext()).setRegions(list).setOnConfirmListener {
                        // The protocol type is only validated here, in the multi-region path, not
                        // for a single region.
                        if (TextUtils.isEmpty(it.protocolType)) {
                            dismissLoading()
                            showErrorToast(getString(R.string.protocol_type_error))
                        } else if (TextUtils.isEmpty(it.appLoginUrl)) {
                            dismissLoading()
                            showErrorToast(getString(R.string.app_login_url_error))
                        } else {
                            loginWithServerUrl(buildApiUrl(it.appLoginUrl), loginType)
                        }
                    }.showPopupWindow()
                }
            }
        }
    }

    /**
     * Appends "api/" so exactly one slash separates the two parts, for example "h/" and "h" both
     * give "h/api/". Callers pass only non-empty values.
     */
    private fun buildApiUrl(loginUrl: String?): String {
        return if (loginUrl != null && loginUrl.endsWith("/")) {
            "${loginUrl}api/"
        } else {
            "$loginUrl/api/"
        }
    }

    private fun onTipsConfirm(v: View) {}

    /**
     * Any non-null data counts as success. Loading shows a progress dialog after the keyboard is
     * hidden.
     */
    private fun handleLoginResult(state: BaseViewModel.ResultState<*>) {
        if (state.isLoading) {
            // 主动关闭键盘
            activity?.hideKeyboardAndClearFocus()
            showProgressDialog(getString(R.string.loading_login))
        } else {
            dismissLoading()
            state.data?.let {
                showErrorToast("登录成功")
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                // Finishing the host activity keeps the back button from returning to the login
                // screen.
                requireActivity().finish()
            }

            state.errorMessage?.let {
                // This generic error message is replaced with a password-error text; any other
                // message is shown as is.
                if (it == NetResultCode.NET_OTHER_ERROR.message) {
                    showErrorToast("密码错误")
                } else {
                    showErrorToast(it)
                }
            }
        }
    }

    /**
     * Does nothing with no saved accounts. The popup is built once and reused, and its list is
     * refreshed from the view model on every show.
     */
    private fun showAccountList() {
        if (viewModel.localAccounts.isEmpty()) return

        if (accountListPop == null) {
            this.accountListPop =
                AccountListPop(this).setOnAccountSelected { entity ->
                    mBinding.etUsername.setText(entity.account)
                    mBinding.etPassword.setText(entity.password)
                }.setOnAllRemovedListener { allRemoved ->
                    if (allRemoved) mBinding.ivAccountList.visibility = View.GONE
                }

            this.accountListPop?.bindArrowView(mBinding.ivAccountList)
        }

        this.accountListPop?.setAccounts(viewModel.localAccounts)
        this.accountListPop?.showPopupWindow(mBinding.etUsername)
    }

    /**
     * Prefills the first saved account and ticks remember-password. The arrow is only needed when
     * there are others to choose from.
     */
    private fun handleAccountList(accounts: List<AccountPasswordEntity>) {
        mBinding.ivAccountList.visibility = if (accounts.size > 1) View.VISIBLE else View.GONE

        if (accounts.isNotEmpty()) {
            val account = accounts.firstOrNull()
            mBinding.etUsername.setText(account?.account)
            mBinding.etPassword.setText(account?.password)
            mBinding.cbRememberPassword.isChecked = true
        }
    }

    /**
     * Each opening requests a fresh captcha image and clears the previous input.
     */
    private fun showImageCodeDialog() {
        viewModel.getGraphicCode()
        viewModel.captchaInput.value = ""
        val dialogView = DialogImageCodeLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        // The lifecycle owner lets the dialog's data-binding expressions follow the view model's
        // live data.
        dialogView.lifecycleOwner = this
        val dialog = DialogHelper.showAlertDialog(requireActivity(), dialogView.root)
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false)

        // data binding variable id of the view model
        dialogView.setVariable(BR.viewModel, viewModel)
        dialogView.btnCancel.setOnClickListener { onImageCodeCancel(dialog, it) }
        dialogView.btnConfirm.setOnClickListener { onPasswordDialogConfirm(dialog, it) }
    }

    private fun onImageCodeCancel(dialog: AlertDialog, it: View?) {
        dialog.dismiss()
    }

    override fun getLayoutResId() = R.layout.fragment_login

    override fun immersionBarConfig(): ImmersionBar {
        // Transparent status bar with light icons, for a dark header behind the bar.
        return super.immersionBarConfig().transparentStatusBar()
            .statusBarDarkFont(false)
    }

    override fun initData() {
        // The result arrives through accountListLive, which onFinishInit observes.
        viewModel.getLocalDbAccountList()
    }

    override fun initListener() {
        // The TextWatchers below act only in onTextChanged; each keystroke in any of the three
        // fields re-runs updateLoginButtonState.
        mBinding.ivAccountList.setOnClickListener(::onAccountListClick)
        mBinding.tvLoginType.setOnClickListener(::onLoginModeClick)
        mBinding.etUsername.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                updateLoginButtonState()
            }

        })
        mBinding.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                updateLoginButtonState()
            }

        })
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                updateLoginButtonState()
            }

        })
        mBinding.tvSendCode.setOnClickListener(::onSendCodeClick)
        mBinding.btnLogin.setOnClickListener(::onLoginClick)
    }

    override fun initView() {
        viewModel.checkAppVersionInfo()
        // Requests READ_SMS each time the view is set up. If it is already granted, the launcher
        // callback registers the observer without prompting.
        permissionLauncher.launch(Manifest.permission.READ_SMS)
        // Starts in the disabled colour; the first text change, including the prefill by
        // handleAccountList, sets the real state.
        mBinding.btnLogin.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_bdbdbd))
    }

    override fun onFinishInit() {
        // The four observers route view-model results to the handlers above; the two result
        // handlers each receive loading and final states.
        viewModel.accountListLive.observe(this, ::handleAccountList)
        viewModel.smsCodeStatusLive.observe(this, ::handleSendCodeState)
        viewModel.serverAreas.observe(this, ::handleServerAreaResult)
        viewModel.loginStatusLive.observe(this, ::handleLoginResult)
        UpdateChecker.checkUpdate("LONG_CHECK_UPDATE", this, childFragmentManager)
    }

    /**
     * The server is switched before the request, so the call goes to the chosen region. The
     * loginType parameter shadows the field with the same name.
     */
    private fun loginWithServerUrl(serverUrl: String, loginType: Int) {
        if (serverUrl.isEmpty()) {
            showErrorToast("登录出错")
            dismissLoading()
            return
        }
        ServerConfig.getInstance().switchServer(serverUrl, true)
        if (loginType == MODE_SMS_CODE) {
            viewModel.sendLoginSmsCode(mBinding.etUsername.text.toString())
        } else {
            viewModel.loginWithPassword(
                mBinding.etUsername.text.toString(),
                mBinding.etPassword.text.toString(),
                mBinding.cbRememberPassword.isChecked
            )
        }
    }

    private var lastAccount = ""

    /**
     * A captcha requirement belongs to the account it was raised for. Editing the username, for
     * example from "a" to "ab", clears it so the next login takes the normal path.
     */
    private fun checkAccountChanged() {
        if (lastAccount != mBinding.etUsername.text.toString()) {
            viewModel.clearCaptchaCode()
            lastAccount = mBinding.etUsername.text.toString()
        }
    }

    /**
     * Counts 60000 ms in 1000 ms ticks. The first tick sees about 59999 ms, which rounds to "60s";
     * a value near 1002 ms shows "1s".
     */
    private fun startCountDown() {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // The button stays disabled while counting, so a new code cannot be requested
                // until onFinish re-enables it.
                mBinding.tvSendCode.isEnabled = false
                mBinding.tvSendCode.text =
                    "${(millisUntilFinished / 1000.0).roundToInt()}s"
                mBinding.tvSendCode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.color_999999
                    )
                )
            }

            override fun onFinish() {
                mBinding.tvSendCode.text = resources.getString(R.string.login_send_code)
                mBinding.tvSendCode.isEnabled = true
                mBinding.tvSendCode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.color_FF001245
                    )
                )
            }
        }
        countDownTimer?.start()
    }

    /**
     * Enabled only when the username and the mode's second field, either password or SMS code, are
     * both non-empty; the shadow and text colour follow the same flag.
     */
    private fun updateLoginButtonState() {
        val usernameLength = mBinding.etUsername.text?.length ?: 0
        val loginEnabled = if (passwordMode) {
            val passwordLength = mBinding.etPassword.text?.length ?: 0
            passwordLength > 0 && usernameLength > 0
        } else {
            val smsCodeLength = mBinding.etSmsCode.text?.length ?: 0
            smsCodeLength > 0 && usernameLength > 0
        }

        mBinding.btnLogin.isEnabled = loginEnabled
        mBinding.ivBtnLoginShadow.visibility = if (loginEnabled) View.VISIBLE else View.GONE
        mBinding.btnLogin.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (loginEnabled) R.color.colorWhite else R.color.color_bdbdbd
            )
        )

        // Runs on every text change, which is how edits to the username reach checkAccountChanged.
        checkAccountChanged()
    }

    override fun onDestroyView() {
        permissionLauncher.unregister()
        // Cancelling stops onTick and onFinish from touching the binding after the view is gone.
        countDownTimer?.cancel()
        smsObserver?.let {
            // Removes the same observer registered in the permission callback; the field is then
            // cleared so it is not unregistered twice.
            requireActivity().contentResolver.unregisterContentObserver(it)
        }
        smsObserver = null
        super.onDestroyView()
    }
}
