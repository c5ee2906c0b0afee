package com.zalterix.vehicle.ui.vehicle

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalterix.dynamicui.weiget.BaseView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.CarTypeAdapter
import com.zalterix.vehicle.adapter.CarTypeCountAdapter
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.FragmentVehicleApplyLayoutBinding
import com.zalterix.vehicle.databinding.ItemWayDetailsLayoutBinding
import com.zalterix.vehicle.databinding.RowCarRangLayoutBinding
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.model.bean.CustomPoiItem
import com.zalterix.vehicle.model.bean.DriverData
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.Option
import com.zalterix.vehicle.model.body.DispatchPeople
import com.zalterix.vehicle.view.GuaranteeVehicleCostsLayout
import com.zalterix.vehicle.view.WayRoadComponent
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.cardholder.RowSetting
import app.util.DateTimeUtil

class ApplyVehicleFragment : BaseVMFragment<ApplyVehicleViewModel, FragmentVehicleApplyLayoutBinding>() {

    private class MobileTextWatcher(private val people: DispatchPeople) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            people.mobile = editable.toString()
        }
    }

    private class PassengerTextWatcher(private val people: DispatchPeople) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            people.passenger = editable.toString()
        }
    }

    private class TimeRangeErrorCallback(
        private val data: RowSetting,
        private val fragment: ApplyVehicleFragment,
    ) : (Long) -> Unit {
        override fun invoke(value: Long) {
            // The end-time row gets a message that its time must be after the start. Every other
            // row gets a generic out-of-range message.
            if (data.fieldName == "applyEndTime") {
                fragment.showLongToast("结束时间必须大于开始时间")
            } else {
                fragment.showLongToast("不在时间范围内")
            }
        }

    }

    private class DateTimePickerCallback(
        private val onOutOfRange: (Long) -> Unit,
        private val rowSetting: RowSetting,
        private val fragment: ApplyVehicleFragment,
        private val view: BaseView,
        private val fieldName: String,
    ) : DateTimePicker.PickerCallback {


        override fun shouldBlockSelection(selectedTime: Long): Boolean {
            if (rowSetting.fieldName == "applyStartTime") {
                val prefix: String = rowSetting.title ?: "乘车时间"

                // Only the applyStartTime row gets an extra limit. When start time is enabled,
                // only a lower bound applies: how far into the past it may reach. Otherwise only
                // an upper bound applies: how far into the future it may reach.
                if (fragment.viewModel.isStartTimeEnabled()) {
                    val days = fragment.viewModel
                        .startDayOffset()
                        ?.toDoubleOrNull()
                        ?: 0.0
                    // A blank, non-numeric or non-positive offset adds no limit, because the parse
                    // falls back to 0.0. Example: offset "2" gives an earliest time of today's
                    // start minus 172,800,000 ms.
                    if (!fragment.viewModel.startDayOffset().isNullOrBlank() && days > 0) {
                        // 最早可选时间：今天起始时刻往前推 days 天
                        val nearestDate = DateTimeUtil.todayStartMillis() - days * 24 * 60 * 60 * 1000
                        if (selectedTime < nearestDate) {

                            fragment
                                .showLongToast(prefix + "最早可选择过去" + fragment.viewModel.startDayOffset() + '天')
                            return true
                        }
                    }
                } else {
                    val days = fragment.viewModel
                        .endDayOffset()
                        ?.toDoubleOrNull()
                        ?: 0.0
                    if (!fragment.viewModel.endDayOffset().isNullOrBlank() && days > 0) {
                        // 最晚可选时间：今天结束时刻往后推 days 天
                        val nearestDate = DateTimeUtil.todayEndMillis() + days * 24 * 60 * 60 * 1000
                        if (selectedTime > nearestDate) {
                            fragment
                                .showLongToast(prefix + "最晚可选择未来" + fragment.viewModel.endDayOffset() + '天')
                            return true
                        }
                    }
                }
            }
            // If neither day-offset rule blocks the time, the picker's own rule decides.
            return super.shouldBlockSelection(selectedTime)
        }

        override fun onTimeOutOfRange(value: Long) {
            onOutOfRange.invoke(value)
        }

        override fun onTimeConfirmed(time: String) {
            view.contentText = time
            // The view model is updated only when this row's field matches fieldName. The row's
            // listener is notified either way.
            if (rowSetting.fieldName == fieldName) {
                fragment.viewModel.setTimeField(time)
            }
            rowSetting.notifyListener()
        }
    }

    private class CarListSetter(private val fragment: ApplyVehicleFragment) : (List<Car>) -> Unit {
        override fun invoke(list: List<Car>) {
            fragment.viewModel.setCarList(list)
        }

    }

    private class CarCostSelectCallback(
        private val fragment: ApplyVehicleFragment,
        private val costsLayout: GuaranteeVehicleCostsLayout?,
    ) : (Option) -> Unit {
        override fun invoke(item: Option) {
            fragment.customBinding?.tvSelectedCar?.text = item.labelZhCh
            costsLayout?.populateTable(fragment.viewModel.costOptions().value, item)
        }
    }

    private class CarConditionClickListener(
        private val anchorView: View,
        private val intervalMillis: Long,
        private val fragment: ApplyVehicleFragment,
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            val now = System.currentTimeMillis()
            val elapsed = now - anchorView.getLastClickTime()
            // Clicks within intervalMillis of the last accepted one are ignored. Checkable views
            // always pass the check.
            if (elapsed > intervalMillis || anchorView is Checkable) {
                anchorView.setLastClickTime(now)
                val components = anchorView as AppCompatTextView
                fragment.showCarUsageDialog(
                    components.text.toString(),
                    "用车情况",
                    CarConditionSelectCallback(components, fragment),
                )
            }
        }
    }

    private class CarConditionSelectCallback(
        private val textView: AppCompatTextView,
        private val fragment: ApplyVehicleFragment,
    ) : (KeyCode) -> Unit {
        override fun invoke(item: KeyCode) {
            textView.text = item.labelZhCh
            fragment.viewModel.setCarCondition(item.value)
        }

    }

    private class PoiDetailTextWatcher(private val poiItem: CustomPoiItem) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            poiItem.detail = s.toString()
        }
    }

    /**
     * 途径地详情文本监听
     */
    private class WayDetailTextWatcher(
        private val wayView: WayRoadComponent,
        private val binding: ItemWayDetailsLayoutBinding,
        private val fragment: ApplyVehicleFragment,
    ) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            val poiItem: CustomPoiItem? = wayView.tag as? CustomPoiItem
            // 未选择途径地就输入时，清空输入并提示
            if (poiItem == null && editable?.isNotEmpty() == true) {
                binding.etWay.setText("")
                fragment.showLongToast("请先选择途径地")
                return
            }

            poiItem?.detail = editable.toString()
        }
    }

    private class RemovablePeopleClickListener(
        private val anchorView: View,
        private val interval: Long,
        private val index: Int,
        private val fragment: ApplyVehicleFragment,
        private val rowSetting: RowSetting,
        private val people: DispatchPeople
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val time = System.currentTimeMillis()
            // This is the same click throttle: too-fast repeats are dropped unless the view is
            // Checkable.
            if (time - anchorView.getLastClickTime() <= interval && anchorView !is Checkable) return
            anchorView.setLastClickTime(time)

            anchorView as ImageView

            // 乘车人最多 10 个
            if (index == -1) {
                // With index -1 nothing is added once the layout already holds 10 rows.
                if (fragment.passengerLayout?.childCount == 10) return
            }

            // Tag -1 marks the add icon. Any other tag removes this row's RowSetting, its
            // passenger and its view.
            if (anchorView.tag == -1) {
                rowSetting.isRequired = fragment.viewModel.isRequired()
                fragment.addPassengerRow(1, rowSetting)
            } else {

                fragment.getRowListOf().remove(rowSetting)
                fragment.viewModel.passengers().remove(people)

                // removeViewInLayout does not schedule a layout pass, so one is requested
                // explicitly.
                fragment.passengerLayout?.removeViewInLayout(anchorView.parent as ViewGroup)
                fragment.passengerLayout?.requestLayout()
            }
            fragment.getPassengerRowOf()?.let { linkageRow ->
                if (!linkageRow.isNeedLinkage) return

                // The linked row shows the current passenger row count. If the layout is null it
                // shows 1.
                linkageRow.content = (fragment.passengerLayout?.childCount ?: 1).toString()
                linkageRow.notifyListener()
            }

        }
    }


    /**
     * 司机显示文本，格式: 姓名-手机号
     */
    private object DriverLabelFormatter : (DriverData) -> CharSequence {
        /**
         * With no mobile number only the name is shown, e.g. "name" instead of "name-mobile".
         */
        override fun invoke(driver: DriverData) = if (driver.mobile.isNullOrEmpty()) {
            "${driver.name}"
        } else {
            "${driver.name}-${driver.mobile}"
        }
    }

    class CarTypeCountAdapterImpl(private val fragment: ApplyVehicleFragment) :
        CarTypeCountAdapter() {
        override fun onMountainRoadChecked(checked: Boolean) {
            fragment.viewModel.mountainRoadChecked().set(checked)
            fragment.viewModel.recalculate()
        }

        /**
         * A null mountain-road flag counts as off.
         */
        override fun isCountLocked() = fragment.viewModel.isMountainRoadOn() ?: false
        override fun isCountEditable() = fragment.checkOverMax()

        override fun isMountainRoadChecked() = fragment.isCarTypeCountEnabled()
    }

    class CarTypeAdapterImpl(private val fragment: ApplyVehicleFragment) : CarTypeAdapter() {
        override fun isMultiSelectable() = fragment.viewModel.isMountainRoadOn() ?: false
        override fun isSingleSelectable(): Boolean {
            return fragment.getUseCarTypeCode() == 9 || fragment.getBuLuBusinessType() == 4
        }

        override fun isClickDisabled() = fragment.checkOverMax()
        override fun setSelectedState(isSelected: Boolean) {
            fragment.resetTypeOptions(isSelected)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemChecked(item: Option) {
            // An unchecked item, or one already in the count list, is removed from both the list
            // and the selected types. Otherwise the item is added with count 1.
            if (!item.checked || fragment.carTypeCountAdapter.data.contains(item)) {
                // Dropping the mountain-road item also clears its checked flag.
                if (fragment.carTypeCountAdapter.isMountainRoadLabel(item.labelZhCh)) {
                    fragment.viewModel.mountainRoadChecked().set(false)
                }
                fragment.carTypeCountAdapter.data.remove(item)
                fragment.viewModel.selectedCarTypes().remove(item)
            } else {
                item.count = 1
                // Use-car type 9 or business type 4 means single selection. The count list is
                // replaced and the previous selection cleared before adding.
                if (fragment.getUseCarTypeCode() == 9 || fragment.getBuLuBusinessType() == 4) {
                    fragment.carTypeCountAdapter.setList(listOf(item))
                    fragment.viewModel.selectedCarTypes().clear()
                } else {
                    fragment.carTypeCountAdapter.data.add(item)
                }

                fragment.viewModel.selectedCarTypes().add(item)
            }
            // Only a mountain-road item change triggers recalculation.
            if (fragment.carTypeCountAdapter.isMountainRoadLabel(item.labelZhCh)) {
                fragment.viewModel.recalculate()
            }
            fragment.carTypeCountAdapter.notifyDataSetChanged()

            // 单选车型时，切换车型需清空之前的附加条件
            if (fragment.getUseCarTypeCode() == 9 || fragment.getBuLuBusinessType() == 4) {

                // 非首次操作， 则之前赋值的取消
                if (fragment.getExtraTextOf().isNotEmpty() && fragment.getExtraTextOf() != item.value) {
                    fragment.viewModel.setExtraValue(null)
                    fragment.viewModel?.extraRow()?.content = null
                    fragment.viewModel?.extraRow()?.notifyListener()
                }

                fragment.setExtraTextOf(item.value)
            }

        }
    }

    private class CarRangeAdapter(
        private val fragment: ApplyVehicleFragment,
        private val binding: RowCarRangLayoutBinding,
        private val rowSetting: RowSetting,
    ) :
        // 9 为数据绑定变量 id
        BaseBindAdapter<Option>(R.layout.item_car_range_layout, 9),
        View.OnClickListener {
        override fun convert(
            holder: BaseDataBindingHolder<ViewDataBinding>,
            item: Option,
        ) {
            super.convert(holder, item)
            val itemView = holder.itemView as TextView
            itemView.isSelected = item.checked
            itemView.setOnClickListener(this)
            // The holder is stored as the tag so the click can resolve the item's current adapter
            // position.
            itemView.tag = holder
        }

        override fun onClick(view: View) {
            val item: Option = getItem(
                (view.tag as BaseDataBindingHolder<*>).adapterPosition
            )
            when (item.valueCode) {
                // 该用车范围需要选择用车情况
                "DICT_DISPATCH_CAR_RANGE_5" -> {
                    binding.llCarCondition.visibility =
                        if (rowSetting.isShowCarSituation) View.VISIBLE else View.GONE
                    fragment.viewModel.updateCarRangeRequired(required = true)
                }

                else -> {
                    binding.llCarCondition.visibility = View.GONE
                    fragment.viewModel.setCarCondition(null)
                    binding.selectedCarConditionText.text = null
                    fragment.viewModel.updateCarRangeRequired(required = false)
                }
            }

            // Required flags depend on the range requirement just updated, so every row is
            // re-evaluated and notified.
            fragment.getRowListOf().forEach {
                it.isRequired = fragment.viewModel.isRequired()
                it.notifyListener()
            }
            fragment.refreshRequiredOf()

            // Exactly one range stays checked, the clicked one, and its value becomes the row's
            // field value.
            data.forEach {
                it.checked = false
                if (item.id == it.id) {
                    it.checked = true
                    rowSetting.fieldValue = item.value
                }
            }
            notifyDataSetChanged()

            // Recalculation runs last, after the range and required state are settled.
            fragment.viewModel.recalculate()
        }

    }
}
