/*
 * Base fragment that inflates a data-binding layout once per view and then, in onViewCreated, runs
 * hooks in a fixed order: status bar, onStatusBarReady, views, listeners, data and onFinishInit.
 * Arguments are parsed in onAttach, so they are ready before any view hook runs. onLazyLoad fires
 * on the first onResume that finds the fragment visible and never again for that instance. It has
 * the same lazily created loading dialog and result launcher as the activities, torn down in
 * onDestroy, while the cached root view and the binding are released in onDestroyView.
 */
package com.zalterix.vehicle.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.ui.dialog.LoadingDialog
import app.util.Logger
import app.util.ToastUtil

abstract class BaseBindingFragment<VDB : ViewDataBinding> : Fragment() {

    private var rootView: View? = null
    private var _binding: VDB? = null
    /**
     * Throws NullPointerException until inflateBinding has run; mBinding is only another name for
     * it.
     */
    val binding: VDB
        get() = _binding!!
    val mBinding: VDB
        get() = binding
    lateinit var mContext: Context
    private var loadingDialog: LoadingDialog? = null
    /**
     * Registered while the fragment is constructed, before it is created, as the Activity Result
     * API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            this.onActivityResultReceived(result);
        }

    /**
     * Not reset in onDestroyView, so onLazyLoad runs at most once per fragment instance, even when
     * the view is recreated from the back stack.
     */
    private var hasLoaded = false

    open fun initStatusBar() {
        Logger.logDebug("baseFragment   -------    initStatusBar")
        getImmersionBar().init()
    }

    open fun getImmersionBar(): ImmersionBar {
        return immersionBarConfig
    }

    open val immersionBarConfig: ImmersionBar
        get() = immersionBarConfig()

    open fun immersionBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.app_bgColor)
            .statusBarDarkFont(true)
    }

    open fun immersionBarEnabled(): Boolean = true

    /**
     * Looks the id up in the current view each time; it returns null before onCreateView or after
     * the view is destroyed.
     */
    open fun getCachedView(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {}

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        _binding?.apply {
            lifecycleOwner = this@BaseBindingFragment
        }
        rootView = _binding?.root
    }

    /*********************************
     * lifeCycle
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Runs before onCreateView, so every view hook can already read the parsed arguments.
        parseArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cached view is cleared in onDestroyView, so a view recreated after coming back
        // from the back stack is inflated afresh. The onViewCreated hooks run again on it.
        if (rootView != null) return rootView

        inflateBinding(inflater, container)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //防止点击事件穿透
        view.isClickable = true

        // The status bar is set up only when immersionBarEnabled() returns true, but
        // onStatusBarReady runs either way.
        if (immersionBarEnabled()) initStatusBar()

        onStatusBarReady()

        initView()

        initListener()

        initData()

        onFinishInit()
    }

    override fun onResume() {
        super.onResume()
        // A fragment resumed while hidden skips loading, and the load waits for a later onResume
        // that finds it visible.
        if (!hasLoaded && !isHidden) {
            hasLoaded = true
            onLazyLoad()
        }
    }

    override fun onDestroy() {
        // Releases the ImmersionBar instance tied to this fragment before the dialog and launcher
        // teardown.
        ImmersionBar.destroy(this)
        loadingDialog?.dismiss()
        loadingDialog?.cancel()
        loadingDialog = null
        super.onDestroy()

        getActivityResultLauncher().unregister()
    }

    override fun onDestroyView() {
        // Toasts are cleared when the view goes, which is earlier than the activities do it (they
        // clear in onDestroy).
        ToastUtil.clearToast()
        super.onDestroyView()
        _binding?.unbind()
        // Clearing the cached root makes the next onCreateView inflate a new binding.
        rootView = null
    }

    //抽象方法
    open fun getLayoutResId(): Int = getLayoutId()

    open fun getLayoutId(): Int = 0

    open fun getActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return activityResultLauncher
    }

    /**************** 初始化 ****************/
    open fun parseArguments(arguments: Bundle?) = Unit
    open fun onStatusBarReady() = Unit
    open fun initView() = Unit
    open fun initListener() = Unit
    open fun initData() = Unit
    open fun onFinishInit() = Unit

    open fun shouldLoadLazily(): Boolean {
        return false
    }

    open fun onLazyLoad() = Unit

    /**
     * 展示loading dialog
     */
    fun showLoading(text: String? = null) {
        // Uses mContext from onAttach, so calling this before the fragment is attached throws
        // UninitializedPropertyAccessException.
        if (loadingDialog == null) loadingDialog = LoadingDialog(mContext)
        loadingDialog?.setMessage(text)
        if (!(loadingDialog?.isShowing ?: false)) {
            loadingDialog?.show()
        }
    }

    fun showProgressDialog(text: String? = null) {
        showLoading(text)
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun showSuccessToast(msg: String?) {
        if (!msg.isNullOrBlank()) {
            ToastUtil.showLongToast(msg)
        }
    }

    fun showErrorMessage(messageResource: Int) {
        ToastUtil.showShortToast(getString(messageResource))
    }

    fun showErrorToast(msg: String) {
        // Unlike showSuccessToast, this shows the message even when it is empty or blank.
        ToastUtil.showShortToast(msg)
    }

    /**
     * activityResult
     */
    open fun onActivityResultReceived(result: ActivityResult) {

    }

    fun launchIntent(intent: Intent) {
        // The result of the started activity arrives in onActivityResultReceived.
        getActivityResultLauncher().launch(intent)
    }
}
