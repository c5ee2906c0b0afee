/*
 * Signs a user in by password or SMS code, then runs a fixed chain of network calls in which each
 * step stores its result and starts the next step. The chain is toLogin → setUserDeviceInfo →
 * getUserInfo → getEnterpriseInfo → getEnterpriseConfigInfo → getUserPermissionCode →
 * getDictionaryInfo → completeLogin, and only completeLogin posts success to loginStatusLive. A
 * step whose input is missing skips to the next step. Once getUserInfo is reached, any failing
 * step clears the stored login info, posts the error and ends the chain. The fields account,
 * password and additionalInformation are set by toLogin and read later by the chain. The class
 * also loads captcha images, SMS codes, region lists, the app version and locally saved accounts,
 * each through its own LiveData.
 */
package com.zalterix.vehicle.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AppVersionPrefs
import app.db.entity.AccountPasswordEntity
import app.net.api.MainApi
import app.net.api.NetResultCode
import app.net.api.VehicleHttpConfig
import app.prefs.PreferenceStore
import app.session.ServerConfig
import app.session2.DictCache
import app.session2.UserSession
import app.storage.EnterpriseConfig
import app.storage.UserConfigStore
import app.storage.UserInfoStore
import app.util.RandomStringGenerator
import app.util2.UpdateChecker
import app.vehicle.utils.DictionaryLookup
import com.google.gson.Gson
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.AdditionalInformation
import com.zalterix.vehicle.model.bean.CaptchaCodeBean
import com.zalterix.vehicle.model.bean.ServerAreaBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.CenterRepository
import com.zalterix.vehicle.model.repository.LoginRepository
import com.zalterix.vehicle.storage.room.AppDatabase
import app.util.Logger

/**
 * Each network step runs in launchOnIO, so results reach observers through postValue; only the two
 * login entry points and clearCaptchaCode set values directly.
 */
class LoginViewModel : BaseViewModel() {

    /**
     * Holds the account only after a successful password login with remember-password on;
     * otherwise toLogin resets it to null.
     */
    private var account: String? = null
    private var password: String? = null
    /**
     * Taken from the login response; the enterprise code, tenant id, user id, user name and area
     * code later in the chain are all read from it.
     */
    private var additionalInformation: AdditionalInformation? = null
    /**
     * Built once against the tenant service, while LoginRepository is rebuilt for every call by
     * createLoginRepository.
     */
    private var centerRepository = CenterRepository(VehicleHttpConfig.getTenantService())
    /**
     * getLocalDbAccountList appends to this list and posts this same list object, so entries
     * already present stay in it.
     */
    val localAccounts = ArrayList<AccountPasswordEntity>()

    /**
     * Carries the results of getAccountBelongingRegion: loading first, then either the area list
     * or an error message.
     */
    private val _uiState = MutableLiveData<ResultState<List<ServerAreaBean>>>()
    val serverAreas: LiveData<ResultState<List<ServerAreaBean>>> = _uiState

    private val _accountData = MutableLiveData<List<AccountPasswordEntity>>()
    val accountListLive: LiveData<List<AccountPasswordEntity>> = _accountData

    //验证码返回的结果
    private val _smsCodeResult = MutableLiveData<ResultState<Boolean>>()

    //短信验证码验证码
    val smsCodeStatusLive: LiveData<ResultState<Boolean>> = _smsCodeResult

    //图形验证码，验证码返回的结果
    private val _requestCaptchaCode = MutableLiveData<CaptchaCodeBean>()
    val captchaCodeLive: LiveData<CaptchaCodeBean> = _requestCaptchaCode

    //图形验证码，手动输入的结果
    val captchaInput = MutableLiveData<String>()

    //登录的返回结果
    private val _loginResult = MutableLiveData<ResultState<Boolean>>()
    val loginStatusLive: LiveData<ResultState<Boolean>> = _loginResult

