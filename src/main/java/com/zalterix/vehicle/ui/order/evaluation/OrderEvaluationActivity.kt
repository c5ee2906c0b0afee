/*
 * Lets the user rate an order along several dimensions and submit the ratings with optional text.
 * initData asks the view model for evaluation plans by order type. The evaluationPlans observer
 * picks one dimension list, hands it to the adapter and adds up totalScore. The submit button
 * builds a request map from the adapter's rows and the intent bean. Maintenance orders (types 20
 * and 21) go to submitMaintenanceEvaluation with a derived satisfaction level; all other types go
 * to submitOrderEvaluation. A successful result posts a refresh event on LiveDataBus and closes
 * the screen after one second.
 */
package com.zalterix.vehicle.ui.order.evaluation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.common.livebus.UpdateUseCarOrderListEvent
import com.zalterix.vehicle.databinding.ActivityOrderEvaluationBinding
import com.zalterix.vehicle.hainan.R.id as HainanViewIds
import com.zalterix.vehicle.model.order.OrderEvaluationIntentBean
import com.zalterix.vehicle.model.order.OrderEvaluationRequestBody
import com.zalterix.vehicle.ui.pop.TipsPop
import bus.LiveDataBus
import mapper.OrderTypeMapper
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderEvaluationActivity : BaseBindingActivity<ActivityOrderEvaluationBinding>() {

    companion object {
        const val ORDER_TYPE_MAINTENANCE = 20
        const val ORDER_TYPE_MAINTENANCE_ALT = 21
    }

    private val mAdapter by lazy { OrderEvaluationAdapter() }
    /**
     * Read from the "info" extra. initData and the non-maintenance submit path use orderType with
     * !!, so both need it to be non-null.
     */
    private val intentBean by lazy { intent.getParcelableExtra<OrderEvaluationIntentBean>("info") }
    private val viewModel by viewModel<OrderEvaluationViewModel>()
    /**
     * Sum of the loaded dimensions' evaluationScore, filled when the dimension list is loaded.
     */
    private var totalScore = 0f

    /**
     * Builds one request body per adapter row, and a row with no score counts as 5. For example,
     * rows rated 4, unrated and 3 give a scoreSum of 12.
     */
    private fun onSubmitClick(view: View) {
        showLoading()
        val list = mutableListOf<OrderEvaluationRequestBody>()
        var scoreSum = 0F
        mAdapter.data.forEach {
            val value = it.evaluationScore ?: 5F
            list.add(OrderEvaluationRequestBody(
                intentBean?.orderId ?: 0L,
                intentBean?.orderNo ?: "",
                it.dimensionalityCode,
                it.dimensionalityName,
                value
            ))
            scoreSum += value
        }

        val params = HashMap<String, Any?>()
        params["orderNo"] = intentBean?.orderNo
        params["orderId"] = intentBean?.orderId
        // The key is added only when the box has text, so an empty comment sends no
        // evaluateContent entry.
        if (mBinding.etText.text.isNullOrEmpty().not()) {
            params["evaluateContent"] = mBinding.etText.text.toString()
        }
        params["dimensionalityList"] = list
        params["serviceId"] = intentBean?.serviceUnitsId
        params["serviceName"] = intentBean?.serviceUnitName
        // taskId is sent only when flowTaskId is non-empty; otherwise the key is left out.
        if (intentBean?.flowTaskId.isNullOrEmpty().not()) {
            params["taskId"] = intentBean?.flowTaskId
        }
        showLoading()
        // The order type decides both the endpoint and whether satisfaction and
        // officialMaintainType are sent.
        when (intentBean?.orderType) {
            ORDER_TYPE_MAINTENANCE, ORDER_TYPE_MAINTENANCE_ALT -> {
                // Example: scoreSum 12 and totalScore 15 give 0.8, so satisfaction is 1. Otherwise
                // scoreSum above 0.5 gives 2, else 3.
                params["satisfaction"] = when {
                    scoreSum / totalScore > 0.75F -> 1
                    scoreSum > 0.5f -> 2
                    else -> 3
                }
                params["officialMaintainType"] = 1
                viewModel.submitMaintenanceEvaluation(params as Map<String, Any>)
            }

            else -> {
                viewModel.submitOrderEvaluation(intentBean?.orderType!!, params as Map<String, Any>)
            }
        }
    }

    override fun onInitComplete() {
        // Runs for each plan result, closing the loading dialog opened in initData. A missing plan
        // or an empty evaluation type list ends in the blocking no-plan pop-up.
        viewModel.evaluationPlans.observe(this) {
            dismissLoading()
            if (it?.data == null || it.data?.isEmpty() == true) {
                showNoPlanPop()
            } else {
                val data = it.data?.firstOrNull()
                if (data == null) {

                } else if (data.evaluateTypeList.isNullOrEmpty()) {
                    showNoPlanPop()
                } else {
                    // Order type 4 has several evaluation types, each keyed by use-car way:
                    // useCarWay 1 selects key "2", and any other value selects "1".
                    if (intentBean?.orderType == 4&&intentBean?.orderType !=null) {
                        // pick the evaluation type whose key matches the use-car way
                        val evaluateKey =
                            if (intentBean?.useCarWay ==1) {
                                "2"
                            } else {
                                "1"
                            }
                         // If no type matches the key, list is null and the no-plan pop-up is
                         // shown as well.
                         val list=  data.evaluateTypeList?.firstOrNull {
                                it.evaluateKey == evaluateKey
                            }?.dimensionalityList
                        if (list.isNullOrEmpty()) {
                            showNoPlanPop()
                        } else {
                            mAdapter.setList(list)
                            mAdapter.data.forEach {
                                // In this branch an unrated dimension adds 0 to totalScore.
                                totalScore = totalScore.plus(it.evaluationScore ?: 0f)
                            }
                        }
                    } else {
                        // Any other order type uses the first evaluation type in the plan.
                        mAdapter.setList(data.evaluateTypeList?.firstOrNull()?.dimensionalityList)
                        // An unrated dimension counts as 5, as on submit, so the sum is never 0.
                        mAdapter.data.forEach {
                            totalScore = totalScore.plus(it.evaluationScore ?: 5F)
                        }
                    }
                }
            }
            // The error toast is checked separately from data, so it can appear even when a list
            // was loaded.
            it.errorMessage?.let {
                showErrorToast(it)
            }
        }

        // Only a non-null data field counts as success. Maintenance types tell listeners to
        // refresh the maintenance order; other types post an UpdateUseCarOrderListEvent built from
        // OrderTypeMapper.
        viewModel.submitResult.observe(this) {
            if (it?.data != null) {
                if (intentBean?.orderType == ORDER_TYPE_MAINTENANCE || intentBean?.orderType == ORDER_TYPE_MAINTENANCE_ALT) {
                    LiveDataBus.get().with("UPDATE_MAINTENANCE_ORDER_INFO", Boolean::class.java).post(true)
                } else {
                    LiveDataBus.get().with("refresh_use_car_order_list", UpdateUseCarOrderListEvent::class.java)
                        .post(
                            UpdateUseCarOrderListEvent(
                                OrderTypeMapper.mapOfType(
                                    intentBean?.orderType
                                )
                            )
                        )
                }
                // The loading dialog stays up for 1000 ms, then the success toast shows and the
                // activity finishes.
                mBinding.btnOk.postDelayed({
                    dismissLoading()
                    showSuccessMessage(R.string.toast_evaluation_successfully)
                    finish()
                }, 1000)
            }
            it.errorMessage?.let {
                dismissLoading()
                showErrorToast(it)
            }
        }
    }

    /**
     * Posts true on "UPDATE_ORDER_EVALUATION_PLANT", then shows a tip with only an OK button. Back
     * and outside taps are disabled, so OK, which finishes the activity, is the only way out.
     */
    private fun showNoPlanPop() {
        LiveDataBus.get().with("UPDATE_ORDER_EVALUATION_PLANT", Boolean::class.java).post(true)
        TipsPop(this).setMessage(R.string.tips_nothing_order_evaluation_plan)
            .hideCancel()
            .setOkListener {
                finish()
            }.setOutSideDismiss(false).setBackPressEnable(false).showPopupWindow()
    }

    override fun initData() {
        // This loading dialog is closed by the evaluationPlans observer.
        showLoading()
        viewModel.loadEvaluationPlanByOrderType(intentBean?.orderType!!)
    }

    override fun getLayoutId(): Int = R.layout.activity_order_evaluation

    override fun initView() {
        mBinding.rvEvaluation.adapter = mAdapter
    }

    override fun initListener() {
        mBinding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Refreshes the counter with the current text length on every edit.
                mBinding.tvTextCount.text =
                    getString(R.string.input_length_200_x, mBinding.etText.length())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.btnOk.setOnClickListener {
            onSubmitClick(it)
        }
    }

    override fun immersionBarConfig(): ImmersionBar =
        super.immersionBarConfig().titleBar(HainanViewIds.toolbar)

}
