/*
 * Lets the user rate an order on four star bars plus free text, or shows a past rating read-only.
 * initView reads an OrderEvaluationBean from the Intent and, depending on isOnlyShow, either fills
 * and locks the bars or reveals the edit area and submit button. A submit checks that every bar is
 * non-zero, builds a field map for OrderAppraiseViewModel.evaluationOrder and copies the scores
 * into the bean. onSubmitResult follows resultData; on success it posts the updated bean on the
 * EventBus topic "update_order_evaluation_info" and finishes.
 */
package com.zalterix.vehicle.ui.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util2.EventBus
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.databinding.ActivityOrderAppraiseBinding
import com.zalterix.vehicle.model.bean.OrderEvaluationBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.ToastUtil

class OrderAppraiseActivity : BaseBindingActivity<ActivityOrderAppraiseBinding>() {
    private val viewModel: OrderAppraiseViewModel by viewModel()
    /**
     * Stays null when the extra is missing; the view setup below is then skipped and a submit
     * sends an empty orderNo.
     */
    private var orderEvaluation: OrderEvaluationBean? = null

    override fun getLayoutResId2(): Int {
        return R.layout.activity_order_appraise
    }

    override fun immersionBarConfig(): ImmersionBar =
        super.immersionBarConfig().titleBar(mBinding.toolbarLayout)

    override fun initView() {
        orderEvaluation = intent.getParcelableExtra("order_evaluation_info")
        orderEvaluation?.let { bean ->
            mBinding.rbAppearance.isClickable = !bean.isOnlyShow
            mBinding.rbCarClean.isClickable = !bean.isOnlyShow
            mBinding.rbServiceAttitude.isClickable = !bean.isOnlyShow
            mBinding.rbServiceQuality.isClickable = !bean.isOnlyShow

            if (bean.isOnlyShow) {
                mBinding.rbAppearance.setStar(bean.appearance)
                mBinding.rbCarClean.setStar(bean.carTidy)
                mBinding.rbServiceAttitude.setStar(bean.serviceAttitude)
                mBinding.rbServiceQuality.setStar(bean.serviceQuality)
                mBinding.scvTextShow.visibility = View.VISIBLE
                // An empty or null text leaves tvOrderEvalText as the layout defines it.
                if (bean.evaluateContent.isNullOrEmpty().not()) {
                    mBinding.tvOrderEvalText.text = bean.evaluateContent
                }
            } else {
                // These views are made visible only here, so they stay as the layout declares them
                // in read-only mode or when no bean was passed.
                mBinding.tvAppraiseTitle.visibility = View.VISIBLE
                mBinding.llAppraiseEdit.visibility = View.VISIBLE
                mBinding.cvBtn.visibility = View.VISIBLE
            }
        }
        mBinding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Counts the whole current text after every change: typing "abc" shows 3 through the
            // string resource.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val totalCount = s?.length ?: 0
                mBinding.tvTextCount.text = getString(R.string.evaluation_opinions_text_Count, totalCount)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.btnOk.setOnClickListener {
            onSubmitClick(it)
        }
    }

    private fun onSubmitClick(view: View) {
        // 开始订单评论提交
        if (mBinding.rbAppearance.rating == 0f) {
            showErrorToast(getString(R.string.please_appearance_score))
            return
        }
        if (mBinding.rbCarClean.rating == 0f) {
            showErrorToast(getString(R.string.please_car_clean_score))
            return
        }

        if (mBinding.rbServiceAttitude.rating == 0f) {
            showErrorToast(getString(R.string.please_service_attitude_score))
            return
        }

        if (mBinding.rbServiceQuality.rating == 0f) {
            showErrorToast(getString(R.string.please_service_quality_score))
            return
        }

        // The text is optional; an empty string is sent as is.
        val orderContent = mBinding.etText.editableText.toString()
        val map = HashMap<String, Any>()
        map["orderNo"] = orderEvaluation?.orderNo ?: ""
        map["evaluateContent"] = orderContent
        // Each score goes into the request map and into the bean, so the posted event carries the
        // submitted values. The bean changes before the result is known, so it keeps the new
        // scores even if the request fails.
        map["appearance"] = mBinding.rbAppearance.rating
        orderEvaluation?.appearance = mBinding.rbAppearance.rating
        map["carTidy"] = mBinding.rbCarClean.rating
        orderEvaluation?.carTidy = mBinding.rbCarClean.rating
        map["serviceAttitude"] = mBinding.rbServiceAttitude.rating
        orderEvaluation?.serviceAttitude = mBinding.rbServiceAttitude.rating
        map["serviceQuality"] = mBinding.rbServiceQuality.rating
        orderEvaluation?.serviceQuality = mBinding.rbServiceQuality.rating
        viewModel.evaluationOrder(map)
    }

    override fun onInitComplete() {
        viewModel.resultData.observe(this) {
            onSubmitResult(it)
        }
    }

    private fun onSubmitResult(state: ResultState<Boolean>) {
        when {
            state.isLoading -> {
                showLoading()
            }
            else -> {
                dismissLoading()
                // Data is set only on success; the event is posted before finish, and
                // orderEvaluation may be null if no bean was passed in.
                state.data?.let {
                    EventBus.getInstance()
                        .getTypedObservable("update_order_evaluation_info", OrderEvaluationBean::class.java)
                        .post(orderEvaluation)
                    ToastUtil.showShortToast(getString(R.string.evaluation_success))
                    finish()
                }
                // A failure whose exception had no message reaches here with null, so no toast
                // appears and only the loading dialog closes.
                state.errorMessage?.let {
                    ToastUtil.showShortToast(it)
                }
            }
        }
    }
}
