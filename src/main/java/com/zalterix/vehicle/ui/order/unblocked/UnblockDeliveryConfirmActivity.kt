/*
 * Shows the last confirmation screen for an unblocked delivery and submits it. The screen reads a
 * UnimpededFinishBody and an edit flag from the Intent. initView stores the body in the view
 * model, fills the cost views, binds the layout and wires the buttons. The OK button starts
 * disabled and is only enabled once the user scrolls to the bottom. A click on it calls commit,
 * and onInitComplete observes resultLiveData to show loading, then either close with RESULT_OK or
 * toast an error.
 */
package com.zalterix.vehicle.ui.order.unblocked

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Checkable
import androidx.core.widget.NestedScrollView
import app.util2.EventBus
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.common.livebus.UpdateUseCarOrderListEvent
import com.zalterix.vehicle.databinding.ActivityUnblockDeliveryConfirmBinding
import com.zalterix.vehicle.model.body.UnimpededFinishBody
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ui.ext.showToast
import app.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnblockDeliveryConfirmActivity :
    BaseBindingActivity<ActivityUnblockDeliveryConfirmBinding>() {
    companion object {
        /**
         * Intent 中 [UnimpededFinishBody] 的键。
         */
        const val BEAN_KEY = "bean_key"
    }

    /**
     * Nullable: every read below uses safe calls, so a missing extra shows zero or empty fees, and
     * commit then returns without doing anything.
     */
    private val body: UnimpededFinishBody? by lazy {
        intent.getParcelableExtra(BEAN_KEY)
    }

    /**
     * Chooses which repository call commit makes; a missing extra means false, the normal finish
     * request.
     */
    private val isCostEdit: Boolean by lazy {
        intent.getBooleanExtra("is_cost_edit", false)
    }

    /**
     * 获取视图模型
     */
    private val viewModel: UnblockDeliveryConfirmViewModel by viewModel()

    override fun getLayoutResId2(): Int = R.layout.activity_unblock_delivery_confirm

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.toolbar)
    }

    override fun onInitComplete() {
        // A loading state only shows the loading dialog; any other state first dismisses it, then
        // handles data and errorMessage independently.
        viewModel.resultLiveData.observe(this) {
            if (it.isLoading) {
                showLoading()
            } else {
                dismissLoading()
                // A non-null message means success: list pages are told to refresh, the order
                // details screen is closed, and the caller receives RESULT_OK before this screen
                // finishes.
                it.data?.let { message ->
                    EventBus.getInstance().getTypedObservable(
                        "refresh_use_car_order_list",
                        UpdateUseCarOrderListEvent::class.java
                    ).post(UpdateUseCarOrderListEvent(1))
                    EventBus.getInstance().getObservable("close_order_details_fg").post(null)
                    showToast(message)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // A null errorMessage shows no toast.
                it.errorMessage.let { msg ->
                    msg?.let { showToast(msg) }
                }
            }
        }
    }

    /**
     * 绑定费用信息视图
     */
    private fun bindFeeViews() {
        // A null deliveryService counts as false, which hides the total and the formula.
        val delivery = body?.deliveryService ?: false
        val visibility = if (delivery) View.VISIBLE else View.GONE

        mBinding.apply {
            totalFee.visibility = visibility
            feeFormula.visibility = visibility

            // 绑定文本内容，无总费用时显示 0
            totalFee.text =
            (body?.unimpededTotalCost ?: 0).toString().let { fee ->
                SpannableStringBuilder(fee).apply {
                    // Spans are set before the text is added, and EXCLUSIVE_EXCLUSIVE keeps text
                    // inserted at their edges outside them. For a cost of 120 the result is
                    // "共120元", with only "120" bold and enlarged.
                    setSpan(StyleSpan(Typeface.BOLD), 0, fee.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(AbsoluteSizeSpan(54), 0, fee.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    insert(0, "共")
                    append("元")
                }
            }

            feeFormula.text = body?.expression ?: ""

            // Shown in the opposite case from the two fee views, so a delivery service shows only
            // the total and formula, and anything else shows only the cost group.
            mBinding.costDetailsGroup.visibility = if (body?.deliveryService == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    override fun initView() {
        val viewModel = viewModel // inside apply the bare name is the binding's field, still unset
        // The body is stored in the view model before buildCost, because buildCost reads it back
        // from there rather than from the Intent.
        mBinding.apply {
            // 设置取消按钮点击事件
            btnCancel.setOnClickListener { finish() }

            // 设置视图模型数据
            viewModel.body.set(body)
            // 设置费用详情
            costDetails.setData(viewModel.buildCost())
            // 设置费用详情列表
            costDetailsView.setData(body?.detailList)
            // 绑定数据
            setVariable(BR.viewModel, viewModel)

            // 滑动到底部后才允许点击确定按钮
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // This branch runs when the scroll offset equals the content height minus the
                    // viewport height. For example, 2000 px of content in a 1500 px view matches
                    // at scrollY 500. Nothing here disables the button again afterwards.
                    Logger.logInfoDefaultTag("scrollView----------滑动到了底部  ")
                    if (!btnOk.isEnabled) {
                        btnOk.isEnabled = true
                    }
                }
            })
            // 设置确定按钮点击事件，带防抖动功能
            btnOk.setOnClickListener { button ->
                val currentTime = System.currentTimeMillis()
                // 800ms 内的重复点击被忽略，Checkable 视图不受此限制
                if (currentTime - button.getLastClickTime() > 800 || button is Checkable) {
                    // The time is recorded before submitting. With a first tap at t, a tap at
                    // t+500 ms is ignored and a tap at t+900 ms submits again.
                    button.setLastClickTime(currentTime)
                    viewModel.commit(isCostEdit)
                }
            }
        }
        // 绑定费用信息
        bindFeeViews()
    }
}
