/*
 * Base activity whose constructor flag chooses between data-binding inflation and a plain
 * setContentView. onCreate registers with the SessionManager singleton, calls the abstract
 * initDataBeforeView, sets the content and then calls the abstract initView. onDestroy unbinds
 * only in binding mode, then dismisses the loading dialog and unregisters the session.
 * getResources keeps the font scale at 1, as in BaseActivity.
 */
package com.zalterix.vehicle.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalterix.vehicle.ui.dialog.LoadingDialog
import app.session.SessionManager
import app.util.ToastUtil

abstract class BaseVMActivity @JvmOverloads constructor(
    private val useDataBinding: Boolean = true,
) : AppCompatActivity() {
    /**
     * Assigned only when useDataBinding is true; reading it in the other mode throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ViewDataBinding

    private var loadingDialog: LoadingDialog? = null

    /**
     * Resolves through getLayoutResId3 to getLayoutId, whose default 0 names no layout, so a
     * subclass must override one of them.
     */
    open fun getLayoutResId(): Int = getLayoutResId3()
    open fun getLayoutResId3(): Int = getLayoutId()
    open fun getLayoutId(): Int = 0
    open fun getCachedView(viewId: Int): View? = findViewById(viewId)
    open fun clearViewCache() {}
    abstract fun initDataBeforeView()
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SessionManager.getInstance().register(this)
        // Runs before any content view exists, so it must not look up views.
        initDataBeforeView()
        if (useDataBinding) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResId())
            mBinding.lifecycleOwner = this
        } else {
            setContentView(getLayoutResId())
        }
        initView()
    }

    override fun onDestroy() {
        ToastUtil.clearToast()
        super.onDestroy()
        if (useDataBinding) {
            // Guarded because mBinding is never initialized when data binding is off.
            mBinding.unbind()
        }

        loadingDialog?.dismiss()
        loadingDialog = null
        SessionManager.getInstance().unregister(this)
    }

    fun showProgressDialog(text: String? = null) {
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog?.setMessage(text)
        // There is no isShowing check here, unlike BaseActivity: show is called on every request,
        // while the single dialog instance is kept.
        loadingDialog?.show()
    }

    /**
     * 关闭loading dialog
     */
    fun showLoading(text: String? = null) = showProgressDialog(text)

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun showSuccessToast(msg: String) {
        ToastUtil.showLongToast(msg)
    }

    fun showErrorToast(msg: String) {
        ToastUtil.showShortToast(msg)
    }

    /**
     * Forces font scale to 1 on every call, keeping the rest of the current configuration.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration(resources.configuration)
        configuration.fontScale = 1f
        // The change is applied to the shared Resources object in place, so text sized in sp
        // ignores the system font setting.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }
}