    /**
     * Writes a row only when both account and password are non-empty, which happens only after a
     * remembered password login.
     */
    fun saveLocalAccount() {
        if (!account.isNullOrEmpty() && !password.isNullOrEmpty()) {
            // The id joins the account with the user id, or with the password when no user id is
            // known: account "u1" and user id 42 give "u1_42".
            AppDatabase.getDatabase().contentDao().insert(
                AccountPasswordEntity(
                    account = account!!, password = password!!,
                    id = "${account}_${additionalInformation?.userId ?: password}",
                    nickname = additionalInformation?.userName ?: "",
                    avatarUrl = UserSession.getUserBean()?.userPicFile?.filePath,
                    areaCode = additionalInformation?.areaCode,
                    updateTime = System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * 判断用户所属地区
     */
    fun getAccountBelongingRegion(account: String) {
        // A fresh request id is made for every region lookup.
        val requestId = RandomStringGenerator.generateRandomString()
        launchOnIO {
            // Loading is posted before the request, so observers see it before the data or the
            // error.
            _uiState.postValue(ResultState(isLoading = true))
            when (val result =
                centerRepository.getAccountBelongingRegion(account, requestId)) {
                is UiResult.Success -> {
                    result.data.let {
                        _uiState.postValue(ResultState(data = it))
                    }
                }

                is UiResult.Error -> {
                    result.exception.message.let {
                        _uiState.postValue(ResultState(errorMessage = it))
                    }
                }
            }
        }
    }

    /**
     * 获取企业配置信息
     */
    private fun getEnterpriseConfigInfo() {
        // With no enterprise code there is nothing to fetch, so the chain moves on to the
        // permission step.
        if (additionalInformation?.enterpriseCode.isNullOrEmpty()) {
            getUserPermissionCode()
        } else {
            launchOnIO {
                when (val result =
                    createLoginRepository().getEnterpriseConfigInfo(additionalInformation?.enterpriseCode ?: "")) {
                    is UiResult.Success -> {
                        // An empty or null list is not cached, but the chain still continues to
                        // the permission step.
                        if (!result.data.isNullOrEmpty()) {
                            DictCache.setConfigInfoList(result.data)
                        }
                        getUserPermissionCode()
                    }

                    is UiResult.Error -> {
                        result.exception.message.let {
                            // Clears the stored login info before reporting, so no partly
                            // completed login is left in storage.
                            UserInfoStore.getInstance().clearLoginInfo()
                            _loginResult.postValue(ResultState(errorMessage = it))
                        }
                    }
                }
            }
        }
    }


    /**
     * 获取企业信息
     */
    private fun getEnterpriseInfo() {
        // With no enterprise code, both enterprise steps are skipped and the chain goes straight
        // on to getEnterpriseConfigInfo, which skips again.
        if (additionalInformation?.enterpriseCode.isNullOrEmpty()) {
            getEnterpriseConfigInfo()
        } else {
            launchOnIO {
                val result =
                    createLoginRepository().getEnterpriseInfo(additionalInformation?.enterpriseCode ?: "")
                when (result) {
                    is UiResult.Success -> {
                        result.data?.let {
                            // The enterprise bean is kept as JSON under a fixed key; a null body
                            // stores nothing and the chain still continues.
                            EnterpriseConfig.getInstance().put("enterprise_bean_key", Gson().toJson(it))
                        }
                        getEnterpriseConfigInfo()
                    }

                    is UiResult.Error -> {
                        result.exception.message.let {
                            UserInfoStore.getInstance().clearLoginInfo()
                            _loginResult.postValue(ResultState(errorMessage = it))
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取登录用户的按钮权限权限
     */

    private fun getUserPermissionCode() {
        // With no tenant id the permission request is skipped and the dictionary step follows
        // directly.
        if (additionalInformation?.tenantId == null) {
            getDictionaryInfo()
            return
        }
        launchOnIO {
            val repository = createLoginRepository()
            when (val permissionResult =
                repository.getUserPermissionCode(additionalInformation?.tenantId ?: 0L)) {
                is UiResult.Success -> {
                    permissionResult.data?.let {
                        // Permissions are saved as JSON; a null body saves nothing and the
                        // dictionary step still runs.
                        UserConfigStore.getInstance().putJson("user_permission", Gson().toJson(it))
                    }
                    getDictionaryInfo()
                }

                is UiResult.Error -> {
                    permissionResult.exception.message.let {
                        UserInfoStore.getInstance().clearLoginInfo()
                        _loginResult.postValue(ResultState(errorMessage = it))
                    }
                }
            }
        }
    }

    /**
     * 用密码登录系统
     */
    fun loginWithPassword(
        account: String,
        password: String,
        isRememberPassword: Boolean
    ) {
        // Set synchronously, so the loading state shows before the login coroutine starts.
        _loginResult.value = ResultState(isLoading = true)
        toLogin(true, account, password, isRememberPassword)
    }

    /**
     * 获取用手机验证码登录系统
     */
    fun loginWithSmsCode(phoneNumber: String, smsCode: String) {
        // Runs the same flow as password login, with isPasswordLogin false, so no credentials are
        // kept for saving.
        _loginResult.value = ResultState(isLoading = true)
        toLogin(false, phoneNumber, smsCode, false)
    }

    /**
     * 完成登录，调用此函数完成登录操作
     */
    private fun completeLogin() {
        // Must come before the success post, so the account row is written before observers react
        // to the finished login.
        saveLocalAccount()
        UserConfigStore.getInstance().putBoolean("IS_LOGIN_PAGE_KEY", false)
        AppVersionPrefs.markDataVersion()
        AppVersionPrefs.markConfigLatest()
        // This is the only place where loginStatusLive receives a successful result.
        _loginResult.postValue(ResultState(data = true))
    }

    /**
     * 检查版本信息
     */
    fun checkAppVersionInfo() {
        launchOnIO {
            when (val result = centerRepository.requestAppVersion()) {
                is UiResult.Success -> {
                    result.data?.let {
                        UpdateChecker.updateState.postValue(ResultState(data = it))
                    }
                }

                is UiResult.Error -> {
                    // A failed version check is ignored and nothing is posted to the update state.
                    result.exception.message.let {}
                }
            }
        }
    }

    /**
     * 清空验证码，用于刷新验证码
     */
    fun clearCaptchaCode() {
        // With no captcha, toLogin sends an empty captcha key, and the next image-code error from
        // the server fetches a new captcha.
        _requestCaptchaCode.value = null
    }


    /**
     * 请求字典接口
     */
    private fun getDictionaryInfo() {
        launchOnIO {
            val repository = createLoginRepository()
            when (val result = repository.getDictionaryLookup()) {
                is UiResult.Success -> {
                    result.data?.let {
                        // Dictionaries are loaded before completeLogin, so they are ready once
                        // success is posted.
                        DictionaryLookup.loadDictionaries(it)
                        completeLogin()
                    } ?: run {
                        UserInfoStore.getInstance().clearLoginInfo()
                        _loginResult.postValue(ResultState(errorMessage = "Get Dictionary failed!"))
                    }
                }

                is UiResult.Error -> {
                    result.exception.message.let { msg ->
                        UserInfoStore.getInstance().clearLoginInfo()
                        _loginResult.postValue(ResultState(errorMessage = msg))
                    }
                }
            }
        }
    }

    /**
     * 获取验证码
     */
    fun getGraphicCode() {
        launchOnIO {
            val repository = createLoginRepository()
            when (val result = repository.requestCaptchaCode()) {
                is UiResult.Success -> {
                    _requestCaptchaCode.postValue(result.data)
                }

                is UiResult.Error -> {
                    // Captcha failures are ignored, so captchaCodeLive keeps its previous value.
                    result.exception.message.let {}
                }
            }
        }
    }

    /**
     * 获取本地数据库线的登录账号
     */
    fun getLocalDbAccountList() {
        launchOnIO {
            // Runs the database query inside launchOnIO, off the main thread.
            val query = AppDatabase.getDatabase().contentDao().getAll()
            // When no accounts are stored, nothing is posted and observers keep their previous
            // value.
            if (query.isNotEmpty()) {
                localAccounts.addAll(query)
                _accountData.postValue(localAccounts)
                Logger.d("账号列表---- ${query.size}")
            }
        }
    }

    /**
     * 获取仓库
     */
    private fun createLoginRepository(): LoginRepository {
        // A new service is built with the default URL on each call, so a changed default URL takes
        // effect on the next request.
        return LoginRepository(VehicleHttpConfig.createServiceWithDefaultUrl(MainApi::class.java))
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        launchOnIO {
            val repository = createLoginRepository()
            when (val userInfoResult = repository.getUserInfo()) {
                is UiResult.Success -> {
                    userInfoResult.data?.let {
                        // The user bean is saved as JSON; a null body saves nothing, yet the chain
                        // still goes on to the enterprise steps.
                        UserInfoStore.getInstance().putString("USER_BEAN_KEY", Gson().toJson(it))
                    }
                    getEnterpriseInfo()
                }

                is UiResult.Error -> {
                    userInfoResult.exception.message.let {
                        UserInfoStore.getInstance().clearLoginInfo()
                        _loginResult.postValue(ResultState(errorMessage = it))
                    }
                }
            }
        }
    }

    /**
     * 获取短信验证码（登录）
     * @param phoneNumber
     */
    fun sendLoginSmsCode(phoneNumber: String) {
        launchOnIO {
            // Loading is posted first; the result is then true on success or the exception message
            // on failure.
            _smsCodeResult.postValue(ResultState(isLoading = true))
            val repository = createLoginRepository()
            when (val result = repository.sendSmsCode(phoneNumber)) {
                is UiResult.Success -> {
                    _smsCodeResult.postValue(ResultState(data = true))
                }

                is UiResult.Error -> {
                    _smsCodeResult.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * 上传用户设备信息
     */
    private fun setUserDeviceInfo(block: () -> Unit) {
        // The block runs after both success and failure, so a failed device-info upload never
        // stops the login.
        launchOnIO {
            val repository = createLoginRepository()
            when (val result = repository.setUserDeviceInfo()) {
                is UiResult.Success -> {
                    block.invoke()
                }

                is UiResult.Error -> {
                    result.exception.message.let { msg -> }
                    block.invoke()
                }
            }
        }
    }

    /**
     *  @param isPasswordLogin 是否是密码登录；false：短信验证码登录；
     *  @param phoneOrUserName 手机号码 or 用户名
     *  @param passwordOrSmsCode 密码  or 短信验证码
     *  @param isRememberPassword 是否记住密码
     */
    private fun toLogin(
        isPasswordLogin: Boolean, phoneOrUserName: String, passwordOrSmsCode: String,
        isRememberPassword: Boolean
    ) {
        launchOnIO {
            val repository = createLoginRepository()
            // The captcha text and key are read at call time; when no captcha was requested both
            // are sent as empty strings.
            when (val result = repository.login(
                phoneOrUserName, passwordOrSmsCode, isPasswordLogin,
                captchaInput.value ?: "",
                captchaCodeLive.value?.captchaKey ?: ""
            )
            ) {
                is UiResult.Success -> {
                    val data = result.data
                    //保存登录的账号和密码用于后续本地保存登录账号使用
                    if (isPasswordLogin && isRememberPassword
                        && passwordOrSmsCode.isNotEmpty()
                    ) {
                        account = phoneOrUserName
                        password = passwordOrSmsCode
                    } else {
                        account = null
                        password = null
                    }
                    //立即更新服务器数据缓存信息
                    ServerConfig.getInstance().setAccountUrl(
                        phoneOrUserName,
                        PreferenceStore.getInstance().getShanxiHttpUrl()
                    )
                    // A success with no login bean posts a fixed error without clearing stored
                    // login info, and the chain does not start.
                    if (data != null) {
                        UserConfigStore.getInstance().putJson("LOGIN_BEAN_KEY", Gson().toJson(data))
                        PreferenceStore.getInstance().saveRefreshTokenTime()
                        // Must be set before the chain starts, because every later step reads it.
                        additionalInformation = data.additionalInformation
                        setUserDeviceInfo { getUserInfo() }
                    } else {
                        _loginResult.postValue(ResultState(errorMessage = "登录授权出错"))
                    }
                }

                is UiResult.Error -> {
                    //清空用户配置缓存
                    UserConfigStore.getInstance().clearAll()
                    val msg = result.exception.message
                    val code = result.code
                    //调用验证码登录，触发验证码显示
                    if (code == NetResultCode.NET_LOGIN_IMAGE_CODE.code
                        && captchaCodeLive.value == null
                    ) {
                        getGraphicCode()
                    }
                    // The error is posted whether or not a captcha fetch was started, so the
                    // captcha may arrive after the error is shown.
                    _loginResult.postValue(ResultState(errorMessage = msg))
                }
            }
        }
    }
}
