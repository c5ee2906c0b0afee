/*
 * Base fragment that inflates the subclass layout through data binding or with a plain inflater.
 * In onViewCreated it makes the root view clickable, sets the binding's lifecycle owner, and runs
 * initView followed by initData, all before the superclass callback. One LoadingDialog is created
 * on first use and reused by the loading methods. It is dismissed and dropped in onDestroy, along
 * with any pending toasts.
 */
package com.zalterix.vehicle.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.zalterix.vehicle.ui.dialog.LoadingDialog
import app.util.ToastUtil

/**
 * When useDataBinding is false, mBinding is never assigned, so reading it or binding throws.
 */
abstract class BaseVMFragment(private val useDataBinding: Boolean = true) : Fragment() {

    lateinit var mBinding: ViewDataBinding

    /** The same binding, under the name the screens read. */
    val binding: ViewDataBinding
        @JvmName("bindingValue") get() = mBinding

    private var loadingDialog: LoadingDialog? = null

    /**
     * cancelable is applied on every call, so showLoading, which passes no value, resets it to
     * false.
     */
    fun showProgressDialog(message: String? = null, cancelable: Boolean = false) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.setMessage(message)
        loadingDialog?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (useDataBinding){
            mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
            return mBinding.root
        } else {
            return inflater.inflate(getLayoutResId(), container, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ToastUtil.clearToast()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A clickable root consumes touches, so taps do not fall through to views of a fragment
        // stacked beneath this one.
        view.isClickable = true

        if (useDataBinding) {
            mBinding.lifecycleOwner = this
        }
        initView()

        initData()

        super.onViewCreated(view, savedInstanceState)
    }

    fun showLoading(message: String? = null) = showProgressDialog(message)

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    open fun isDataBindingDisabled(): Boolean {
        return false
    }

    /**
     * get the layout resource id of this fragment
     *
     * @return the layout resource id of this fragment
     */
    open fun getLayoutResId(): Int = getLayoutId()

    open fun getLayoutId(): Int = 0

    /**
     * Looks the id up in the current view on every call, so it returns null before the view exists
     * or after it is destroyed.
     */
    open fun findCachedView(viewId: Int): View? = view?.findViewById(viewId)

    open fun clearViewCache() {}

    fun showToast(msg:String) {
        ToastUtil.showLongToast(msg)
    }

    fun showLongToast(msg:String) {
        ToastUtil.showShortToast(msg)
    }

    /**
     * 初始化视图
     * initialize views
     */
    abstract fun initView()

    /**
     * 初始化数据
     * initialize data
     */
    abstract fun initData()

}
