/*
 * Base bottom sheet dialog for a typed data binding. onAttach keeps the context, onCreate applies
 * the dialog style, and onCreateView inflates the layout once per view. onViewCreated then calls
 * setupViews, bindViews, setupListeners and initData in that order. In onStart the sheet is
 * resized after layout and a state callback is attached, which forwards changes to
 * onBottomSheetStateChanged. The showing flag is set by display and both show overloads, and
 * cleared on dismiss or a failed show; activity results reach onActivityResultReceived through a
 * launcher registered at construction.
 */
package com.zalterix.vehicle.base.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalterix.vehicle.R
import com.zalterix.vehicle.ui.dialog.LoadingDialog
import display.ScreenUtils
import app.util.Logger
import log.LogUtils
import app.util.ToastUtil

abstract class BaseBottomDialog<VDB : ViewDataBinding> : BottomSheetDialogFragment() {

    private var binding: VDB? = null

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var rootView: View? = null

    var showing = false

    /**
     * Set in onAttach; calling showLoading before attachment throws because it reads this.
     */
    lateinit var myContext: Context

    private var loadingDialog: LoadingDialog? = null

    /**
     * Registered in the initializer, so the launcher exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    open val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onActivityResultReceived(it)
    }

    fun showLoading(message: String? = null) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(myContext)
        }
        loadingDialog?.setMessage(message)
        // Skips show when the dialog is already visible, so repeated calls only update the
        // message.
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    fun display(manager: FragmentManager) {
        // super.show is DialogFragment's show, not the reflection-based override below, and the
        // class name is used as the tag.
        super.show(manager, javaClass.name)
        showing = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates only when no root is held; onDestroyView clears rootView, so the next view gets
        // a fresh binding.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(
                inflater, getLayoutId(), container, false
            )
            binding?.setLifecycleOwner(this)
            rootView = binding?.root
        }

        return rootView
    }

    abstract fun getLayoutId(): Int

    open fun findCachedView(@IdRes id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {}

    val mBinding: VDB
        get() = requireBinding()

    /**
     * Throws NullPointerException until onCreateView has inflated the binding.
     */
    fun requireBinding(): VDB {
        return binding!!
    }

    override fun onDestroy() {
        super.onDestroy()
        ToastUtil.clearToast()
        // Removes the same callback instance that onStart attached.
        bottomSheetBehavior?.removeBottomSheetCallback(stateCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.dismiss()
        // Both dismiss and cancel run, then the dialog is dropped so that showLoading creates a
        // new one.
        loadingDialog?.cancel()
        loadingDialog = null
        binding?.unbind()
        rootView = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissLoading()
        showing = false
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onStart() {
        dialog?.let {
            if (it is BottomSheetDialog) {
                it.setDismissWithAnimation(true)
                val bottomSheet = it.findViewById<View?>(R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    sheet.setBackgroundColor(Color.TRANSPARENT)
                    // 个性化处理界面内容的高度与 bottomSheetDialog 的高度关系
                    sheet.post {
                        // 1. 设置 bottomSheetBehavior 的高度
                        val layoutParams = sheet.layoutParams
                        // Runs inside post so the sheet has already been measured. For example, a
                        // screen height of 2000 gives a cap of 1600: a sheet measured at 1800 is
                        // fixed at 1600, while one measured at 1200 wraps its content.
                        if (sheet.measuredHeight > getMaxHeight()) {
                            layoutParams.height = getMaxHeight()
                        } else {
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        sheet.layoutParams = layoutParams

                        // 2. 设置BottomSheetDialog的默认行为
                        bottomSheetBehavior =
                            BottomSheetBehavior.from(sheet)
                        bottomSheetBehavior?.addBottomSheetCallback(stateCallback)
                        // A peek height of 0 or less from the subclass means the sheet peeks at
                        // its measured height.
                        bottomSheetBehavior?.peekHeight =
                            if (getPeekHeight() > 0) getPeekHeight() else sheet.measuredHeight
                    }
                }
            }
        }
        super.onStart()
    }

    // 最大高度
    open fun getMaxHeight(): Int {
        // The cap is 80% of the screen height, truncated to whole pixels.
        return (ScreenUtils.getScreenHeight() * 0.8).toInt()
    }

    // 由派生类重载；返回 0 时使用内容高度
    open fun getPeekHeight(): Int = 0

    // 由派生类重载，设置不同的状态
    open fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log("AddHoursWbItemsDialog----  onViewCreated ")
        // 设置界面元素
        setupViews(view)

        // 派生类的自定义初始化
        bindViews(view)

        // 统一设置监听事件
        setupListeners()

        // 子类获取数据
        initData()
    }

    // 由派生类重载，子类获取数据
    open fun initData() {}

    // 由派生类重载，用于初始化 UI
    open fun bindViews(rootView: View) {}

    // 由派生类重载，用于开发时集中设置监听事件
    open fun setupListeners() {}

    // 由派生类重载，设置界面元素
    open fun setupViews(rootView: View) {

    }

    open fun onActivityResultReceived(result: ActivityResult) {}

    // region 解决使用 add 对话框状态未更新的问题
    override fun show(manager: FragmentManager, tag: String?) {
        showing = true
        try {
            // Sets DialogFragment's private dismissed and shown-by-me fields through reflection,
            // so its own state treats the dialog as shown, as the stock show would. If a field is
            // missing, the catch resets showing.
            var field = DialogFragment::class.java.getDeclaredField("mDismissed")
            field.isAccessible = true
            field[this] = false
            field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            field.isAccessible = true
            field[this] = true
            val ft = manager.beginTransaction()
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state.
            ft.add(this, tag).commitAllowingStateLoss()
        } catch (throwable: Throwable) {
            showing = false
            throwable.printStackTrace()
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        showing = true
        // Returns the back stack entry id from DialogFragment's show.
        return super.show(transaction, tag)
    }
    // endregion

    private val stateCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {

            // The subclass hook runs first, then the new state is logged; onSlide is ignored.
            onBottomSheetStateChanged(bottomSheet, newState)
            LogUtils.logInfo("BaseBottomDialog  =>    onStateChanged -   newState: $newState")
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    fun launchActivity(intent: Intent) {
        resultLauncher.launch(intent)
    }
}
