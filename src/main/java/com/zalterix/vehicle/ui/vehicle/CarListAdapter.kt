/*
 * Binds one row of the car list. Each row gets the car as the binding's item and the activity's
 * view model. Selected cars get a passenger counter wired to CarCountListener, and a pricing rule
 * is attached when the activity's loaded rules allow it. The activity's pricingEnabled,
 * pricingRules and bindDriverList control the pricing area and the driver grid. LoadMoreModule
 * gives the adapter the paging hooks that the activity's refresh layout uses.
 */
package com.zalterix.vehicle.ui.vehicle

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.vehicle.utils.PermissionChecker
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalterix.dynamicui.view.CounterView
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.ui.order.customview.ShowTaskTimeView

/**
 * 说明：车辆列表适配器
 */
class CarListAdapter(private val activity: SelectedCarActivity) :
    BaseBindAdapter<Car>(
        R.layout.item_car_layout,
        BR.item
    ), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Car) {
        super.convert(holder, item)
        holder.dataBinding?.setVariable(
            BR.viewModel,
            activity.viewModel
        )
        // Rows are never recycled, so a view holder is never shared by two cars. Each holder keeps
        // its own counter listener and its own driver adapter.
        holder.setIsRecyclable(false)
        val tvVehicleStatus = holder.getView<TextView>(R.id.tvVehicleStatus)
        val counterView = holder.getView<CounterView>(R.id.counterView)
        // Only a selected car shows the counter. It allows whole numbers from 1 to 99 in steps of
        // 1 and starts at the car's stored number, so a car with 3 passengers shows 3.
        if (item.isSelected){
            counterView.inputType = android.text.InputType.TYPE_CLASS_NUMBER

            counterView.countListener = CarCountListener(
                item,
                activity
            )
            counterView.step = "1"
            counterView.mMinCount = "1"
            counterView.mMaxCount = "99"
            counterView.value = item.getNumber().toFloat()
            counterView.isVisible = true
        }else{
            counterView.isVisible = false
        }
        tvVehicleStatus.setTextColor(
            activity.resources.getColor(
                activity.getCarStatusColor(
                    item
                )
            )
        )
        // 如果有车型匹配的规则，则使用该规则
        if (item.carPricingRulesInfo == null) {
            // This is the first rule whose vehicle model equals the car's. It is only set while
            // the car has none, so a rule picked through PricingRuleSelectListener is kept on
            // later binds. If the rules are not loaded yet, the field stays null and is tried
            // again on the next bind.
            item.carPricingRulesInfo = activity.pricingRules?.pricingRulesList?.firstOrNull { rule ->
                rule.costConfigItemMap?.vehicleModel == item.vehicleModel
            }
        }
        // 计价规则入口控制
        val clCarPricingRules = holder.getView<ConstraintLayout>(R.id.clCarPricingRules)
        if (activity.pricingEnabled) {
            val tvPricingDetails = holder.getView<AppCompatTextView>(R.id.tvPricingDetails)
            // 已选中的默认规则ID为空时自动挂上匹配规则的ID
            if (item.carPricingRulesInfo != null && item.pricingRuleConfigId == null) {
                // The ids are copied only when no config id is set yet, so ids the caller passed
                // in or the user picked are not overwritten by the matched rule.
                val carPricingRulesInfo = item.carPricingRulesInfo
                item.pricingRuleConfigId = carPricingRulesInfo?.id
                item.pricingRulePlanId = carPricingRulesInfo?.planId
                item.pricingRuleVersionId = carPricingRulesInfo?.versionId
            }
            tvPricingDetails.isVisible = item.carPricingRulesInfo != null
            val tvSelectPricingRules =
                holder.getView<AppCompatTextView>(R.id.tvSelectPricingRules)
            // 仅在有权限且有可用规则时显示“选择计价规则”
            val hasRules = !activity.pricingRules?.pricingRulesList.isNullOrEmpty()
            // INVISIBLE keeps the button's space in the layout. For example, with no loaded rules
            // or without the permission, the button is hidden but the row keeps its shape.
            tvSelectPricingRules.visibility =
                if (hasRules && PermissionChecker.hasPermission("app_order_pending_dispatch:quick_pass:pricing_rules")) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            // The container is shown if either child is visible. With no matched rule and no
            // select button it disappears entirely.
            clCarPricingRules.isVisible = (tvPricingDetails.isVisible || tvSelectPricingRules.isVisible)
        } else {
            clCarPricingRules.isGone = true
        }

        // The brand text is rebuilt on every bind from whatever brand list the view model holds at
        // that moment.
        item.vehicleBrandStr =
            item.getCarBrandModel(activity.viewModel.brandModelNumbers.value?.data)
        val taskTimeView = holder.getView<ShowTaskTimeView>(R.id.taskTimeView)
        if (!item.taskTimeList.isNullOrEmpty()) {
            taskTimeView.setList(item.taskTimeList)
            taskTimeView.isVisible = true
        } else {
            taskTimeView.isVisible = false
        }
        val driverRv = holder.getView<RecyclerView>(R.id.driverLayout)
        // The activity builds a fresh driver adapter for this row, or clears it.
        activity.bindDriverList(driverRv, item, holder)
    }
}
