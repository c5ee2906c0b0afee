/*
 * List adapter that binds each item to one data-binding variable of the row layout and manages a
 * placeholder for the empty and error states. Setting isShowEmpty or isShowError to true inflates
 * a new placeholder binding with a fixed hint and the current click listener; setting either one
 * to false removes the placeholder. emptyBinding tracks the newest placeholder so that a later
 * listener change reaches it.
 */
package com.zalterix.vehicle.base

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.databinding.ItemEmptyLayoutBinding

open class BaseBindAdapter<T>(layoutResId: Int, private val variableId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>(layoutResId) {
    /**
     * Setting this to false removes the placeholder even if isShowError put it there, because both
     * flags end in the same removeEmptyView.
     */
    var isShowEmpty: Boolean = false
        set(value) {
            field = value
            updateEmptyView("空空如也~", value)
        }

    var isShowError: Boolean = false
        set(value) {
            field = value
            updateEmptyView("获取失败", value)
        }

    private var emptyBinding: ItemEmptyLayoutBinding? = null

    /**
     * Applied to the empty binding that currently exists and to each one inflated later.
     */
    var emptyClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            emptyBinding?.emptyViewClick = value
        }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        val binding = holder.dataBinding
        binding?.apply {
            // variableId is the BR id passed to the constructor; executePendingBindings applies
            // the item at once, so a recycled row does not keep showing the previous item until
            // the next frame.
            setVariable(variableId, item)
            executePendingBindings()
        }
    }

    fun updateEmptyView(msg: String?, show: Boolean) {
        if (show) {
            // A new placeholder binding is inflated on every show; the previous one is dropped.
            val emptyViewBinding: ItemEmptyLayoutBinding = ItemEmptyLayoutBinding.inflate(LayoutInflater.from(context))
            emptyViewBinding.setVariable(BR.hintText, msg)
            emptyViewBinding.emptyViewClick = emptyClickListener
            setEmptyView(emptyViewBinding.root)
            emptyBinding = emptyViewBinding
        } else {
            removeEmptyView()
        }
    }


}
