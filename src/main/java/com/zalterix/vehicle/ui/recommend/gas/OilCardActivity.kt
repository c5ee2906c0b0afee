/*
 * Shows a fuel card's details, querying them through the view model when data is first initialised
 * and again on every resume. Its buttons open the distribution, management, recharge or
 * add-secondary-card screens, each receiving the view model's current card details under
 * "CARD_ENTITY". Loading and error states from detailsLiveData drive the progress indicator and
 * error toasts. When onActivityResultReceived is called, a flag is set so that finishing this
 * screen reports RESULT_OK to its own caller.
 */
package com.zalterix.vehicle.ui.recommend.gas

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.ViewDataBinding
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import app.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 加油卡
 */
class OilCardActivity : BaseBindingActivity<ViewDataBinding>() {
    /**
     * Set to true by onActivityResultReceived and reset to false on every button click; finish
     * reads it to decide whether to report RESULT_OK.
     */
    private var resultOk = false
    private val viewModel: OilCardViewModel by viewModel()
    private val cardId by lazy {
        // A missing extra falls back to an empty id, which is still passed to queryOilCardInfo.
        intent.getStringExtra("card_id") ?: ""
    }
    private val clickListener = View.OnClickListener {
        onCardButtonClick(it)
    }

    private fun onCardButtonClick(v: View) {
        val intent = Intent()
        // The details are read at click time, so the child screen gets whatever the latest query
        // left in the view model.
        intent.putExtra("CARD_ENTITY", viewModel.cardDetails)
        // The reset happens before the id check, so any click clears a success recorded earlier;
        // only a result received after the latest launch counts.
        resultOk = false
        when (v.id) {
            //分配
            R.id.tvDistribution -> {
                intent.setClass(this, OilCardDistributionActivity::class.java)
                launchIntent(intent)
            }

            //管理
            R.id.tvManager -> {
                intent.setClass(this, OilCardManagerActivity::class.java)
                launchIntent(intent)
            }

            //充值
            R.id.tvRecharge -> {
                intent.setClass(this, OilCardRechargeActivity::class.java)
                launchIntent(intent)
            }

            //添加副卡
            R.id.tvAddSecondaryCard -> {
                intent.setClass(this, AddSecondaryCardOilCardActivity::class.java)
                launchIntent(intent)
            }
        }
    }

    private fun onStateChanged(state: BaseViewModel.ResultState<*>) {
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        // Only errors are handled here; the card data itself reaches the layout through the bound
        // view model.
        state.errorMessage?.run { showErrorToast(this) }
    }

    override fun finish() {
        // The result must be set before super.finish(), or the caller would not receive it.
        if (resultOk) {
            setResult(RESULT_OK)
        }
        super.finish()
    }

    override fun getLayoutResId2(): Int = R.layout.activity_oil_card

    override fun initView() {
        binding.setVariable(BR.model, viewModel)
        binding.setVariable(BR.click, clickListener)
    }

    override fun onResume() {
        super.onResume()
        // Re-querying on every resume lets changes made in the child screens show up when the user
        // returns.
        loadCardDetail()
    }

    override fun onInitComplete() {
        viewModel.detailsLiveData.observe(this) {
            onStateChanged(it)
        }
    }

    override fun initData() {
        loadCardDetail()
    }

    private fun loadCardDetail() {
        viewModel.queryOilCardInfo(cardId)
    }

    override fun onActivityResultReceived(result: ActivityResult) {
        // Every received result counts as success, whatever its result code.
        resultOk = true
        Logger.log("LiveEventBus通知 =>  onActivityForResult")
    }
}
