/*
 * Base dialog fragment that shows its content in an AppCompatDialog with the bottom dialog style.
 * It inflates the subclass layout either through data binding or with a plain inflater. Once the
 * view exists, it sets the binding's lifecycle owner, then runs initView and initData in that
 * order, before the superclass callback. One LoadingDialog is created on first use and reused by
 * the loading methods. It is dropped with the view, and pending toasts are cleared at the same
 * time.
 */
package com.zalterix.vehicle.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.zalterix.vehicle.R
import com.zalterix.vehicle.ui.dialog.LoadingDialog
import app.util.ToastUtil

/**
 * When useDataBinding is false, mBinding and binding are never assigned, so reading either one
 * throws.
 */
abstract class BaseVMDialogFragment(private val useDataBinding: Boolean = true) : DialogFragment()  {

    lateinit var mBinding: ViewDataBinding

    /** The same binding, under the name the dialogs read. */
    val binding: ViewDataBinding
        @JvmName("bindingValue") get() = mBinding

    private var loadingDialog: LoadingDialog? = null

    fun showLoading(message: String? = null) = showProgressDialog(message)

    /**
     * Each fragment view keeps one LoadingDialog, and later calls only update its message and show
     * it again.
     */
    fun showProgressDialog(message: String? = null) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.setMessage(message)
        loadingDialog?.show()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(context, R.style.MyDialogFragmentStyleBottom)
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

    override fun onDestroyView() {
        // The loading dialog is dismissed and set to null, so a later showProgressDialog creates a
        // fresh one.
        loadingDialog?.dismiss()
        loadingDialog = null
        ToastUtil.clearToast()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (useDataBinding) {
            // Lets LiveData bound in the layout follow this fragment's lifecycle; this only
            // happens when a binding was inflated.
            mBinding.lifecycleOwner = this
        }

        initView()

        initData()

        super.onViewCreated(view, savedInstanceState)
    }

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

    /**
     * Subclasses override this or getLayoutResId to supply the layout that onCreateView inflates.
     */
    open fun getLayoutId(): Int = 0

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
