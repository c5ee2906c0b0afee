/*
 * Screen for changing the phone number. It binds a Koin-provided EditPhoneViewModel to the layout
 * and observes that view model's two result streams, showing or dismissing the loading view and a
 * toast for each. After a successful change it passes the new number to onPhoneUpdated and pops
 * itself off the parent fragment manager's back stack. The toolbar's back button also pops it. The
 * host must set onPhoneUpdated before a change succeeds for the callback to fire.
 */
package com.zalterix.vehicle.ui.mine

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.FragmentEditPhoneBinding
import com.zalterix.vehicle.hainan.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPhoneFragment : BaseBindingFragment<FragmentEditPhoneBinding>() {

    /**
     * Koin's viewModel delegate scopes the view model to this fragment, so form values and the
     * running countdown live as long as the fragment's ViewModelStore.
     */
    private val viewModel: EditPhoneViewModel by viewModel()

    /**
     * Set by the host; it is called with the submitted number only on success, just before the
     * fragment pops itself.
     */
    var onPhoneUpdated: ((String) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(): EditPhoneFragment = EditPhoneFragment()
    }

    override fun getLayoutResId(): Int = com.zalterix.vehicle.R.layout.fragment_edit_phone

    override fun initView() {
        // 绑定 viewModel 变量
        mBinding.setVariable(BR.viewModel, viewModel)
        // Routes the toolbar's left view to backClickListener, which pops only when the clicked
        // view is tvLeftBack.
        mBinding.toolbar.setLeftViewOnClick(backClickListener)
    }

    override fun onFinishInit() {
        // The fragment itself is the lifecycle owner, so these observers stay registered until the
        // fragment is destroyed.
        viewModel.editPhoneResult.observe(this) {
            onPhoneUpdateResult(it)
        }
        viewModel.smsResult.observe(this) {
            onSmsCodeResult(it)
        }
    }

    override fun immersionBarConfig(): ImmersionBar {
        // ImmersionBar's titleBar keeps the toolbar layout clear of the status bar.
        return super.immersionBarConfig().titleBar(com.zalterix.vehicle.R.id.toolbarLayout3)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onPhoneUpdateResult(state: BaseViewModel.ResultState<String>) {
        // A loading state shows the loading view; any other state dismisses it only if it carries
        // data or an errorMessage.
        if (state.isLoading) {
            showLoading()
        } else {
            // 修改手机号成功
            state.data?.let {
                dismissLoading()
                // Reads phoneNumber as it stands now, which is the number just submitted, before
                // the back stack is popped.
                onPhoneUpdated?.invoke(viewModel.phoneNumber.value.toString())
                showErrorToast(it)
                // 返回上一个fragment并清空当前fragment
                parentFragmentManager.popBackStack()
            }
            // 处理错误逻辑
            state.errorMessage?.let {
                dismissLoading()
                showErrorToast(it)
            }
        }
    }

    /**
     * 发送验证码结果
     */
    private fun onSmsCodeResult(state: BaseViewModel.ResultState<String>) {
        // Same handling as a phone update but with no navigation. The resend countdown is driven
        // entirely by the view model.
        if (state.isLoading) {
            showLoading()
        } else {
            //发送验证码成功
            state.data?.let {
                dismissLoading()
                showErrorToast(it)
            }
            // 处理错误逻辑
            state.errorMessage?.let {
                dismissLoading()
                showErrorToast(it)
            }
        }
    }

    /**
     * 返回键逻辑------
     */
    private val backClickListener: View.OnClickListener = View.OnClickListener { view: View ->
        when (view.id) {
            // 返回键
            R.id.tvLeftBack -> parentFragmentManager.popBackStack()
        }
    }


}
