/*
 * Screen for applying a change to a use-car order. It uses its own layout, gets its view model
 * through Koin injection, and sets up ImmersionBar around its toolbar.
 */
package com.zalterix.vehicle.ui.usecar.apply

import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityUsecarChangeOrderApplyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class UseCarChangeOrderApplyActivity :
    BaseBindingActivity<ActivityUsecarChangeOrderApplyBinding>() {
    private val viewModel: ChangeOrderApplyViewMode by viewModel()

    override fun getLayoutResId2(): Int {
        return R.layout.activity_usecar_change_order_apply
    }

    override fun initData() {
    }

    /**
     * The base configuration is kept, and only the binding's toolbar is added as the title bar.
     */
    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig()
            .titleBar(mBinding.toolbar)
    }
}
