/*
 * Replaces BaseActivity's content-view step with data-binding inflation and exposes the binding
 * under two names.
 */
package com.zalterix.vehicle.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<VDB : ViewDataBinding> : BaseActivity() {

    lateinit var mBinding: VDB

    val binding: VDB
        get() = mBinding

    override fun initContentView() {
        // Runs inside BaseActivity.onCreate after mActivity is assigned; the lifecycle owner lets
        // LiveData bound in the layout update the views.
        mBinding = DataBindingUtil.setContentView(mActivity, getLayoutResId())
        mBinding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds after the parent's teardown has run.
        mBinding.unbind()
    }

}
