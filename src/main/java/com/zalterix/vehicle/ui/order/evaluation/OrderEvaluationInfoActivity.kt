/*
 * Shows a saved evaluation from the "info" extra: the dimension ratings in a list and the written
 * comment. officialMaintainType 1 selects officialOrderEvalDimensionalityDTOList; any other value
 * selects dimensionalityList.
 */
package com.zalterix.vehicle.ui.order.evaluation

import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityOrderEvaluationInfoBinding
import com.zalterix.vehicle.model.bean.OrderEvaluationInfoBody

class OrderEvaluationInfoActivity : BaseBindingActivity<ActivityOrderEvaluationInfoBinding>() {

    private val mAdapter by lazy { OrderEvaluationInfoAdapter() }
    private val intentBean by lazy { intent.getParcelableExtra<OrderEvaluationInfoBody>("info") }

    override fun initData() {
        // When the extra is missing, the list and the text stay empty.
        intentBean?.apply {
            if (officialMaintainType == 1) {
                mAdapter.setList(officialOrderEvalDimensionalityDTOList)
            } else {
                mAdapter.setList(dimensionalityList)
            }
            mBinding.tvOrderEvalText.text = evaluateContent
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_order_evaluation_info

    override fun initView() {
        mBinding.rvEvaluation.adapter = mAdapter
    }

    override fun immersionBarConfig(): ImmersionBar =
        super.immersionBarConfig().titleBar(mBinding.toolbar)
}
