/*
 * Base class for activities that do not use data binding. onCreate registers the activity with the
 * SessionManager singleton, then runs a fixed chain of overridable hooks: content view,
 * beforeInit, status bar, afterStatusBarInit, views, listeners, data and onInitComplete. A loading
 * dialog is created on first use and then reused. A result launcher, registered when the activity
 * is constructed, sends every result to onActivityResultReceived. onDestroy dismisses the dialog,
 * unregisters the session and the launcher, and getResources keeps the font scale at 1.
 */
package com.zalterix.vehicle.base

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.ui.dialog.LoadingDialog
import app.session.SessionManager
import app.util.ToastUtil

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Assigned at the start of onCreate, before any hook runs, so hooks can use it; reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity

    private var loadingDialog: LoadingDialog? = null
    /**
     * registerForActivityResult has to run before the activity reaches STARTED, and a field
     * initializer meets that rule; each result is passed on to onActivityResultReceived.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResultReceived(it)
    }
    /**
     * 此方法用于初始化根布局
     */
    open fun initContentView() {
        // The layout id resolves through getLayoutResId, then getLayoutResId2, then getLayoutId,
        // whose default 0 names no layout, so a subclass must override one of the three.
        setContentView(getLayoutResId())
    }

    /**
     * 设置根布局资源id
     */
    open fun getLayoutResId(): Int = getLayoutResId2()

    open fun getLayoutResId2(): Int = getLayoutId()

    open fun getLayoutId(): Int = 0

    /**
     * onCreate初始化完成
     */
    open fun onInitComplete() {}

    /**
     * before init view
     */
    open fun beforeInit() {}

    open fun initStatusBar() {
        // init applies whatever immersionBarConfig() builds, so changing the colors only needs an
        // override of that function or of the property.
        getImmersionBar().init()
    }

    open fun getImmersionBar(): ImmersionBar {
        return immersionBarConfig
    }

    /**
     * The getter builds a fresh ImmersionBar.with(this) chain on every read, so nothing is cached
     * between calls.
     */
    open val immersionBarConfig: ImmersionBar
        get() = immersionBarConfig()

    open fun immersionBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.app_bgColor)
    }

    /**
     * Calls findViewById on every call; clearViewCache does nothing here.
     */
    open fun getCachedView(viewId: Int): View? = findViewById(viewId)

    open fun clearViewCache() {}

    /**
     * after init statusBar
     */
    open fun afterStatusBarInit() {}

    open fun initView() {}

    /**
     * after init view
     */
    open fun initListener() {}

    /**
     * after init view
     */
    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mActivity = this
        // Registers before any hook runs and is paired with unregister in onDestroy.
        SessionManager.getInstance().register(mActivity)

        // The content view comes first so that the status bar, initView and listener hooks find
        // the inflated view hierarchy.
        initContentView()

        beforeInit()

        initStatusBar()

        afterStatusBarInit()

        initView()

        initListener()

        initData()

        onInitComplete()
    }

    fun launchActivity(clazz: Class<*>) {
        launchActivityWithBundle(clazz, null)
    }

    fun launchActivityWithBundle(clazz: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        ToastUtil.clearToast()
        // The dialog is dismissed and dropped so that it does not outlive the activity's window.
        loadingDialog?.dismiss()
        loadingDialog?.cancel()
        loadingDialog = null
        SessionManager.getInstance().unregister(this)
        super.onDestroy()

        // Goes through the overridable getter, so if a subclass supplies its own launcher, that
        // launcher is the one unregistered.
        getActivityResultLauncher().unregister()
    }

    fun showLoading(text: String? = null) {
        // The dialog is created on the first call and reused after that; the message is updated
        // even when the dialog is already visible, and show runs only when it is hidden, so
        // repeated calls never stack dialogs.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog?.setMessage(text)
        if (!(loadingDialog?.isShowing ?: false)) {
            loadingDialog?.show()
        }
    }

    fun hideLoading() {
        // Only dismisses, keeping the instance for the next showLoading.
        loadingDialog?.dismiss()
    }

    fun dismissLoading() = hideLoading()

    open fun getActivityResultLauncher(): ActivityResultLauncher<Intent> = activityResultLauncher

    open fun onActivityResultReceived(result: ActivityResult) {

    }

    fun showSuccessToast(msg: String?) {
        // Null or blank messages are dropped without a toast; success messages use the long
        // duration and errors the short one.
        if (!msg.isNullOrBlank()) {
            ToastUtil.showLongToast(msg)
        }
    }

    fun showErrorToast(msg: String?) {
        if (!msg.isNullOrBlank()) {
            ToastUtil.showShortToast(msg)
        }
    }

    fun showSuccessMessage(@StringRes messageResource: Int) {
        // The resource-based variants skip the blank check and always show a toast.
        ToastUtil.showLongToast(getString(messageResource))
    }

    fun showErrorMessage(messageResource: Int) {
        ToastUtil.showShortToast(getString(messageResource))
    }

    /**
     * Forces font scale to 1 on every call, whatever the system setting is, keeping the rest of the
     * current configuration.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration(resources.configuration)
        configuration.fontScale = 1f
        // updateConfiguration changes the shared Resources in place. For example, with a system
        // font scale of 1.3, sp sizes are still measured at 1.0.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    fun launchIntent(intent: Intent) {
        // The result of the started activity arrives in onActivityResultReceived.
        getActivityResultLauncher().launch(intent)
    }

    fun launchClass(clazz: Class<*>) {
        getActivityResultLauncher().launch(Intent(this, clazz))
    }
}
