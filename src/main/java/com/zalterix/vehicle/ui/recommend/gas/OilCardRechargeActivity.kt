/*
 * Recharge screen for one oil card. The card comes from the CARD_ENTITY parcelable extra, goes to
 * the view model, and is bound to the layout along with the view model and a click handler. The
 * amount field takes decimals through DecimalInputFilter(7), and a date-time picker fills the time
 * field. The view model's recharge state then drives the screen: while loading it shows a spinner,
 * a success message closes the page with RESULT_OK, and anything else shows the error.
 */
package com.zalterix.vehicle.ui.recommend.gas

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.ActivityOilCardRechargeBinding
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean
import app.form.DecimalInputFilter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 油卡充值页面
 *
 */
class OilCardRechargeActivity : BaseBindingActivity<ActivityOilCardRechargeBinding>() {

    private val viewModel: OilCardRechargeViewModel by viewModel()

    override fun beforeInit() {
        // This first read triggers the lazy intent lookup, so the view model holds the card, or
        // null when the extra is missing, before any recharge builds its request.
        viewModel.cardDetails = cardDetails
    }

    override fun getLayoutResId2(): Int = R.layout.activity_oil_card_recharge

    override fun getImmersionBar(): ImmersionBar = super.getImmersionBar().titleBar(binding.toolbarLayout)

    override fun initView() {
        // Data binding variables: view model, click handler and card entity
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.onClick, timeClickListener)
        binding.setVariable(BR.oilCardInfo, cardDetails)
        binding.metPrice.filters = arrayOf(DecimalInputFilter(7))
    }

    override fun onInitComplete() {
        viewModel.rechargeResultLiveData.observe(this) { result ->
            when {
                // Loading is checked first, so a loading state never reaches the data or error
                // branches.
                result.isLoading -> {
                    showLoading()
                }

                // On success the data is the message text: it is shown, the caller gets RESULT_OK,
                // and the screen closes.
                result.data != null -> {
                    dismissLoading()
                    showErrorToast(result.data!!)
                    setResult(RESULT_OK)
                    finish()
                }

                else -> {
                    dismissLoading()
                    // A state with neither loading nor data counts as an error, and a null message
                    // shows no toast.
                    result.errorMessage?.let { showErrorToast(it) }
                }
            }
        }
    }

    private val timeClickListener = View.OnClickListener {
        when (it.id) {
            R.id.tvSelectedTime -> {
                DateTimePicker(
                    this,
                    object : DateTimePicker.PickerCallback {
                        override fun onTimeConfirmed(time: String) {
                            binding.tvSelectedTime.setText(time)
                        }
                    }
                ).show()
            }
        }
    }

    private val cardDetails: OilCardDetailsBean? by lazy {
        intent.getParcelableExtra<OilCardDetailsBean>("CARD_ENTITY")
    }
}
