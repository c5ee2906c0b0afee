/*
 * An abstract BasePopupWindow base class that inflates getLayoutId into a data-binding content
 * view while the popup is being constructed, sets its width as a fraction of the screen width, and
 * centres it. Every constructor calls initPopup, so overrides of initContentView, getWidthRatio
 * and initGravity run before the subclass's own property initializers and must not rely on them.
 * initView, initData and initListener are posted to the content view from onViewCreated, and
 * onDestroy unbinds.
 */
package com.zalterix.vehicle.base.popup

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import razerdp.basepopup.BasePopupWindow
import display.ScreenUtils

/**
 * Description:BasePopWindow封装
 */
abstract class BaseBindingPop<VDB:ViewDataBinding> : BasePopupWindow {
    private var binding:VDB?=null
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    @MainThread
    protected open fun initView() {

    }

    /**
     * 初始化监听器
     */
    protected open fun initListener() {}

    /**
     * 初始化数据
     *
     */
    protected open fun initData() {}

    /**宽度比例值*/
    protected open fun getWidthRatio():Double {
        // For example, with a 1080 px wide screen, 0.8 gives a width of 864 px; a value of 0 or
        // less keeps the library's default width.
        return 0.8
    }

    constructor(context:Context) : super(context) {
        initPopup()
    }

    constructor(dialog:Dialog) : super(dialog) {
        initPopup()
    }

    constructor(fragment:Fragment) : super(fragment) {
        initPopup()
    }

    /**
     * 设置布局内容
     */
    protected open fun initContentView() {
        contentView = createPopupById(getLayoutId())
        // Binds the already inflated view, then points contentView at the binding root.
        binding = DataBindingUtil.bind(contentView)
        contentView = binding?.root
    }

    /**
     * Throws if initContentView did not produce a binding.
     */
    protected fun getBinding():VDB = binding !!

    /**
     * 初始化弹窗
     */
    private fun initPopup() {
        initContentView()
        if (getWidthRatio() > 0) {
            setWidth((ScreenUtils.getScreenWidth() * getWidthRatio()).toInt())
        }
        initGravity()
    }

    /**
     * 设置对齐方式
     */
    protected open fun initGravity() {
        setPopupGravity(Gravity.CENTER)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
    }

    override fun onViewCreated(contentView:View) {
        super.onViewCreated(contentView)
        // Posting defers the hooks until after onViewCreated returns. They run as views, data,
        // listeners, which differs from the dialog base class.
        contentView.post {
            initView()
            initData()
            initListener()
        }
    }
}
