/*
 * Shows the cost section of an order detail screen: a FrameLayout whose data-bound layout is
 * inflated and attached on first access to binding, then filled by the public bind methods.
 * bindOrderCosts decides each fee row's visibility from the order, the view model's dynamic-show
 * lookup and CostConfigHandler, then adjusts surrounding-fee views and, for order type 8,
 * time-sharing details. setData fills totals and hands the DispatchCost to the layout as its item
 * variable, while setShowPricingRulesView shows base-fee change details and overtime rows. Both
 * bindOrderCosts and setShowPricingRulesView set chaoShiFeeView and chaoGongLiFeeView, so
 * whichever runs last decides those two rows.
 */
package com.zalterix.vehicle.ui.order.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.ext.formatDecimalString
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.util.Logger
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewCostInformationBinding
import com.zalterix.vehicle.model.CostConfigHandler
import com.zalterix.vehicle.model.bean.DispatchCost
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.costShow
import com.zalterix.vehicle.ui.order.CheckInRecordActivity
import com.zalterix.vehicle.ui.order.OrderDetailsViewModel

class CostInformationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation happens on the first read of binding, not at construction, because init never
     * touches it; attachToRoot is true, so that first read also adds the inflated layout as this
     * view's child.
     */
    private val binding by lazy(BindingInflater(this))

    init {
        init(context, attrs)
    }

    /**
     * Function object handed to lazy; invoking it inflates R.layout.view_cost_information into the
     * owning view.
     */
    private class BindingInflater(view: CostInformationView) :
        () -> ViewCostInformationBinding {
        private val view: CostInformationView = view

        override fun invoke(): ViewCostInformationBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(view.context),
                R.layout.view_cost_information,
                view,
                true
            )
        }
    }

    fun init(context: Context, attrs: AttributeSet?) {

    }

    /**
     * Called only from bindOrderCosts when intOrderType is 8; the views it hides here stay hidden
     * unless setShowPricingRulesView later shows them again.
     */
    private fun setTimeSharing(bean: OrderDetailsBean) {
        val dispatch = bean.dispatchCost
        binding.otherFreeLayout.visibility = GONE
        binding.useCarFreeLayout.visibility = VISIBLE
        binding.useCarFreeValueText.text = dispatch?.baseFee
        binding.useCarFreeHintText.text = dispatch?.baseFeeFormula ?: "-"
        binding.baseFeeChangeStateText.visibility = GONE
        binding.changeBaseFeeReasonText.visibility = GONE
        binding.clAaLine.visibility = GONE
        binding.clAaLine.visibility = GONE

        // Payment info is handled only when useProperty is 2; otherwise payInfoLayout keeps
        // whatever visibility it had.
        if ((bean.useProperty ?: 0) == 2) {
            binding.payInfoLayout.visibility = VISIBLE
            // payMethod is a string parsed as an int: "1" selects pay_zfb, "2" selects pay_wx, and
            // null, "3" or a non-numeric value falls to 0 and hides the payment layout.
            when (dispatch?.payMethod?.toIntOrNull() ?: 0) {
                1 -> {
                    binding.payWayValueText.setText(context.getString(R.string.pay_zfb))
                    binding.paymentOrderNoValueText.setText(dispatch?.payOrderNo ?: "-")
                }

                2 -> {
                    binding.payWayValueText.setText(context.getString(R.string.pay_wx))
                    binding.paymentOrderNoValueText.setText(dispatch?.payOrderNo ?: "-")
                }

                else -> {
                    binding.payInfoLayout.visibility = GONE
                }
            }
        }
        // Only the first task is consulted. Rent type 1 with mode 1 or 2 shows the overtime row
        // with a mode-specific label but the same overtimeKilometerCost value; any other
        // combination, or a null or empty list, hides it.
        val tasksList = bean.timeSharingTaskList
        if (!tasksList.isNullOrEmpty()) {
            val task = tasksList.first()
            if (task.vehicleRentType == 1) {
                if (task.vehicleRentMode == 1) {
                    binding.overtimeKilometersFreeValueView.setKeyText(context.getString(R.string.text_overtime_cost))
                    binding.overtimeKilometersFreeValueView.setEditText(dispatch?.overtimeKilometerCost)
                    binding.overtimeKilometersFreeLayout.visibility = VISIBLE
                } else if (task.vehicleRentMode == 2) {
                    binding.overtimeKilometersFreeValueView.setKeyText(context.getString(R.string.text_overtime_mileage_cost))
                    binding.overtimeKilometersFreeValueView.setEditText(dispatch?.overtimeKilometerCost)
                    binding.overtimeKilometersFreeLayout.visibility = VISIBLE
                } else {
                    binding.overtimeKilometersFreeLayout.visibility = GONE
                }
            } else {
                binding.overtimeKilometersFreeLayout.visibility = GONE
            }
        } else {
            binding.overtimeKilometersFreeLayout.visibility = GONE
        }
        // The unpaid status text needs both useProperty 2 and orderStatusShow exactly "66"; for
        // example, useProperty 2 with status "65" hides it.
        binding.noPayStatusText.visibility =
            if ((bean.useProperty ?: 0) == 2 && bean.orderStatusShow == "66") VISIBLE else GONE
    }

    /**
     * orderSource "0" returns early and leaves all four views unchanged; "1" hides them, and any
     * other value, including null, shows them.
     */
    fun updateSurroundingFee(bean: OrderDetailsBean) {
        if (bean.orderSource == "0") {
            return
        }
        binding.useCarSurroundingFeeKeyText.visibility =
            if (bean.orderSource == "1") GONE else VISIBLE
        binding.useCarSurroundingFeeValueText.visibility =
            if (bean.orderSource == "1") GONE else VISIBLE
        binding.useCarSurroundingFeeUnitText.visibility =
            if (bean.orderSource == "1") GONE else VISIBLE
        binding.clAbLine.visibility = if (bean.orderSource == "1") GONE else VISIBLE
    }

    fun bindOrderCosts(
        viewModel: OrderDetailsViewModel,
        orderDetailsBean: OrderDetailsBean,
        orderType: String?
    ) {
        // Every fee row below follows the same rule: visible only when the order's
        // showCostStatus() is true or the view model has a dynamic-show entry for the row's key,
        // and costShow also accepts the row's config for the order type. With showCostStatus false
        // and no "fuelCharge" entry, the row is hidden whatever the config says.
        binding.ranYouFeeView.visibility =
            if ((orderDetailsBean.showCostStatus() || viewModel.findDynamicShowBean(
                    viewModel.getOrderTypeKey(orderDetailsBean), "fuelCharge"
                ) != null) && costShow(
                    CostConfigHandler.fuelChargeConfig, orderDetailsBean.orderType
                )
            ) VISIBLE else GONE

        binding.tingCheFeeView.visibility =
            if ((orderDetailsBean.showCostStatus() || viewModel.findDynamicShowBean(
                    viewModel.getOrderTypeKey(orderDetailsBean), "parkCharge"
                ) != null) && costShow(
                    CostConfigHandler.parkChargeConfig, orderDetailsBean.orderType
                )
            ) VISIBLE else GONE

        binding.zhuSuFeeView.visibility =
            if ((orderDetailsBean.showCostStatus() || viewModel.findDynamicShowBean(
                    viewModel.getOrderTypeKey(orderDetailsBean), "hotelExpense"
                ) != null) && costShow(
                    CostConfigHandler.hotelExpenseConfig, orderDetailsBean.orderType
                )
            ) VISIBLE else GONE

        binding.guoLuQiaoFeeView.visibility =
            if ((orderDetailsBean.showCostStatus() || viewModel.findDynamicShowBean(
                    viewModel.getOrderTypeKey(orderDetailsBean), "roadBridgeToll"
                ) != null) && costShow(
                    CostConfigHandler.roadBridgeTollConfig, orderDetailsBean.orderType
                )
            ) VISIBLE else GONE

        binding.chaiBuFeeView.visibility =
            if ((orderDetailsBean.showCostStatus() || viewModel.findDynamicShowBean(
                    viewModel.getOrderTypeKey(orderDetailsBean), "travelAllowance"
                ) != null) && costShow(
                    CostConfigHandler.travelAllowanceConfig, orderDetailsBean.orderType
                )
            ) VISIBLE else GONE

        binding.xiCheFeeView.visibility =
            if ((orderDetailsBean.showCostStatus() || viewModel.findDynamicShowBean(
                    viewModel.getOrderTypeKey(orderDetailsBean), "carWashFee"
                ) != null) && costShow(
                    CostConfigHandler.carWashFeeConfig, orderDetailsBean.orderType
                )
            ) VISIBLE else GONE

        binding.qiTaFeeView.visibility =
            if ((orderDetailsBean.showCostStatus() || viewModel.findDynamicShowBean(
                    viewModel.getOrderTypeKey(orderDetailsBean), "otherCharge"
                ) != null) && costShow(
                    CostConfigHandler.otherChargeConfig, orderDetailsBean.orderType
                )
            ) VISIBLE else GONE

        binding.chaoShiFeeView.visibility =
            if ((orderDetailsBean.showCostStatus() || viewModel.findDynamicShowBean(
                    viewModel.getOrderTypeKey(orderDetailsBean), "overtimeCostValue"
                ) != null) && costShow(
                    CostConfigHandler.overtimeFeeConfig, orderDetailsBean.orderType
                )
            ) VISIBLE else GONE

        // The total fee layout changes only when both totalChargeConfig and its show flag are
        // non-null; inside apply, this is that Boolean. Otherwise the layout keeps its previous
        // visibility.
        CostConfigHandler.totalChargeConfig?.show?.apply {
            binding.totalFeeLayout.visibility = if (this) VISIBLE else GONE
        }

        // Logs the two halves of the overtime mileage condition separately, evaluating the same
        // lookups the next statement repeats.
        Logger.log("超公里bool:${orderDetailsBean.showCostStatus() || viewModel.findDynamicShowBean(
            viewModel.getOrderTypeKey(orderDetailsBean), "overtimeMileageCost"
        ) != null}，${costShow(
            CostConfigHandler.overtimeMillageFeeConfig, orderDetailsBean.orderType
        )}")
        binding.chaoGongLiFeeView.visibility =
            if ((orderDetailsBean.showCostStatus() || viewModel.findDynamicShowBean(
                    viewModel.getOrderTypeKey(orderDetailsBean), "overtimeMileageCost"
                ) != null) && costShow(
                    CostConfigHandler.overtimeMillageFeeConfig, orderDetailsBean.orderType
                )
            ) VISIBLE else GONE

        // The surrounding-fee update runs first, then time-sharing adjustments, which can override
        // layouts set by other methods for type 8 orders.
        updateSurroundingFee(orderDetailsBean)
        if (orderDetailsBean.intOrderType == 8) {
            setTimeSharing(orderDetailsBean)
        }
    }

    /**
     * The check-in link follows otherChargeConfig for the given order type. The click handler
     * casts context to Activity, so this view must be created with an Activity context.
     */
    fun bindCheckInButton(orderNo: String, orderType: String?) {
        binding.stayCheckInText.visibility =
            if (costShow(CostConfigHandler.otherChargeConfig, orderType)) {
                VISIBLE
            } else {
                GONE
            }
        // The last-click time is stored on the view itself, so any listener reading the same view
        // shares this debounce window.
        binding.stayCheckInText.setOnClickListener(DebouncedClickListener(binding.stayCheckInText) {
            CheckInRecordActivity.start(context as Activity, orderNo)
        })
    }

    // 创建防抖点击监听器
    private class DebouncedClickListener(
        private val view: View, private val onClick: () -> Unit
    ) : View.OnClickListener {
        private val delayMillis = 800L
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = view.getLastClickTime()

            // A click counts only if more than 800 ms passed since the last accepted one: last
            // accepted at 1000 ms, a click at 1700 ms (700 ms) is dropped, and one at 1900 ms (900
            // ms) runs. Checkable views always pass. The time is saved only for accepted clicks.
            if (currentTime - lastClickTime > delayMillis || view is Checkable) {
                view.setLastClickTime(currentTime)
                onClick.invoke()
            }
        }
    }

    /**
     * A null cost leaves every view as it was. A missing totalExpense shows "0.00", and the item
     * variable lets layout expressions read the cost's fields.
     */
    fun setData(cost: DispatchCost?) {
        if (cost == null) {
            return
        }
        binding.totalCostText.text = cost.totalExpense?.formatDecimalString() ?: "0.00"
        binding.useCarSurroundingFeeValueText.text = cost.useCarAndSurroundingFee
        binding.setVariable(BR.item, cost)
    }

    fun setShowPricingRulesView(bean: OrderDetailsBean?) {
        // These two rows are hidden before the null check, so even a null bean or missing
        // dispatchCost hides them.
        binding.chaoShiFeeView.visibility = GONE
        binding.chaoGongLiFeeView.visibility = GONE
        val cost = bean?.dispatchCost ?: return
        val reason = cost.baseFeeChangedReason
        // The change marker and old fee appear when settlementEditFlag is 1 or a change reason
        // exists; a missing old fee displays as "0.00".
        if (cost.settlementEditFlag == 1 || !reason.isNullOrEmpty()) {
            binding.baseFeeChangeStateText.visibility = VISIBLE
            binding.oldBaseFeeText.visibility = VISIBLE
            binding.oldBaseFeeText.text =
                context.getString(R.string.order_old_base_cost_x, (cost.baseOldFee ?: "0.00"))
        } else {
            binding.baseFeeChangeStateText.visibility = GONE
            binding.oldBaseFeeText.visibility = GONE
        }
        // The reason row is only ever shown here, never hidden, so a reason shown by an earlier
        // bind stays visible.
        if (!reason.isNullOrEmpty()) {
            binding.changeBaseFeeReasonText.visibility = VISIBLE
            binding.changeBaseFeeReasonText.text = context.getString(
                R.string.order_base_cost_change_reason_x, (cost.baseFeeChangedReason ?: "-")
            )
        }
        binding.useCarFreeValueText.text = cost.baseFee ?: "-"
        binding.useCarFreeHintText.text = cost.baseFeeFormula ?: "-"
        binding.useCarFreeHintText.setTextColor(ResourceUtils.getColor(R.color.color_333333))
        // With no settlementConfig, the overtime layout keeps its previous visibility. Inside run,
        // the two show checks belong to the settlement config.
        bean.settlementConfig?.run {
            if (!showOvertimeTimeView() && !showExceedKilometersView())
                binding.overtimeKilometersFreeLayout.visibility = GONE
            else {
                binding.overtimeKilometersFreeLayout.visibility = VISIBLE
                binding.overtimeKilometersFreeValueView.setEditText(
                    cost.overtimeKilometerCost ?: "0"
                )
                // The time and kilometer sub-views are only switched on here, each with "0" when
                // its value is missing; neither is hidden when its check is false.
                if (showOvertimeTimeView()) {
                    binding.overtimeTimeView.visibility = VISIBLE
                    binding.overtimeLengthHintText.visibility = VISIBLE
                    binding.overtimeTimeView.setEditText(cost.overtimeTime ?: "0")
                }
                if (showExceedKilometersView()) {
                    binding.exceedKilometersValueView.visibility = VISIBLE
                    binding.exceedKilometersValueView.setEditText(cost.overKilometers ?: "0")
                }
            }
        }
        // Reached only when dispatchCost is non-null, because of the early return above; base fee
        // and discount layouts are then always shown.
        binding.useCarFreeLayout.visibility = VISIBLE
        binding.discountFeeLayout.visibility = VISIBLE
    }
}
