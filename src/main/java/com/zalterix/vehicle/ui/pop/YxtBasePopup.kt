/*
 * Base class for the app's popups. Every constructor calls init, which builds and sets the content
 * view and then runs the subclass hooks in a fixed order: configPopup, initViews, afterViews,
 * afterInit. Because this happens inside the superclass constructor, these overrides run before
 * the subclass's own property initialisers.
 */
package com.zalterix.vehicle.ui.pop

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import display.ScreenUtils
import razerdp.basepopup.BasePopupWindow

abstract class YxtBasePopup : BasePopupWindow {


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(fragment: Fragment) : super(fragment) {
        init()
    }

    constructor(dialog: Dialog) : super(dialog) {
        init()
    }


    protected fun init() {
        val contentView = createContentView()
        setContentView(contentView)
        // Width is a share of the screen width, e.g. 1080 px × 0.8 = 864 px. A ratio of 0 or less
        // leaves the width unset here.
        if (getWidthRatio() > 0) {
            setWidth((ScreenUtils.getScreenWidth() * getWidthRatio()).toInt())
        }
        configPopup()
        initViews()
        afterViews()
        afterInit()
    }

    protected open fun afterInit() {  }

    protected open fun initViews() { }

    protected open fun afterViews() { }


    protected open fun configPopup() {
        setPopupGravity(Gravity.CENTER)
    }


    /**
     * BindingBasePopup overrides this to inflate through data binding instead.
     */
    protected open fun createContentView(): View {
        return createPopupById(getLayoutId())
    }


    protected abstract fun getLayoutId(): Int

    protected open fun getWidthRatio(): Double {
        return 0.8
    }

    protected open fun getString2(@StringRes strResId: Int): String {
        return context.getString(strResId)
    }
}
