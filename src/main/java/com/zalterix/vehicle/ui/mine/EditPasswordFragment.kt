/*
 * Shows the change password screen and reacts to the view model's result state. Observation starts
 * in onFinishInit and passes each state to one handler, which shows loading, a success popup or an
 * error toast. The success popup can be closed only through its login button, which navigates to
 * login. A forgot password link opens the retrieve password activity and is shown only when the
 * stored user has a non-blank mobile.
 */
package com.zalterix.vehicle.ui.mine

import android.content.Intent
import android.view.View
import androidx.core.view.isGone
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.FragmentEditPasswordBinding
import com.zalterix.vehicle.ui.pop.TipsPop
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.SessionNavigator
import app.session2.UserSession

class EditPasswordFragment : BaseBindingFragment<FragmentEditPasswordBinding>() {

    companion object {

        @JvmStatic
        fun newInstance() = EditPasswordFragment()

        private fun onLoginClick(fragment: EditPasswordFragment, v: View) {
            SessionNavigator.instance().navigateToLogin(fragment.requireContext())
        }

        private fun EditPasswordFragment.onBackClick(view: View) {
            when (view.id) {
                com.zalterix.vehicle.hainan.R.id.tvLeftBack -> parentFragmentManager.popBackStack()
            }
        }

        private fun onForgotPasswordClick(fragment: EditPasswordFragment, v: View) {
            val intent = Intent(fragment.requireContext(), RetrievePasswordActivity::class.java)
            fragment.startActivity(intent)
        }

        /**
         * A loading state returns early and leaves the spinner up. Data and error are checked
         * separately, so a state that carries both would show the popup and the toast.
         */
        private fun EditPasswordFragment.handleUiState(uiStatus: BaseViewModel.ResultState<String>) {
            if (uiStatus.isLoading) {
                showLoading()
                return
            }
            if (uiStatus.data != null) {
                dismissLoading()
                // Back press and outside taps are disabled and the cancel button is hidden, so the
                // login button is the only way out.
                TipsPop(this).setMessage(R.string.change_password_success_message)
                    .hideCancel().setOkButton(getString(R.string.login)) { onLoginClick(this, it) }
                    .setBackPressEnable(false).setOutSideDismiss(false).showPopupWindow()
            }
            val errorMessage = uiStatus.errorMessage
            if (errorMessage != null) {
                dismissLoading()
                showErrorToast(errorMessage)
            }
        }
    }

    private val viewModel: EditPasswordViewModel by viewModel()

    private val clickListener: View.OnClickListener = View.OnClickListener {
        onBackClick(it)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_edit_password

    override fun onFinishInit() {
        viewModel.resultState.observe(this) { handleUiState(it) }
    }

    override fun initView() {
        mBinding.setVariable(BR.viewModel, viewModel)
        mBinding.toolbar.setLeftViewOnClick(clickListener)
        // A null user, or a null or blank mobile, gives false and hides the link. For example, a
        // mobile of " " hides it.
        val hasPhone = UserSession.getUserBean()?.mobile.isNullOrBlank().not()
        mBinding.forgotPasswordText.isGone = hasPhone.not()
        mBinding.forgotPasswordText.setOnClickListener {
            onForgotPasswordClick(
                this, it
            )
        }
    }

    override val immersionBarConfig: ImmersionBar
        get() {
            return super.immersionBarConfig.titleBar(R.id.toolbarLayout3)
        }
}
