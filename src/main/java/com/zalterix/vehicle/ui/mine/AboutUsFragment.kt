/*
 * Shows the about screen. The layout reads its values from the bound view model. The toolbar's
 * left view sends clicks through a single listener, which pops the parent fragment manager's back
 * stack.
 */
package com.zalterix.vehicle.ui.mine

import android.view.View
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.databinding.FragmentAboutUsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 关于我们
 */
class AboutUsFragment : BaseVMFragment() {
    private val viewModel: AboutUsViewModel by viewModel()

    private val clickListener = View.OnClickListener { handleClick(it) }

    override fun getLayoutId(): Int = R.layout.fragment_about_us

    companion object {
        @JvmStatic
        fun newInstance(): AboutUsFragment = AboutUsFragment()

        /**
         * Only the back view's id, taken from the hainan resource package, does anything. Any
         * other id falls through with no effect.
         */
        private fun AboutUsFragment.handleClick(view: View) {
            when (view.id) {
                com.zalterix.vehicle.hainan.R.id.tvLeftBack -> parentFragmentManager.popBackStack()
            }
        }
    }

    override fun initView() {
        binding.setVariable(BR.viewModel, viewModel)
        (mBinding as FragmentAboutUsBinding).toolbar.setLeftViewOnClick(clickListener)
    }

    override fun initData() {
    }
}
