/*
 * Lets a popup take its content from a data-binding layout: the base constructor calls
 * createContentView, which inflates getLayoutId() and keeps the binding for subclasses until
 * onDestroy unbinds it.
 */
package com.zalterix.vehicle.ui.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingBasePopup<VDB : ViewDataBinding>(context: Context) : YxtBasePopup(context) {

    // Assigned from the base constructor through createContentView()
    private var _binding: VDB? = null

    /**
     * Throws if read before createContentView has assigned the binding.
     */
    val binding: VDB
        get() = _binding!!

    override fun createContentView(): View {
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        return _binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding?.unbind()
    }

}
