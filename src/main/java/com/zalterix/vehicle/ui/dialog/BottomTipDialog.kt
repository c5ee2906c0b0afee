/*
 * Bottom sheet showing a title and a message, with a close icon and a confirm button. The
 * chainable setters only store text in fields, and initData copies that text into the bound views,
 * so the text must be set before initData runs. Confirm runs the optional callback with the
 * clicked view as receiver and then dismisses. Close only dismisses.
 */
package com.zalterix.vehicle.ui.dialog

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogBottomTipBinding

class BottomTipDialog() : BaseBottomDialog<DialogBottomTipBinding>() {

    private var onConfirm: (View.() -> Unit)? = null

    override fun bindViews(rootView: View) {
        mBinding.ivClose.setOnClickListener(::onCancelClick)
        mBinding.btnOk.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(v: View) {
        onConfirm?.invoke(v)
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(v: View) {
        dismissAllowingStateLoss()
    }

    private var title: String? = null

    private var message: String? = null

    fun setOnConfirm(block: View.() -> Unit) = this.also { onConfirm = block }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_tip

    fun setMessageRes(@StringRes messageRes: Int) =
        this.also { message = ResourceUtils.getString(messageRes) }

    fun setMessage(message: String) = this.also { this.message = message }

    fun setTitleRes(@StringRes titleRes: Int) =
        this.also { title = ResourceUtils.getString(titleRes) }

    fun setTitle(title: String) = this.also { this.title = title }

    override fun initData() {
        mBinding.tvTipTitle.text = title
        mBinding.tvTipText.text = message
    }

    private val viewCache = mutableMapOf<Int, View>()

    override fun findCachedView(@IdRes id: Int): View? =
        viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Cached views belong to the hierarchy being destroyed, so the cache is emptied with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
