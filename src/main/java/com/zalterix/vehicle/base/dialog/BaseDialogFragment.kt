/*
 * An abstract DialogFragment base class that inflates a data-binding layout from getLayoutId,
 * sizes and places its window in onStart, and runs a fixed sequence of overridable init hooks in
 * onViewCreated. The context saved in onAttach backs hostContext and the loading dialog, which is
 * created on first use. The binding and root view are held from onCreateView. The cancel flags are
 * set through chainable setters before the dialog is shown and applied in onViewCreated and
 * onStart. onDestroyView and onDismiss both close the loading dialog, and onDestroyView also
 * unbinds and releases the status bar set up through ImmersionBar.with(this).
 */
package com.zalterix.vehicle.base.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.ui.dialog.LoadingDialog
import app.util.Logger

/**
 * Description:弹窗基类
 */
abstract class BaseDialogFragment<VDB:ViewDataBinding>:DialogFragment() {

    /**
     * Set in onAttach and never cleared here; hostContext reads it with !!, so it throws if used
     * before the fragment is attached.
     */
    private var context:Context?=null
    private var rootView:View?=null
    private var binding:VDB?=null
    private var loadingDialog:LoadingDialog?=null
    /**
     * Both flags default to true and are only read in onViewCreated and onStart, so a change made
     * after those calls waits for the next start.
     */
    private var cancelable = true
    private var cancelOnTouchOutside = true

    /**上下文*/
    protected val hostContext: Context
        get() = context !!

    /**
     * 获取布局资源ID，必须，初始化布局
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int
    /**
     * Throws if called before the first onCreateView has inflated the layout.
     */
    protected fun getBinding(): VDB = binding !!

    protected val mBinding: VDB
        get() = getBinding()

    /**
     * 设置宽度，单位是像素
     *
     * 默认为全屏 WindowManager.LayoutParams.MATCH_PARENT
     */
    protected open val width: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * The window gets this gravity in onStart, together with width and height.
     */
    protected open val gravity: Int
        get() = Gravity.CENTER

    /**
     * 设置高度，单位是像素
     *
     * 默认为 WindowManager.LayoutParams.WRAP_CONTENT
     */
    protected open val height: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * 响应布局中View的点击事件等
     *
     */
    protected open fun initListener(){}

    /**
     * 初始化数据
     *
     */
    protected open fun initData(){}

    /**
     * 初始化其他额外的，根据实际的需求从写，默认的实现的空
     */
    protected open fun initExtra(){}

    /**
     * 初始化视图之前的预处理，默认的实现的空
     */
    protected open fun initPreView(){}

    /**
     *初始化状态栏
     */
    protected open fun initStatusBar() {
        Logger.log("baseFragment   -------    initStatusBar")
        immersionBar.init()
    }

    /**
     * Each read calls immersionBarConfig again, so every access builds a freshly configured
     * ImmersionBar; subclasses can override either member.
     */
    protected open val immersionBar: ImmersionBar
        get() = immersionBarConfig()

    protected open fun immersionBarConfig(): ImmersionBar =
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.app_bgColor).statusBarDarkFont(true)

    /**
     * 初始化views，比如RecyclerView,Button，ScrollView等
     *
     * @param rootView DataBingding root view
     */
    protected open fun initView(rootView: View) {

    }

    /**
     * A single LoadingDialog is created and then reused. The message is updated on every call,
     * even while it is showing, and show runs only when it is not already visible.
     */
    protected fun showLoading(message:String? = null) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(hostContext)
        }
        loadingDialog?.setMessage(message)

        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    /**
     * Does nothing if showLoading was never called.
     */
    protected fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onAttach(context:Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            if (dialog != null) {
                dialog?.setOnDismissListener(null)
                dialog?.setOnCancelListener(null)
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The else branch reuses an existing root view and first detaches it from its old parent,
     * because a view with a parent cannot be added again. onDestroyView nulls rootView, so
     * normally a fresh inflate happens.
     */
    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?,
                              savedInstanceState:Bundle?):View? {
        if (rootView == null) {
            binding =
                DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            rootView = binding?.root
        } else if (rootView?.parent != null) {
            val parent = rootView?.parent as ViewGroup
            parent.removeView(rootView)
        }
        return rootView
    }

    /**
     * The loading dialog is closed and the binding released before super, and rootView is dropped
     * so the next onCreateView inflates again.
     */
    override fun onDestroyView() {
        //弹框消失的时候
        loadingDialog?.dismiss()
        binding?.unbind()
        rootView = null
        ImmersionBar.destroy(this)
        super.onDestroyView()
    }

    /**
     * The loading dialog is a separate window, so it must be closed when this dialog goes away.
     */
    override fun onDismiss(dialog:DialogInterface) {
        super.onDismiss(dialog)
        loadingDialog?.dismiss()
    }

    /**
     * The dialog's window exists by onStart, so the size, gravity and cancel flags are applied
     * here. By default the width is MATCH_PARENT, the height is WRAP_CONTENT, and the background
     * is a fully transparent ColorDrawable.
     */
    override fun onStart() {
        super.onStart()
        val manager = DisplayMetrics()
        val activity = activity
        activity?.windowManager?.defaultDisplay?.getMetrics(manager)
        val dialog = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
            dialog.setCancelable(cancelable)
            val window = dialog.window
            if (window != null) {
                window.attributes = window.attributes
                window.setLayout(width, height)
                window.setGravity(gravity)
                window.setBackgroundDrawable(ColorDrawable(0x00000000))
            }

        }
    }

    /**
     * The hooks run in this order: status bar, pre-view, views, listeners, data, extra. Override
     * only the ones needed; the defaults are empty.
     */
    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        setCancelable(cancelable)
        initStatusBar()
        initPreView()
        initView(view)//view 为fragment的根布局，findViewById都是从该view中查找
        initListener()
        initData()
        initExtra()
    }

    /**
     * Returns this for chaining, e.g. setCancelableFlag(false).setTouchOutsideCancel(false),
     * before the dialog is shown.
     */
    fun setCancelableFlag(isCancel: Boolean): BaseDialogFragment<*> {
        this.cancelable = isCancel
        return this
    }

    fun setTouchOutsideCancel(isCancel: Boolean): BaseDialogFragment<*> {
        this.cancelOnTouchOutside = isCancel
        return this
    }

}
