/*
 * Shows the account security screen and opens phone or password editing on top of it. Clicks on
 * both edit entries and on the toolbar back view go through one listener, which is bound into the
 * layout and also set on the toolbar. Each edit screen is added to the container with slide
 * animations and put on the back stack, so going back removes it and shows this screen again. A
 * phone change comes back through a callback into the view model's masked mobile field.
 */
package com.zalterix.vehicle.ui.mine

import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentAccountSecurityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.UserSession
import app.util.CheckUtil

class AccountSecurityFragment : BaseBindingFragment<FragmentAccountSecurityBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = AccountSecurityFragment()

        private fun AccountSecurityFragment.handleClick(view: View) {
            when (view.id) {
                R.id.tvEditPhone -> {
                    parentFragmentManager.beginTransaction().apply {
                        setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                        // The screen is added rather than replaced, so this fragment stays alive
                        // underneath. Popping the back stack removes the added screen and returns
                        // here.
                        addToBackStack(null)
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        // The callback is set before commit so the edit screen can report the new
                        // number. The field receives only the masked form, not the raw number.
                        add(R.id.fcvContainer, EditPhoneFragment.newInstance().apply {
                            onPhoneUpdated = { newPhone ->
                                this@handleClick.viewModel.mobile.set(CheckUtil.maskPhoneNumber(newPhone))
                            }
                        })
                        commit()
                    }
                }

                R.id.tvEditPassword -> {
                    parentFragmentManager.beginTransaction().apply {
                        setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                        addToBackStack(null)
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        add(R.id.fcvContainer, EditPasswordFragment.newInstance())
                        commit()
                    }
                }

                com.zalterix.vehicle.hainan.R.id.tvLeftBack -> {
                    parentFragmentManager.popBackStack()
                }

            }
        }

    }

    override fun getLayoutResId(): Int = R.layout.fragment_account_security

    private val viewModel: AccountSecurityViewModel by viewModel()

    private val clickListener = View.OnClickListener { handleClick(it) }

    override fun onFinishInit() {
    }

    override fun initView() {
        mBinding.setVariable(BR.viewModel, viewModel)
        mBinding.setVariable(BR.clickListener, clickListener)
        mBinding.toolbarLayout5.setLeftViewOnClick(clickListener)
    }

    override fun initData() {
        // This runs only when a login bean and its additional information both exist; otherwise
        // the views keep whatever the layout set. The phone text written here is the unmasked
        // mobile, set directly on the view rather than through the view model's masked field.
        UserSession.getLoginBean()?.let { userCache ->
            userCache.additionalInformation?.let { additionalInformation ->
                mBinding.textView55.text = additionalInformation.name
                mBinding.tvEditPhone.text = additionalInformation.mobile
            }
        }

    }

    override val immersionBarConfig: ImmersionBar
        get() {
            return super.immersionBarConfig.titleBar(mBinding.toolbarLayout5)
        }
}
