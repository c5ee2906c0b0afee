/*
 * Runs a dynamic vehicle-application form. The view model loads row groups, and addRowGroups
 * inflates them into llGroup. customRowViewProvider builds the special rows (passengers, car
 * types, car range, use way, via points, attachments, unimpeded models), while
 * baseViewClickListener opens pickers and activities for ordinary rows. Answers come back two
 * ways: through activityLauncher, keyed by result code, and through the LiveData observers
 * registered in initData. Each answer is written into the row's RowSetting and usually reported to
 * viewModel.rowSettingCallback. The fragment, its adapters and the small listener classes share
 * state on the view model (dispatchModelOptions, dispatchPeopleList, showCarSituation,
 * roadTypeFlag) and in fields such as passengerLayout, rowList and extraText.
 */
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
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.CarTypeAdapter
import com.zalterix.vehicle.adapter.CarTypeCountAdapter
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.DateTimePicker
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
import com.zalterix.vehicle.view.ToolbarLayout
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.cardholder.RowSetting
import app.util.DateTimeUtil
import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.dynamicui.weiget.RowGroupLayout
import com.zalterix.vehicle.adapter.ReviewerAdapter
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.common.livebus.UpdateUseCarOrderListEvent
import com.zalterix.vehicle.databinding.CustomUnimpededCatTypeLayoutBinding
import com.zalterix.vehicle.databinding.FragmentVehicleReviewerBinding
import com.zalterix.vehicle.databinding.ItemRaiderLayoutBinding
import com.zalterix.vehicle.databinding.ItemRowGroupLayoutBinding
import com.zalterix.vehicle.databinding.RowCarTypeLayoutBinding
import com.zalterix.vehicle.databinding.RowUseWayLayoutBinding
import com.zalterix.vehicle.databinding.ViewApplyCarUseNatureBinding
import com.zalterix.vehicle.databinding.ViewCusFormAttachmentFileBinding
import com.zalterix.vehicle.model.bean.CarUnit
import com.zalterix.vehicle.model.bean.Enterprise
import com.zalterix.vehicle.model.bean.ICandidateUser
import com.zalterix.vehicle.model.bean.VehicleDispatchingUnitBean
import com.zalterix.vehicle.model.body.NextAuditor
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyBean
import com.zalterix.vehicle.ui.comm.driver.SelectedDriversActivity
import com.zalterix.vehicle.ui.main.MainActivity
import com.zalterix.vehicle.ui.socialleasing.SelectedLeasingCompanyActivity
import com.zalterix.vehicle.ui.usecar.apply.view.SelectedVehicleDriverView
import com.zalterix.vehicle.ui.usecar.apply.view.UseCarBuLuView
import com.zalterix.vehicle.ui.usecar.dialog.ChargingStandardDialog
import com.zalterix.vehicle.ui.vehicle.adapter.UseCarNatureAdapter
import com.zalterix.vehicle.view.GridItemDecoration
import com.zalterix.vehicle.view.HintDialog
import com.zalterix.vehicle.view.attachment.IAttachment
import bus.LiveDataBus
import app.util.DateUtil
import app.ui.callback.BaseViewClickListener
import app.cardholder.RowViewFactory
import app.cardholder.RowGroup
import app.session2.DialogHelper
import app.session2.UserSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.core.widget.NestedScrollView
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.KeyboardUtils

/**
 * Open so subclasses can override the hooks that return null here (findSelectedOption,
 * getAttachments) and the open builders. It implements UseCarBuLuView.OnBuLuListener so the
 * supplementary (bu lu) view reports method and business-type changes to onBuLuSelected.
 */
open class ApplyVehicleFragment : BaseVMFragment(), UseCarBuLuView.OnBuLuListener {

    /**
     * After each edit, copies the field's whole text into people.mobile, so the DispatchPeople
     * object always holds the latest typed number rather than a per-keystroke delta.
     */
    private class MobileTextWatcher(private val people: DispatchPeople) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            people.mobile = editable.toString()
        }
    }

    /**
     * Same pattern as MobileTextWatcher, but writes the full text into people.passenger after
     * every edit.
     */
    private class PassengerTextWatcher(private val people: DispatchPeople) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            people.passenger = editable.toString()
        }
    }

    /**
     * Used as the out-of-range handler that handlerStartEndTime passes to DateTimePickerCallback.
     * The rejected time value is ignored. The toast depends only on the row: applyEndTime rows get
     * the end-after-start message, every other row gets the out-of-range message.
     */
    private class TimeRangeErrorCallback(
        private val data: RowSetting,
        private val fragment: ApplyVehicleFragment,
    ) : (Long) -> Unit {
        override fun invoke(value: Long) {
            if (data.fieldName == "applyEndTime") {
                fragment.showLongToast("结束时间必须大于开始时间")
            } else {
                fragment.showLongToast("不在时间范围内")
            }
        }

    }

    /**
     * Connects DateTimePicker to one form row. It can veto start times outside the view-model day
     * limits and forwards out-of-range events to onOutOfRange. On confirm it writes the text into
     * the BaseView, records startTimeText when the row is the start-key row, and notifies the
     * row's listeners. handlerStartEndTime wraps it by delegation and adds its own steps before
     * calling this onTimeConfirmed.
     */
    private class DateTimePickerCallback(
        private val onOutOfRange: (Long) -> Unit,
        private val rowSetting: RowSetting,
        private val fragment: ApplyVehicleFragment,
        private val view: BaseView,
        private val fieldName: String,
    ) : DateTimePicker.PickerCallback {


        /**
         * Only applyStartTime rows are checked. In the special period, additionalRidingDays limits
         * how far into the past a time may be. Otherwise ridingTimeDays limits how far into the
         * future. A blank, non-numeric or non-positive value sets no limit, and the default check
         * runs instead. The toast prefix is the row title when one exists.
         */
        override fun shouldBlockSelection(selectedTime: Long): Boolean {
            if (rowSetting.fieldName == "applyStartTime") {
                val prefix: String = rowSetting.title ?: "乘车时间"

                if (fragment.viewModel.isSpecialPeriod()) {
                    val days = fragment.viewModel
                        .additionalRidingDays
                        ?.toDoubleOrNull()
                        ?: 0.0
                    if (!fragment.viewModel.additionalRidingDays.isNullOrBlank() && days > 0) {
                        // 最早可选时间：今天起始时刻往前推 days 天
                        val nearestDate = DateTimeUtil.todayStartMillis() - days * 24 * 60 * 60 * 1000
                        if (selectedTime < nearestDate) {

                            fragment
                                .showLongToast(prefix + "最早可选择过去" + fragment.viewModel.additionalRidingDays + '天')
                            return true
                        }
                    }
                } else {
                    val days = fragment.viewModel
                        .ridingTimeDays
                        ?.toDoubleOrNull()
                        ?: 0.0
                    if (!fragment.viewModel.ridingTimeDays.isNullOrBlank() && days > 0) {
                        // 最晚可选时间：今天结束时刻往后推 days 天
                        val nearestDate = DateTimeUtil.todayEndMillis() + days * 24 * 60 * 60 * 1000
                        if (selectedTime > nearestDate) {
                            fragment
                                .showLongToast(prefix + "最晚可选择未来" + fragment.viewModel.ridingTimeDays + '天')
                            return true
                        }
                    }
                }
            }
            // Rows other than applyStartTime, and start times inside the limits, fall back to the
            // interface's default decision.
            return super.shouldBlockSelection(selectedTime)
        }

        override fun onTimeOutOfRange(value: Long) {
            onOutOfRange.invoke(value)
        }

        /**
         * fieldName is the start key that handlerStartEndTime passes in. So startTimeText changes
         * only when the start row is confirmed, and the end picker later uses it as its minimum
         * time.
         */
        override fun onTimeConfirmed(time: String) {
            view.setContentText(time)
            if (rowSetting.fieldName == fieldName) {
                fragment.viewModel.startTimeText = time
            }
            rowSetting.notifyListener()
        }
    }

    /**
     * Passed to SelectedVehicleDriverView as its update call. Each list the view reports replaces
     * viewModel.selectedCars outright.
     */
    private class CarListSetter(private val fragment: ApplyVehicleFragment) : (List<Car>) -> Unit {
        override fun invoke(list: List<Car>) {
            fragment.viewModel.selectedCars = list
        }

    }

    /**
     * Handles an option picked for the unimpeded car type. It shows the option label in
     * tvSelectedCar and rebuilds the cost table from the current taskUseTypeLiveData value plus
     * the option. Each step is skipped when its binding or layout is null.
     */
    private class CarCostSelectCallback(
        private val fragment: ApplyVehicleFragment,
        private val costsLayout: GuaranteeVehicleCostsLayout?,
    ) : (Option) -> Unit {
        override fun invoke(item: Option) {
            fragment.mCustomUnimpededCatTypeLayoutBinding?.tvSelectedCar?.text = item.labelZhCh
            costsLayout?.populateTable(fragment.viewModel.taskUseTypeLiveData.value?.toMutableList(), item)
        }
    }

    /**
     * Debounced click handler. A click within intervalMillis of the last accepted click on
     * anchorView is ignored, unless the anchor is Checkable. The anchor must be an
     * AppCompatTextView, because its current text is passed to showCarUsage to highlight the
     * matching entry.
     */
    private class CarConditionClickListener(
        private val anchorView: View,
        private val intervalMillis: Long,
        private val fragment: ApplyVehicleFragment,
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            val now = System.currentTimeMillis()
            val elapsed = now - anchorView.getLastClickTime()
            if (elapsed > intervalMillis || anchorView is Checkable) {
                anchorView.setLastClickTime(now)
                val conditionView = anchorView as AppCompatTextView
                fragment.showCarUsage(
                    conditionView.text.toString(),
                    "用车情况",
                    CarConditionSelectCallback(conditionView, fragment),
                )
            }
        }
    }

    /**
     * Receives the entry chosen in the car-usage sheet. It shows the entry's label in the text
     * view and stores its value as viewModel.applySituation.
     */
    private class CarConditionSelectCallback(
        private val textView: AppCompatTextView,
        private val fragment: ApplyVehicleFragment,
    ) : (KeyCode) -> Unit {
        override fun invoke(item: KeyCode) {
            textView.text = item.labelZhCh
            fragment.viewModel.applySituation = item.value
        }

    }

    private class PoiDetailTextWatcher(private val poiItem: CustomPoiItem) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Mirrors the full typed text into poiItem.detail after each edit.
         */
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
        /**
         * Reads the POI from wayView.tag on every edit, so a POI attached to the component after
         * this watcher was registered is still picked up.
         */
        override fun afterTextChanged(editable: Editable?) {
            val poiItem: CustomPoiItem? = wayView.tag as? CustomPoiItem
            // 未选择途径地就输入时，清空输入并提示
            if (poiItem == null && editable?.isNotEmpty() == true) {
                // Clearing the text calls this method again with an empty editable. That call
                // passes the check and, with no POI, writes nothing, so the reset does not repeat.
                binding.etWay.setText("")
                fragment.showLongToast("请先选择途径地")
                return
            }

            poiItem?.detail = editable.toString()
        }
    }

    /**
     * Click handler for a passenger row's icon. The add icon (tag -1) appends a passenger row. Any
     * other tag removes this row's RowSetting entry, its DispatchPeople and its view. Either way,
     * the linked passenger-count row is then rewritten with the new child count, but only when
     * that row has needLinkage set.
     */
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
            // The click time is recorded only after a click is accepted, so rapid taps are all
            // measured from the last accepted one. Checkable anchors skip the interval check
            // entirely.
            if (time - anchorView.getLastClickTime() <= interval && anchorView !is Checkable) return
            anchorView.setLastClickTime(time)

            anchorView as ImageView

            // 乘车人最多 10 个
            if (index == -1) {
                if (fragment.passengerLayout?.childCount == 10) return
            }

            // The image's tag holds the index that addRaiderLayout stored, so -1 marks the first
            // row's add button. A newly added row is required whenever viewModel.showCarSituation
            // is true.
            if (anchorView.tag == -1) {
                rowSetting.isRequired = fragment.viewModel.showCarSituation
                fragment.addRaiderLayout(1, rowSetting)
            } else {

                fragment.rowList.remove(rowSetting)
                fragment.viewModel.dispatchPeopleList.remove(people)

                // removeViewInLayout does not request a layout pass by itself, so requestLayout is
                // called next to re-measure the passenger list.
                fragment.passengerLayout?.removeViewInLayout(anchorView.parent as ViewGroup)
                fragment.passengerLayout?.requestLayout()
            }
            fragment.passengersNumRow?.let { linkageRow ->
                if (!linkageRow.needLinkage) return

                // Without a passengerLayout, the count written into the linked row falls back to
                // "1".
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
         * Example: a driver with name A and mobile 123 is shown as "A-123". With a null or empty
         * mobile, only "A" is shown.
         */
        override fun invoke(driver: DriverData) = if (driver.mobile.isNullOrEmpty()) {
            "${driver.name}"
        } else {
            "${driver.name}-${driver.mobile}"
        }
    }

    /**
     * Links the count list to roadTypeFlag. Checking the mountain-road box sets the flag and asks
     * the view model to query the next approval process again. While the flag is set, counts are
     * reported as locked. isCountEditable returns isOverMaxCount's result, which also shows the
     * maximum-count toast whenever the total is too high.
     */
    open class CarTypeCountAdapterImpl(private val fragment: ApplyVehicleFragment) :
        CarTypeCountAdapter() {
        override fun onMountainRoadChecked(checked: Boolean) {
            fragment.viewModel.roadTypeFlag.set(checked)
            fragment.viewModel.queryNextProcess()
        }

        override fun isCountLocked() = fragment.viewModel.roadTypeFlag.get() ?: false
        override fun isCountEditable() = fragment.isOverMaxCount()

        override fun isMountainRoadChecked() = fragment.viewModel.roadTypeFlag.get() ?: false
    }

    /**
     * Multi-select is allowed while roadTypeFlag is set. Single-select applies when useCarType is
     * 9 or buLuBusinessType is 4. Clicks are reported as disabled while the total count is over
     * the maximum. setSelectedState delegates to clearSelectedCarType.
     */
    open class CarTypeAdapterImpl(private val fragment: ApplyVehicleFragment) : CarTypeAdapter() {
        override fun isMultiSelectable() = fragment.viewModel.roadTypeFlag.get() ?: false
        override fun isSingleSelectable(): Boolean {
            return fragment.useCarType == 9 || fragment.buLuBusinessType == 4
        }

        override fun isClickDisabled() = fragment.isOverMaxCount()
        override fun setSelectedState(isSelected: Boolean) {
            fragment.clearSelectedCarType(isSelected)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemChecked(item: Option) {
            if (!item.checked || fragment.carTypeCountAdapter.data.contains(item)) {
                if (fragment.carTypeCountAdapter.isMountainRoadLabel(item.labelZhCh)) {
                    fragment.viewModel.roadTypeFlag.set(false)
                }
                fragment.carTypeCountAdapter.data.remove(item)
                fragment.viewModel.dispatchModelOptions.remove(item)
            } else {
                item.count = 1
                if (fragment.useCarType == 9 || fragment.buLuBusinessType == 4) {
                    fragment.carTypeCountAdapter.setList(listOf(item))
                    fragment.viewModel.dispatchModelOptions.clear()
                } else {
                    fragment.carTypeCountAdapter.data.add(item)
                }

                fragment.viewModel.dispatchModelOptions.add(item)
            }
            // Only mountain-road models trigger a new next-process query, in step with
            // onMountainRoadChecked, because only they change roadTypeFlag.
            if (fragment.carTypeCountAdapter.isMountainRoadLabel(item.labelZhCh)) {
                fragment.viewModel.queryNextProcess()
            }
            fragment.carTypeCountAdapter.notifyDataSetChanged()

            // 单选车型时，切换车型需清空之前的附加条件
            if (fragment.useCarType == 9 || fragment.buLuBusinessType == 4) {

                // 非首次操作， 则之前赋值的取消
                if (fragment.extraText.isNotEmpty() && fragment.extraText != item.value) {
                    fragment.viewModel.leasingCompany = null
                    fragment.viewModel.leasingCompanyRow?.content = null
                    fragment.viewModel.leasingCompanyRow?.notifyListener()
                }

                fragment.extraText = item.value
            }

        }
    }

    /**
     * Single-choice adapter for car ranges. Each item view keeps its holder in its tag, so onClick
     * reads the holder's current adapterPosition instead of a position captured at bind time,
     * which goes stale after list updates.
     */
    private class CarRangeAdapter(
        private val fragment: ApplyVehicleFragment,
        private val binding: RowCarRangLayoutBinding,
        private val rowSetting: RowSetting,
    ) :
        // 9 为数据绑定变量 id
        BaseBindAdapter<Option>(R.layout.item_car_range_layout, BR.item),
        View.OnClickListener {
        override fun convert(
            holder: BaseDataBindingHolder<ViewDataBinding>,
            item: Option,
        ) {
            super.convert(holder, item)
            val itemView = holder.itemView as TextView
            itemView.isSelected = item.checked
            itemView.setOnClickListener(this)
            itemView.tag = holder
        }

        override fun onClick(view: View) {
            // NO_POSITION is reported while a holder is being removed or awaits layout. Such a
            // click is ignored instead of reading a wrong item.
            if ((view.tag as BaseDataBindingHolder<*>).adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            val item: Option = getItem(
                (view.tag as BaseDataBindingHolder<*>).adapterPosition
            )
            // Only the range whose valueCode is DICT_DISPATCH_CAR_RANGE_5 turns on
            // showCarSituation, and its condition layout shows only if the row's
            // isShowCarSituation allows it. Any other range hides the layout and clears
            // applySituation and the shown label, so no earlier condition choice remains.
            when (item.valueCode) {
                // 该用车范围需要选择用车情况
                "DICT_DISPATCH_CAR_RANGE_5" -> {
                    binding.carConditionLayout.visibility =
                        if (rowSetting.isShowCarSituation) View.VISIBLE else View.GONE
                    fragment.viewModel.showCarSituation = true
                }

                else -> {
                    binding.carConditionLayout.visibility = View.GONE
                    fragment.viewModel.applySituation = null
                    binding.selectedCarConditionText.text = null
                    fragment.viewModel.showCarSituation = false
                }
            }

            // Every passenger row's required flag follows showCarSituation. showRequiredTag then
            // updates the red markers on views that already exist.
            fragment.rowList.forEach {
                it.isRequired = fragment.viewModel.showCarSituation
                it.notifyListener()
            }
            fragment.showRequiredTag()

            // Makes the choice exclusive: all items are unchecked, the one with the clicked id is
            // checked, and its value becomes rowSetting.fieldValue.
            data.forEach {
                it.checked = false
                if (item.id == it.id) {
                    it.checked = true
                    rowSetting.fieldValue = item.value
                }
            }
            notifyDataSetChanged()

            fragment.viewModel.queryNextProcess()
        }

    }


    /**
     * Created by the driverParamList row. Result codes 114 and 118 push the company, driver or car
     * data into it.
     */
    private var selectedVehicleDriverView: SelectedVehicleDriverView? = null

    //途经地条目
    var wayLayout: LinearLayout? = null

    //途经地条目
    var wayRow: RowSetting? = null

    /**
     * Kept so showApplyPerson can force the use-way choice back to the first option (id 0) when
     * the chosen applicant is not the current user.
     */
    private var useWayGroup: RadioGroup? = null

    /**
     * Set by createUnimpededView and null until that row is built. resetLeasingCarType and
     * CarCostSelectCallback reach the selected-car label and the cost table through it.
     */
    private var mCustomUnimpededCatTypeLayoutBinding: CustomUnimpededCatTypeLayoutBinding? = null

    //底部弹出式dialog
    private lateinit var behavior: BottomSheetBehavior<LinearLayout>

    /**
     * Created by the first showLicensePicker call, reused after that, and dropped in
     * onDestroyView.
     */
    var licensePicker: TwoCascadeLicensePicker? = null

    //乘车人条目
    var passengerLayout: LinearLayout? = null

    //地图对象
    var map: AMap? = null

    /**
     * Remembered when the driverInfo row is clicked, so result code 110 can write the chosen names
     * into that row.
     */
    var driverInfoView: BaseView? = null

    /**
     * Remembered when the vehicleInfo row is clicked, so result code 111 can show the chosen car's
     * number and colour there.
     */
    var vehicleInfoView: BaseView? = null

    /**
     * Holds whichever of applyEnterpriseName or assignEnterpriseName was clicked last. Result code
     * 112 writes the chosen unit name into it.
     */
    private var unitView: BaseView? = null

    /**
     * Remembered when safeguardEnterpriseName is clicked, for result code 22.
     */
    private var safeguardUnitView: BaseView? = null

    /**
     * userId of the applicant chosen in showApplyPerson. It is cleared when the bu lu business
     * type changes. initUseWayRadio compares it with the session user before allowing any option
     * other than the first.
     */
    private var personId: String? = null

    /**
     * The applyPassengersNum row, picked up by addRowGroups from the group with the matching
     * title. Adding or removing a passenger row rewrites its content with the new row count.
     */
    private var passengersNumRow: RowSetting? = null

    //乘车人信息
    private var raiderRow: RowSetting? = null

    private var enterpriseCodeRow: RowSetting? = null

    private var initialized = false

    /**
     * Previous use-way text, so onUseWayChanged clears the chosen car types only when the text
     * really changed.
     */
    var lastUseWay: String? = null

    /**
     * Provided through Koin's viewModel delegate. It is open so a subclass can supply its own view
     * model.
     */
    open val viewModel: ApplyVehicleViewModel by viewModel()

    //乘车人的信息条目
    private val rowList = ArrayList<RowSetting>()

    /**
     * A single Runnable instance, posted after a passenger row is added to scroll the nested
     * scroll view to its bottom.
     */
    private val scrollRunnable: Runnable = Runnable {
        mBinding.root.findViewById<NestedScrollView>(R.id.nestedScrollView).fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Read lazily from the arguments. A missing argument gives 0, and initView then loads no form.
     */
    private val useCarType by lazy {
        arguments?.getInt("use_car_type") ?: 0
    }

    /**
     * Written in two places: by a confirmed start time in handlerStartEndTime, and by a chosen car
     * type in single-select mode. CarTypeAdapterImpl compares it with the newly chosen value to
     * detect a switch.
     */
    private var extraText: String = ""

    /**
     * Bu lu method and business type both start at 1. For useCarType 10, initView replaces them
     * with buLuView's values, and onBuLuSelected updates them later. Together they pick the form
     * code in checkEditGetVehicleInfo.
     */
    private var buLuMethod = 1

    private var buLuBusinessType = 1

    /**
     * Built lazily on first use, from createCarTypeView or the modelsLiveData observer. An item
     * click toggles the option and keeps dispatchModelOptions and the count adapter in step,
     * adding or removing the same Option object in both.
     */
    val carTypeAdapter: CarTypeAdapter by lazy {
        object : CarTypeAdapterImpl(this@ApplyVehicleFragment) {
            init {
                setOnItemClickListener { _, _, position ->
                    val option = getItem(position)
                    option.checked = !option.checked
                    if (option.checked) {
                        viewModel.dispatchModelOptions.add(option)
                        carTypeCountAdapter.addData(option)
                    } else {
                        viewModel.dispatchModelOptions.remove(option)
                        carTypeCountAdapter.remove(option)
                    }
                    notifyItemChanged(position)
                    // The row is looked up fresh on each click rather than cached, because
                    // addRowGroups can replace the whole form.
                    viewModel.rowSettingCallback.onRowSetting(findRowSetting("dispatchModelList"))
                }
            }
        }
    }

    /**
     * Lazily built count list. A child-view click reports the dispatchModelList row only while the
     * total count is within the maximum. Otherwise isOverMaxCount has already shown the toast.
     */
    open val carTypeCountAdapter: CarTypeCountAdapter by lazy {
        object : CarTypeCountAdapterImpl(this@ApplyVehicleFragment) {
            init {
                setOnItemChildClickListener { _, _, _ ->
                    if (!isOverMaxCount()) {
                        viewModel.rowSettingCallback.onRowSetting(findRowSetting("dispatchModelList"))
                    }
                }
            }
        }
    }

    /**
     * Chooses a custom view by fieldName. It returns null for invisible rows and for every field
     * not listed. Several builders also keep their views in fields (passengerLayout, wayLayout,
     * mCustomUnimpededCatTypeLayoutBinding, selectedVehicleDriverView) for later updates.
     */
    open val customRowViewProvider: RowViewFactory =
        object : RowViewFactory {
            override fun createView(index: Int, rowSetting: RowSetting): View? {
                if (!rowSetting.isVisibility) return null
                return when (rowSetting.fieldName) {
                    "driverParamList" -> {
                        selectedVehicleDriverView = SelectedVehicleDriverView(requireContext())
                        selectedVehicleDriverView?.bindRowSetting(rowSetting, activityLauncher)
                        selectedVehicleDriverView?.setUpdateCall(CarListSetter(this@ApplyVehicleFragment))
                        selectedVehicleDriverView
                    }
                    //用途
                    "applyTaskUseType" -> {
                        val binding = RowUseWayLayoutBinding.inflate(LayoutInflater.from(getContext()))
                        binding.useWayText.text = rowSetting.title
                        val radioGroup: RadioGroup = binding.useWayRadioGroup
                        initTaskUseTypeRadio(radioGroup, rowSetting)
                        binding.root
                    }
                    //乘车人信息
                    "dispatchPassengerList" -> {
                        createPassengerLayout(rowSetting)
                    }
                    //使用说明
                    "useWay" -> {
                        val binding = RowUseWayLayoutBinding.inflate(LayoutInflater.from(getContext()))
                        val radioGroup: RadioGroup = binding.useWayRadioGroup
                        initUseWayRadio(radioGroup, rowSetting)
                        binding.root
                    }
                    //附件
                    "fileList" -> {
                        buildAttachmentView(rowSetting)
                    }
                    //车型
                    "dispatchModelList" -> {
                        createCarTypeView(rowSetting)
                    }
                    //车辆类型
                    "carRange" -> {
                        val binding = RowCarRangLayoutBinding.inflate(LayoutInflater.from(getContext()))
                        // Car ranges are shown as a horizontal list with 12dp spacing and no
                        // divider after the last item. buildCarRange then fills and preselects it,
                        // and bindCarRangeClick wires the condition label.
                        binding.carRangeList.apply {
                            layoutManager = LinearLayoutManager(requireContext()).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                            addItemDecoration(
                                GridItemDecoration.Builder(requireContext())
                                    .setHorizontalSpan(R.dimen.dimen_12dp)
                                    .setShowLastLine(false)
                                    .build()
                            )
                        }
                        buildCarRange(binding, rowSetting)
                        bindCarRangeClick(binding, rowSetting)
                        binding.root
                    }

                    "useProperty" -> {
                        buildUseCarNature(rowSetting)
                    }
                    //途经地
                    "dispatchWayDetail" -> {
                        buildWayDetail(rowSetting)
                    }

                    "unimpededModelList" -> {
                        createUnimpededView(rowSetting)
                    }

                    else -> null
                }
            }
        }

    open val baseViewClickListener: BaseViewClickListener<BaseView> =
        object : BaseViewClickListener<BaseView> {
            override fun onViewClick(baseView: BaseView, clickIndex: Int) {
                // Rows without data are ignored. Each branch remembers the BaseView it needs for
                // the activity result, or checks a precondition before opening a picker.
                val data = baseView.getData() ?: return
                when (data.fieldName) {
                    "applyStartTime", "applyEndTime" -> {
                        // Only the apply start and end times pass limitRange = true. startOffTime
                        // and arriveTime get an unrestricted picker.
                        handlerStartEndTime(data, baseView, "applyStartTime", "applyEndTime", true) {
                            viewModel.rowSettingCallback.onRowSetting(data)
                        }
                    }

                    "applyCarUseType", "applyLeaderPost", "vehiclePlateColor" -> {
                        showCheckObjList(data, data.title ?: "")
                    }

                    "startOffTime", "arriveTime" -> {
                        handlerStartEndTime(data, baseView, "startOffTime", "arriveTime", false) {
                            viewModel.rowSettingCallback.onRowSetting(data)
                        }
                    }

                    "applyEnterpriseName", "assignEnterpriseName" -> {
                        unitView = baseView
                        // applyEnterpriseName opens the unit picker with type 2 and
                        // assignEnterpriseName with type 1. Both also pass useCarType, and the
                        // answer arrives as result code 112.
                        val type = if (data.fieldName == "applyEnterpriseName") 2 else 1
                        SelectedUnitActivity.start(useCarType, type, requireContext(), activityLauncher)
                    }

                    "vehicleInfo" -> {
                        vehicleInfoView = baseView
                        val intent = Intent(requireContext(), SelectedCarActivity::class.java)
                        intent.putExtra("APPLY_SELECTED", true)
                        intent.putExtra("use_car_type", useCarType)
                        activityLauncher.launch(intent)
                    }

                    "applyLeasingCompany" -> {
                        // A leasing company can only be chosen after a checked car model exists,
                        // because that model's value is sent as car_mode.
                        val option = viewModel.dispatchModelOptions.firstOrNull { it.checked }
                        if (option == null) {
                            showToast(getString(R.string.please_select_car_mode))
                            return
                        }
                        val intent = Intent(requireContext(), SelectedLeasingCompanyActivity::class.java)
                        intent.putExtra("car_mode", option.value)
                        intent.putExtra("type", SelectedLeasingCompanyActivity.TYPE_APPLY)
                        activityLauncher.launch(intent)
                    }

                    "feePreview" -> {
                        if (viewModel.leasingCompany == null) {
                            showToast("\u8bf7\u9009\u62e9\u670d\u52a1\u516c\u53f8")
                            return
                        }
                        ChargingStandardDialog.newInstance(viewModel.leasingCompany?.id ?: "")
                            .show(childFragmentManager, "chargingStandardDialog")
                    }

                    "driverInfo" -> {
                        driverInfoView = baseView
                        activityLauncher.launch(Intent(requireContext(), SelectedDriversActivity::class.java))
                    }

                    "safeguardEnterpriseName" -> {
                        safeguardUnitView = baseView
                        activityLauncher.launch(Intent(requireContext(), SelectedOffsiteUnitActivity::class.java))
                    }

                    "applyPersonName" -> {
                        // In direct business, an assign unit must come first, because result code
                        // 112 loads the list of applicants for that unit.
                        if (viewModel.assignUnit == null && viewModel.isDirectBusiness()) {
                            showToast(getString(R.string.string_selector_apply_car_unit))
                            return
                        }
                        showApplyPerson(baseView)
                    }
                }
            }
        }

    //人员反馈结果
    open val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // The launcher is registered as a field initializer because
                // registerForActivityResult must be called before the fragment is created. Code 22
                // returns the safeguard enterprise: its name and code go to their rows, and the
                // use-car quota is queried for its code.
                22 -> {
                    result.data?.getParcelableExtra<Enterprise>("ENTITY_KEY")?.let { enterprise ->
                        viewModel.safeguardEnterprise = enterprise
                        safeguardUnitView?.setContentText(enterprise.enterpriseName)
                        enterpriseCodeRow?.contentText = enterprise.enterpriseCode ?: ""
                        enterpriseCodeRow?.notifyListener()
                        viewModel.queryUnitUseCarQuota(enterprise.enterpriseCode)
                    }
                }

                // Code 114 acts only when the returned company id differs from the current one.
                // Costs, the unimpeded car type, the driver and the selected cars are then
                // cleared, since they belonged to the previous company.
                114 -> {
                    result.data?.getParcelableExtra<LeasingCompanyBean>("leasingCompany_info")?.let { company ->
                        if (viewModel.leasingCompany?.id != company.id) {
                            viewModel.leasingCompany = company
                            viewModel.leasingCompanyRow?.contentText = company.servicerName ?: ""
                            viewModel.leasingCompanyRow?.notifyListener()
                            selectedVehicleDriverView?.setLeasingCompanyBean(company)
                            resetLeasingCarType()
                            viewModel.driverName = null
                            viewModel.driverPhone = null
                            viewModel.selectedCars = null
                        }
                    }
                }

                // Code 118: a type extra of 1 means a list of cars was chosen, and any other value
                // means a single driver name and mobile. Each branch clears the other mode's
                // fields, so only one kind of selection is kept.
                118 -> {
                    if (result.data?.getIntExtra("type", 0) != 1) {
                        viewModel.selectedCars = null
                        viewModel.driverName = result.data?.getStringExtra("driver_name")
                        viewModel.driverPhone = result.data?.getStringExtra("Mobile")
                        selectedVehicleDriverView?.setDriverInfo(
                            viewModel.driverName ?: "",
                            viewModel.driverPhone ?: ""
                        )
                    } else {
                        viewModel.selectedCars = result.data?.getParcelableArrayListExtra<Car>("car_list")
                        selectedVehicleDriverView?.setDirectInfo(viewModel.selectedCars)
                        viewModel.driverName = null
                        viewModel.driverPhone = null
                    }
                }

                // Code 110 stores the drivers and shows their names joined by commas, with a null
                // name shown as empty.
                110 -> {
                    result.data?.getParcelableArrayListExtra<DriverData>("driver_list")?.let { drivers ->
                        viewModel.driverList = drivers
                        val names = drivers.joinToString(",") { it.name ?: "" }
                        driverInfoView?.setContentText(names)
                    }
                }

                // Code 111 uses only the first car returned. If one of its bound drivers is marked
                // selected, that driver fills both the driverInfo and driverPhone rows.
                111 -> {
                    result.data?.getParcelableArrayListExtra<Car>("GET_CAR_DATA")?.let { cars ->
                        val car = cars.first()
                        viewModel.selectedCar = car
                        vehicleInfoView?.setContentText(car.getVehicleNumAndColor())
                        car.bindDrivers?.firstOrNull { it.isSelected }?.let { driver ->
                            viewModel.driverList = arrayListOf(driver)
                            viewModel.findRowByField("driverInfo")?.let {
                                it.contentText = driver.name ?: ""
                                it.notifyListener()
                            }
                            viewModel.findRowByField("driverPhone")?.let {
                                it.contentText = driver.mobile ?: ""
                                it.notifyListener()
                            }
                        }
                    }
                }

                // Code 112: ridingTimeDays is replaced only when the unit gives a non-empty
                // maxDays. In direct business the applicant is cleared and the unit's people are
                // loaded. Otherwise the unit's use-car quota is queried.
                112 -> {
                    result.data?.getParcelableExtra<CarUnit>("GET_CAR_UNIT")?.let { unit ->
                        if (!unit.eachDTO?.maxDays.isNullOrEmpty()) {
                            viewModel.ridingTimeDays = unit.eachDTO?.maxDays
                        }
                        viewModel.assignUnit = (
                            VehicleDispatchingUnitBean(unit.enterpriseCode, unit.name, unit.areaCode)
                        )
                        unitView?.setContentText(unit.name)
                        if (viewModel.isDirectBusiness()) {
                            viewModel.applyPerson = null
                            viewModel.findRowByField("applyPersonName")?.resetContent()
                            viewModel.loadEnterprisePersons(unit.enterpriseCode)
                        } else {
                            viewModel.queryUnitUseCarQuota(unit.enterpriseCode)
                        }
                    }
                }
            }
        }

    /**
     * Bound to the layout through BR.onClick. The approve button may open the reviewer picker,
     * while the commit button submits directly.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btnApprove -> approve()
            R.id.btnCarCommit -> viewModel.submitThisUnitCar()
        }
    }

    override fun getLayoutId() = R.layout.fragment_vehicle_apply

    fun isImmersive(): Boolean = true

    /**
     * Sets up the transparent status bar and binds the view model, then copies route points from
     * the arguments and starts the form load.
     */
    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.app_bgColor)
            .statusBarDarkFont(true).titleBar(mBinding.root.findViewById<ToolbarLayout>(R.id.toolbarLayout)).init()
        val binding = mBinding
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.onClick, clickListener)
        arguments?.apply {
            // The via-point list is replaced, not appended to, so repeated setup does not
            // duplicate points.
            getParcelableArrayList<CustomPoiItem>("wayAddressList")?.let {
                viewModel.viaPoiList.clear()
                viewModel.viaPoiList.addAll(it)
            }
            getParcelable<PoiItem>("startAddress")?.let {
                viewModel.startPoi = it
            }
            getParcelable<PoiItem>("endAddress")?.let {
                viewModel.endPoi = it
            }
        }
        // For useCarType 10, the form depends on the bu lu selection, so method and type are read
        // from buLuView before checkEditGetVehicleInfo chooses the form code. Type 8 also starts a
        // distance calculation.
        if (useCarType != 0) {
            if (useCarType == 10) {
                buLuMethod = mBinding.root.findViewById<UseCarBuLuView>(R.id.buLuView).getBuLuMethod()
                buLuBusinessType = mBinding.root.findViewById<UseCarBuLuView>(R.id.buLuView).getBuLuBusinessType()
                checkEditGetVehicleInfo()
            } else {
                viewModel.loadApplyForm(useCarType)
            }
            if (useCarType == 8) {
                viewModel.calculateDistance(requireContext())
            }
        }
        initListener()
    }

    open fun initListener() {
        // The mileage callback shows a hint dialog with the value it receives. The bottom sheet is
        // set up only when the layout contains llNestedView, and behavior is assigned only in that
        // case.
        viewModel.mileageCallback = {
            HintDialog.Builder(requireActivity())
                .setTitle(getString(R.string.string_hint))
                .setContent(getString(R.string.usecar_order_over_mileage_alerts, it))
                .setConfirmOnClickListener { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
        }
        //路况查看
        if (mBinding.root.findViewById<LinearLayout>(R.id.llNestedView) != null) {
            behavior = BottomSheetBehavior.from(mBinding.root.findViewById<LinearLayout>(R.id.llNestedView))
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        mBinding.root.findViewById<ImageView>(R.id.ivFlag).setImageResource(R.drawable.icon_bottom_sheet_down)
                        // The collapse click is attached when the sheet expands. It is the only
                        // caller of collapseBottomSheet, so behavior is always assigned before
                        // that call.
                        mBinding.root.findViewById<ImageView>(R.id.ivFlag).setOnClickListener {
                            collapseBottomSheet()
                        }
                    } else {
                        mBinding.root.findViewById<ImageView>(R.id.ivFlag).setImageResource(R.drawable.icon_location_pull_down)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        mBinding.root.findViewById<ToolbarLayout>(R.id.toolbarLayout).setLeftViewOnClick { parentFragmentManager.popBackStack() }
        mBinding.root.findViewById<UseCarBuLuView>(R.id.buLuView).setOnBuLuListener(this)
    }

    override fun initData() {
        viewModel.rowRefreshLiveData.observe(this) { row ->
            if (row != null) {
                viewModel.leasingCompanyRow?.let {
                    // The leasing-company row is visible only when the refreshed row's fieldValue
                    // is "0". The fee preview row also needs feePreviewShow.
                    it.isVisibility = row.fieldValue == "0"
                    it.notifyListener()
                }
                viewModel.feePreviewRow?.let {
                    it.isVisibility = row.fieldValue == "0" && viewModel.feePreviewShow
                    it.notifyListener()
                }
            }
        }
        viewModel.vehicleUseTypeLiveData.observe(this) { bean ->
            val row = findRowSetting("applyCarUseType")
            row?.contentText = bean.name ?: ""
            row?.fieldValue = bean.value
            row?.notifyListener()
        }
        viewModel.errorMessageLiveData.observe(this) {
            showToast(it)
        }
        // A loading state shows the spinner and stops there. A success shows the groups, and an
        // error leaves the page after a short delay.
        viewModel.formRowsLiveData.observe(this) { state ->
            if (state.isLoading) {
                showLoading()
                return@observe
            }
            state.isSuccess?.let { groups ->
                if (groups.isEmpty()) {
                    // An empty form for the listed bu lu business types is reported through
                    // buLuView's next item, and the page stays open. For other types the page is
                    // popped after one second. The isAdded check stops a detached fragment from
                    // touching the fragment manager.
                    when (viewModel.businessType) {
                        10, 11, 12, 13, 16, 17 -> mBinding.root.findViewById<UseCarBuLuView>(R.id.buLuView).setNextItem {
                            showToast(getString(R.string.string_contact_administrator))
                        }

                        else -> {
                            dismissLoading()
                            mBinding.root.findViewById<LinearLayout>(R.id.llGroup).postDelayed({
                                if (!isAdded) return@postDelayed
                                parentFragmentManager.popBackStack()
                                showToast(getString(R.string.string_contact_administrator))
                            }, 1000L)
                        }
                    }
                    return@observe
                }
                dismissLoading()
                addRowGroups(groups)
            }
            // Errors use the same one-second delay before popping, with the message shown after
            // the pop.
            state.isError?.let { message ->
                mBinding.root.findViewById<LinearLayout>(R.id.llGroup).postDelayed({
                    dismissLoading()
                    if (!isAdded) return@postDelayed
                    parentFragmentManager.popBackStack()
                    showToast(message)
                }, 1000L)
            }
        }
        // A type with no form code, or a form that fails to load, ends the loading as a failed form does.
        viewModel.getDynamicFormState().observe(this) { state ->
            state.isError?.let { viewModel.formRowsLiveData.value = BaseViewModel.ResultState(isError = it) }
        }
        viewModel.queryLoadingLiveData.observe(this) { state ->
            if (state.isLoading) {
                showLoading()
                return@observe
            }
            dismissLoading()
            state.isError?.let { showToast(it) }
        }
        viewModel.submitLoadingLiveData.observe(this) { state ->
            if (state.isLoading) {
                showLoading()
                return@observe
            }
            // On a successful submit, the toast comes first. Then the order lists are told to
            // refresh, the home page refreshes if the host is MainActivity, the spinner closes and
            // the page pops.
            state.isSuccess?.let { message ->
                showToast(message)
                sendRefreshOrderListEvent()
                (requireActivity() as? MainActivity)?.refreshHome()
                dismissLoading()
                parentFragmentManager.popBackStack()
            }
            state.isError?.let { message ->
                showToast(message)
                dismissLoading()
            }
        }
        viewModel.hasLicenseLiveData.observe(this) { state ->
            if (state.isLoading) return@observe
            // Only an explicit false opens the license picker. A null success value leaves it
            // closed.
            if (state.isSuccess == false) {
                showLicensePicker()
            }
            state.isError?.let { showToast(it) }
        }
        viewModel.addLicenseResultLiveData.observe(this) { state ->
            if (state.isLoading) return@observe
            // The picker is dismissed whenever adding a license finishes, whether it succeeded or
            // failed. Only an error shows a toast.
            licensePicker?.dismissDialog()
            state.isError?.let { showToast(it) }
        }
        viewModel.modelsLiveData.observe(this) {
            // When the available models arrive, the car-type list is filtered again. Nothing
            // happens if the form has no dispatchModelList row.
            findRowSetting("dispatchModelList")?.let { row ->
                carTypeAdapter.setList(filterCarModels(row))
            }
        }
        viewModel.rowUpdateLiveData.observe(this) { row ->
            if (row != null) {
                try {
                    onRowChanged(row)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 租赁公司变更后清空已选车型与费用
     */
    fun resetLeasingCarType() {
        // Clears everything that depends on the leasing company's model: the cost table, the
        // selected-car label, and the content and value of the unimpededModelList row.
        run {
            mCustomUnimpededCatTypeLayoutBinding?.guaranteeCostsLayout?.removeAllViews()
            mCustomUnimpededCatTypeLayoutBinding?.tvSelectedCar?.text = ""
            val row = findRowSetting("unimpededModelList")
            row?.contentText = ""
            row?.fieldValue = ""
            row?.notifyListener()
        }
    }

    /**
     * Shows or hides the red required marker in each passenger row to match showCarSituation,
     * because rows built earlier do not rebind when the flag changes.
     */
    private fun showRequiredTag() {
        passengerLayout?.let { layout ->
            for (index in 0 until layout.childCount) {
                val child = layout.getChildAt(index)
                val requiredTv: TextView? = child?.findViewById(R.id.tv_required)
                requiredTv?.visibility = if (viewModel.showCarSituation) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 通知用车订单列表刷新
     */
    open fun sendRefreshOrderListEvent() {
        // Example: businessType 3 posts tab 1 of page type 3. Type 16 posts tab 0 with the default
        // page type 5. Type 17 keeps both defaults: tab 2 of page type 5.
        var pageType = 5
        var tabIndex = 2
        when (viewModel.businessType) {
            3 -> {
                pageType = 3
                tabIndex = 1
            }

            16 -> tabIndex = 0
            17 -> {
            }

            8 -> {
                pageType = 3
                tabIndex = 3
            }

            9 -> pageType = 3
            10, 11, 12, 13 -> tabIndex = 0
            else -> {
                pageType = 3
                tabIndex = 0
            }
        }
        val event = UpdateUseCarOrderListEvent(tabIndex, pageType, true)
        LiveDataBus.get().with("refresh_use_car_order_list", UpdateUseCarOrderListEvent::class.java).post(event)
    }

    /**
     * Sums the counts of all selected models. Example: counts 2 and 3 give 5. With maxVehicleCount
     * 4, the toast is shown and true is returned. Every caller triggers that toast when the total
     * is too high.
     */
    private fun isOverMaxCount(): Boolean {
        var count = 0
        for (option in carTypeCountAdapter.data) {
            count += option.count
        }
        if (count > viewModel.maxVehicleCount) {
            showToast("\u6700\u5927\u6570\u91cf\u4e0d\u80fd\u8d85\u8fc7${viewModel.maxVehicleCount}\u8f86")
            return true
        }
        return false
    }

    /**
     * 按可用车型过滤车型选项
     */
    fun filterCarModels(rowSetting: RowSetting): List<Option>? {
        // When the model list has arrived, only options whose value matches a model's vehicleModel
        // are kept, in model order, and each takes the row's editable flag. Example: options A, B,
        // C with models [C, A] give [C, A]. With no models, the full option list is returned.
        @Suppress("UNCHECKED_CAST")
        var list = rowSetting.optionList as? MutableList<Option>
        val models = viewModel.modelsLiveData.value
        if (!models.isNullOrEmpty()) {
            val filtered = ArrayList<Option>()
            viewModel.modelsLiveData.value?.forEach { bean ->
                list?.forEach { option ->
                    if (option.value == bean.vehicleModel) {
                        option.enableEdit = rowSetting.isEditable
                        filtered.add(option)
                    }
                }
            }
            list = filtered
        }
        return list
    }

    /**
     * Opens a picker for one of a start/end pair. Confirmation sets extraText for the start row,
     * writes contentText, runs the wrapped callback and hands block the time in milliseconds.
     * limitRange adds the minimum or maximum time rules.
     */
    private fun handlerStartEndTime(
        rowSetting: RowSetting,
        baseView: BaseView,
        startKey: String,
        endKey: String,
        limitRange: Boolean = false,
        block: (Long) -> Unit,
    ) {
        val activity = requireActivity()
        val callback = DateTimePickerCallback(TimeRangeErrorCallback(rowSetting, this), rowSetting, this, baseView, startKey)
        // Delegation by callback keeps its blocking and out-of-range behaviour, and only
        // onTimeConfirmed gains the extra steps before it.
        val picker = DateTimePicker(activity, object : DateTimePicker.PickerCallback by callback {
            override fun onTimeConfirmed(time: String) {
                if (rowSetting.fieldName == startKey) {
                    extraText = time
                }
                rowSetting.contentText = time
                callback.onTimeConfirmed(time)
                block(DateTimeUtil.parseMinuteMillis(time))
            }
        })
        if (limitRange) {
            if (rowSetting.fieldName == endKey) {
                // The end picker starts from the chosen start time, which is preselected.
                picker.setMinTime(DateTimeUtil.parseMinuteMillis(viewModel.startTimeText))
            } else {
                // Supplementary (bu lu) entries record trips already made, so only the past can be
                // picked: the latest time is one second before now. Other forms start from today.
                if (viewModel.isSpecialPeriod()) {
                    picker.maxTimeMillis = System.currentTimeMillis() - 1000
                } else {
                    picker.setMinTime(DateTimeUtil.todayStartMillis())
                }
            }
        }
        picker.show()
    }

    /**
     * 乘车人数变化时增减乘车人条目
     */
    private fun onRowChanged(rowSetting: RowSetting) {
        // Every row change refreshes the passenger row's required flag. Only applyPassengersNum
        // changes the number of passenger rows.
        raiderRow?.isRequired = viewModel.showCarSituation
        if (rowSetting.fieldName == "applyPassengersNum") {
            // Empty or non-numeric text counts as 1 passenger, and a missing passengerLayout counts as
            // 1 row, so an unreadable count never removes the first row.
            val passengersNum = if (rowSetting.contentText.isNotEmpty()) {
                rowSetting.contentText.toIntOrNull() ?: 1
            } else {
                1
            }
            // Example: a count of 3 with one existing row adds two rows built from raiderRow. A
            // count of 2 with four rows removes the rows at positions 3 and then 2.
            val currentCount = passengerLayout?.childCount ?: 1
            if (passengersNum == currentCount) return
            if (passengersNum > currentCount) {
                repeat(passengersNum - currentCount) {
                    raiderRow?.let { addRaiderLayout(1, it) }
                }
            } else {
                val removeCount = currentCount - passengersNum
                // Rows are removed from the end, so lower positions stay valid. The view's tag
                // finds its DispatchPeople, and rowList is trimmed at the same position.
                for (i in 1..removeCount) {
                    val position = currentCount - i
                    val view = passengerLayout?.getChildAt(position)
                    val tag = view?.tag
                    if (tag is DispatchPeople) {
                        viewModel.dispatchPeopleList.remove(tag)
                    }
                    passengerLayout?.removeViewAt(position)
                    if (rowList.size > position) {
                        rowList.removeAt(position)
                    }
                }
            }
        }
    }

    private fun onUseWayChanged(rowSetting: RowSetting) {
        // When orderTypeField is 2, the chosen car types survive a change of use way. Either way,
        // the vehicle models are loaded again.
        if (viewModel.orderTypeField.get() != 2 && !TextUtils.equals(lastUseWay, rowSetting.contentText)) {
            clearSelectedCarType(true)
        }
        lastUseWay = rowSetting.contentText
        if (viewModel.isLeasingType() == true) {
            viewModel.loadVehicleModels()
        } else {
            viewModel.loadVehicleModels()
        }
    }

    private fun checkEditGetVehicleInfo() {
        // pendingFlag is true only for method 2. Example: method 1 with type 2 loads form 11, and
        // method 2 with type 4 loads form 17.
        viewModel.pendingFlag.set(buLuMethod == 2)
        if (buLuMethod == 1) {
            when (buLuBusinessType) {
                1 -> viewModel.loadApplyForm(10)
                2 -> viewModel.loadApplyForm(11)
                3 -> viewModel.loadApplyForm(16)
            }
        } else {
            when (buLuBusinessType) {
                1 -> viewModel.loadApplyForm(12)
                2 -> viewModel.loadApplyForm(13)
                4 -> viewModel.loadApplyForm(17)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun clearSelectedCarType(refresh: Boolean) {
        carTypeCountAdapter.data.clear()
        viewModel.dispatchModelOptions.clear()
        if (refresh) {
            for (option in carTypeAdapter.data) {
                option.checked = false
            }
            carTypeAdapter.notifyDataSetChanged()
            carTypeCountAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 添加乘车人
     */
    open fun addRaiderLayout(
        index: Int,
        rowSetting: RowSetting,
        people: DispatchPeople? = null,
    ) {
        // Builds one passenger row. index -1 gives the first row with an add icon, and any other
        // index gives a removable row. The row's DispatchPeople, given or new, is its view tag, is
        // added to dispatchPeopleList and is edited in place by the two watchers.
        val dispatchPeople = people ?: DispatchPeople()
        val binding = ItemRaiderLayoutBinding.inflateItem(LayoutInflater.from(requireContext()))
        binding.setVariable(BR.rowData, rowSetting)

        // The marker is hidden only when neither the row nor showCarSituation requires it.
        binding.root.findViewById<TextView>(R.id.tv_required).visibility =
            if (!rowSetting.isRequired && !viewModel.showCarSituation) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.imAddRaider.tag = index
        if (index == -1) {
            binding.imAddRaider.setImageResource(R.drawable.icon_blue_circle_add)
        } else {
            binding.imAddRaider.setImageResource(R.drawable.icon_blue_cricle_less)
        }
        //防重复点击，增加或移除乘车人
        binding.imAddRaider.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // Taps within 800 ms of the last accepted tap on this icon are ignored.
                if (now - lastClickTime < 800L) return
                lastClickTime = now
                if (index == -1) {
                    addRaiderLayout(1, rowSetting)
                } else {
                    // The row is found by its DispatchPeople tag, so removal works wherever the
                    // row now sits in the list.
                    passengerLayout?.findViewWithTag<View>(dispatchPeople)?.let {
                        passengerLayout?.removeView(it)
                    }
                    viewModel.dispatchPeopleList.remove(dispatchPeople)
                    rowList.remove(rowSetting)
                }
                passengersNumRow?.let {
                    // The passenger-count row is rewritten with the actual number of rows, so it
                    // stays correct after adds and removes.
                    it.contentText = (passengerLayout?.childCount ?: 0).toString()
                    it.notifyListener()
                }
            }
        })
        // Example: passenger X with post Y shows "X/Y". Without a post it shows "X", and without
        // any person it shows an empty field.
        val passenger = if (people?.postName.isNullOrEmpty()) {
            people?.passenger ?: ""
        } else {
            "${people?.passenger ?: ""}/${people?.postName}"
        }
        binding.etRaiderName.setText(passenger)
        binding.etRaiderPhone.setText(people?.mobile ?: "")

        binding.etRaiderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                dispatchPeople.passenger = s?.toString()
            }
        })

        binding.etRaiderPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                dispatchPeople.mobile = s?.toString()
            }
        })

        binding.root.tag = dispatchPeople
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        passengerLayout?.addView(binding.root, params)
        rowList.add(rowSetting)
        // rowList, passengerLayout's children and dispatchPeopleList grow together, one entry per
        // row. onRowChanged relies on rowList and the children lining up by position.
        viewModel.dispatchPeopleList.add(dispatchPeople)
        //滚动到底部
        if (index != -1) {
            // Only added rows scroll the page to the bottom. The delay lets the new row be laid
            // out first.
            mBinding.root.findViewById<NestedScrollView>(R.id.nestedScrollView).postDelayed(scrollRunnable, 150L)
        }
    }

    /**
     * 提交审批：只有一个审批人时直接提交，否则选择审批人
     */
    open fun approve() {
        // With exactly one candidate, that person is submitted directly as the next auditor.
        // Otherwise the reviewer dialog opens, and nothing is submitted until a user is confirmed.
        val list = viewModel.processNodeLiveData.value?.candidateUsers
        if (list != null && list.size == 1) {
            val user = list.first()
            viewModel.submitThisUnitCar(NextAuditor(user.mobile, user.name, user.userId))
            return
        }
        showSelectUserDialog(list) {
            viewModel.submitThisUnitCar(NextAuditor(it.mobile, it.name, it.userId))
        }
    }

    /**
     * The tag is either a CustomPoiItem, whose detail is edited directly, or a WayRoadComponent,
     * whose own tag holds the POI.
     */
    open fun buildWayItem(tag: Any?): View {
        val binding = ItemWayDetailsLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        binding.root.tag = tag
        binding.setVariable(BR.rowData, wayRow)
        //途经地数据
        if (tag is CustomPoiItem) {
            binding.etWay.setText(tag.detail ?: "")
            binding.etWay.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    tag.detail = s?.toString()
                }
            })
        } else if (tag is WayRoadComponent) {
            binding.etWay.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    ((binding.root.tag as? WayRoadComponent)?.tag as? CustomPoiItem)?.detail = s?.toString()
                    wayRow?.notifyListener()
                }
            })
        }
        return binding.root
    }

    open fun bindCarRangeClick(binding: RowCarRangLayoutBinding, rowSetting: RowSetting) {
        // Taps within 800 ms of the last accepted tap are ignored. An accepted tap opens the
        // license picker.
        binding.selectedCarConditionText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime < 800L) return
                lastClickTime = now
                showLicensePicker()
            }
        })
    }

    /**
     * 车辆范围
     */
    open fun buildCarRange(binding: RowCarRangLayoutBinding, rowSetting: RowSetting) {
        // The adapter ignores clicks while the row is not editable. A click selects one range,
        // stores its value, switches the condition layout and passenger requirements for
        // DICT_DISPATCH_CAR_RANGE_5, and reports the row.
        val carRangAdapter by lazy {
            object : BaseBindAdapter<Option>(R.layout.item_car_rang, BR.item) {
                init {
                    setOnItemClickListener { _, _, position ->
                        if (!rowSetting.isEditable) return@setOnItemClickListener
                        data.forEach { it.checked = false }
                        val item = data[position]
                        item.checked = true
                        rowSetting.fieldValue = item.value
                        notifyDataSetChanged()
                        val isCondition = item.valueCode == "DICT_DISPATCH_CAR_RANGE_5"
                        viewModel.showCarSituation = isCondition
                        binding.carConditionLayout.visibility =
                            if (isCondition && rowSetting.isShowCarSituation) View.VISIBLE else View.GONE
                        for (row in rowList) {
                            row.isRequired = isCondition
                            row.notifyListener()
                        }
                        showRequiredTag()
                        viewModel.rowSettingCallback.onRowSetting(rowSetting)
                    }
                }
            }
        }
        val options = rowSetting.optionList
        val option = options?.firstOrNull {
            // The initial choice is the option whose value equals the row's current fieldValue.
            // fieldValue is then set to that option's value, or to null when none matches.
            TextUtils.equals(it.value, rowSetting.fieldValue.toString())
        }
        rowSetting.fieldValue = option?.value
        option?.checked = true
        if (option != null && option.valueCode == "DICT_DISPATCH_CAR_RANGE_5") {
            viewModel.showCarSituation = true
            binding.carConditionLayout.visibility = if (rowSetting.isShowCarSituation) View.VISIBLE else View.GONE
            for (row in rowList) {
                row.isRequired = true
                row.notifyListener()
            }
            showRequiredTag()
        }
        carRangAdapter.setList(options)
        binding.setVariable(BR.adapter, carRangAdapter)
        binding.setVariable(BR.rowData, rowSetting)
        viewModel.rowSettingCallback.onRowSetting(rowSetting)
    }

    /**
     * The car-type list does not scroll on its own inside the page's scroll view. It shows the
     * model-filtered options, and the count list below it shares the selection through
     * carTypeCountAdapter.
     */
    open fun createCarTypeView(rowSetting: RowSetting): View {
        val carTypeBinding = RowCarTypeLayoutBinding.inflate(LayoutInflater.from(getContext()))
        carTypeBinding.setVariable(BR.adapter, carTypeAdapter)
        carTypeBinding.carTypeList.isNestedScrollingEnabled = false
        carTypeAdapter.setList(filterCarModels(rowSetting))
        carTypeBinding.carTypeCountList.adapter = carTypeCountAdapter
        return carTypeBinding.root
    }

    open fun createPassengerLayout(rowSetting: RowSetting): LinearLayout? {
        // dispatchPeopleList is cleared first, so rebuilding the form does not keep people from
        // earlier rows. The first row uses index -1 and carries the add icon.
        viewModel.dispatchPeopleList.clear()
        raiderRow = rowSetting
        val layout = LinearLayout(requireContext())
        layout.layoutParams = ViewGroup.LayoutParams(-1, -2)
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutTransition = LayoutTransition()
        passengerLayout = layout
        addRaiderLayout(-1, rowSetting)
        return passengerLayout
    }

    private fun initTaskUseTypeRadio(usrWayRadioGroup: RadioGroup, rowSetting: RowSetting) {
        usrWayRadioGroup.removeAllViews()
        val labels = rowSetting.textList
        for ((index, label) in labels?.withIndex() ?: arrayListOf()) {
            //代码中new不能传inflater
            val radioButton = LayoutInflater.from(requireContext())
                .inflate(R.layout.radio_use_way_button, null) as RadioButton
            val params = RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT)
            params.weight = 1f
            radioButton.text = label
            // Each button's id is its index in textList, so indexOf(label) gives the id to check.
            radioButton.id = index
            usrWayRadioGroup.addView(radioButton, params)
        }
        if (!labels.isNullOrEmpty()) {
            // A choice stores the label as contentText and the value of the option with that label
            // as fieldValue, or null if no option has that label.
            usrWayRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                val radioButton = usrWayRadioGroup.findViewById<RadioButton>(checkedId)
                rowSetting.contentText = radioButton.text.toString()
                rowSetting.fieldValue =
                    rowSetting.optionList
                        ?.firstOrNull { it.labelZhCh == radioButton.text.toString() }
                        ?.value
                viewModel.rowSettingCallback.onRowSetting(rowSetting)
            }
            if (rowSetting.contentText.isNotEmpty()) {
                // Existing content wins over defaultValue. A label missing from textList gives
                // indexOf -1, and RadioGroup.check(-1) clears the selection.
                usrWayRadioGroup.check(labels.indexOf(rowSetting.contentText))
            } else if (!rowSetting.defaultValue.isNullOrEmpty()) {
                rowSetting.optionList
                    ?.firstOrNull { it.value == rowSetting.defaultValue }
                    ?.let { usrWayRadioGroup.check(labels.indexOf(it.labelZhCh)) }
            }
        }
    }

    /**
     * Lists the view model's key codes in a bottom sheet and highlights the entry whose value
     * equals value. A tap closes the sheet before calling block.
     */
    open fun showCarUsage(value: String, title: String, block: ((KeyCode) -> Unit)? = null) {
        val list = viewModel.getKeyCodeList()?.toMutableList()
        val adapter = object : BaseQuickAdapter<KeyCode, BaseViewHolder>(android.R.layout.simple_list_item_1, list) {
            override fun convert(holder: BaseViewHolder, item: KeyCode) {
                holder.setText(android.R.id.text1, item.labelZhCh)
                holder.itemView.isSelected = item.value == value
            }
        }
        val dialog = DialogHelper.showAdapterBottomSheet(requireActivity(), title, adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val code = adapter.data[position]
            dialog.dismiss()
            block?.invoke(code)
        }
    }

    /**
     * Selection is tracked with lastSelectIndex. It starts at the index of the default option and
     * is overridden by fieldValue when that parses to a positive integer. Tapping the already
     * selected item does nothing.
     */
    private fun buildUseCarNature(rowSetting: RowSetting): View {
        val binding = ViewApplyCarUseNatureBinding.inflate(LayoutInflater.from(getContext()))
        binding.tvItemTitle.text = rowSetting.title
        binding.rvItemList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val useCarNatureAdapter = UseCarNatureAdapter(null)
        binding.rvItemList.adapter = useCarNatureAdapter
        var lastSelectIndex = -1
        if (!rowSetting.defaultValue.isNullOrEmpty()) {
            rowSetting.optionList?.let { options ->
                val option = options.firstOrNull { it.value == rowSetting.defaultValue }
                lastSelectIndex = options.indexOf(option)
            }
        }
        useCarNatureAdapter.setOnItemClickListener { _, _, position ->
            if (lastSelectIndex == position) return@setOnItemClickListener
            val item = useCarNatureAdapter.getItem(position)
            useCarNatureAdapter.selectedPosition = position
            useCarNatureAdapter.notifyItemChanged(lastSelectIndex)
            useCarNatureAdapter.notifyItemChanged(position)
            rowSetting.fieldValue = item.value
            lastSelectIndex = position
            viewModel.rowSettingCallback.onRowSetting(rowSetting)
        }
        val options = rowSetting.optionList
        // Example: fieldValue "2" selects the option whose value is "2". "0" or non-numeric text
        // keeps the default index, which is -1 when no default matches.
        if ((rowSetting.fieldValue?.toIntOrNull() ?: 0) > 0 && options != null) {
            options.forEachIndexed { index, option ->
                if (option.value == rowSetting.fieldValue) {
                    lastSelectIndex = index
                }
            }
        }
        useCarNatureAdapter.selectedPosition = lastSelectIndex
        useCarNatureAdapter.setList(options)
        return binding.root
    }

    open fun createUnimpededView(rowSetting: RowSetting): View {
        // Keeps the binding in a field so resetLeasingCarType can clear it later. Choosing a car
        // type refreshes the label and rebuilds the cost table.
        mCustomUnimpededCatTypeLayoutBinding =
            CustomUnimpededCatTypeLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        mCustomUnimpededCatTypeLayoutBinding?.setVariable(BR.rowData, rowSetting)
        val costsLayout = mCustomUnimpededCatTypeLayoutBinding?.guaranteeCostsLayout
        mCustomUnimpededCatTypeLayoutBinding?.tvSelectedCar?.setOnClickListener {
            showCheckObjList(rowSetting, rowSetting.title ?: "") { option ->
                mCustomUnimpededCatTypeLayoutBinding?.tvSelectedCar?.text = option.labelZhCh
                costsLayout?.populateTable(viewModel.taskUseTypeLiveData.value?.toMutableList(), option)
            }
        }
        return mCustomUnimpededCatTypeLayoutBinding?.root!!
    }

    /**
     * Shows the row's options in a bottom sheet and highlights the current fieldValue. A tap
     * writes value and label into the row, notifies it, closes the sheet and then calls block.
     */
    open fun showCheckObjList(rowSetting: RowSetting, title: String, block: ((Option) -> Unit)? = null) {
        val options = rowSetting.optionList?.toMutableList()
        val adapter = object : BaseQuickAdapter<Option, BaseViewHolder>(android.R.layout.simple_list_item_1, options) {
            override fun convert(holder: BaseViewHolder, item: Option) {
                holder.setText(android.R.id.text1, item.labelZhCh)
                holder.itemView.isSelected = item.value == rowSetting.fieldValue
            }
        }
        val dialog = DialogHelper.showAdapterBottomSheet(requireActivity(), title, adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val option = adapter.data[position]
            rowSetting.fieldValue = option.value
            rowSetting.contentText = option.labelZhCh
            rowSetting.notifyListener()
            dialog.dismiss()
            block?.invoke(option)
        }
        // Existing content is kept. Otherwise it is taken from findSelectedOption, which returns
        // null here and so gives an empty text.
        if (rowSetting.contentText.isNotEmpty()) return
        rowSetting.contentText = findSelectedOption(adapter.data)?.labelZhCh ?: ""
    }

    private fun initUseWayRadio(usrWayRadioGroup: RadioGroup, rowSetting: RowSetting) {
        usrWayRadioGroup.removeAllViews()
        val labels = rowSetting.textList
        // Built like the task-use-type radios, with ids equal to indexes, but a change also resets
        // the driver data, checks the license and reloads the vehicle models.
        for ((index, label) in labels?.withIndex() ?: arrayListOf()) {
            //代码中new不能传inflater
            val radioButton = LayoutInflater.from(requireContext())
                .inflate(R.layout.radio_use_way_button, null) as RadioButton
            val params = RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT)
            params.weight = 1f
            radioButton.text = label
            radioButton.id = index
            usrWayRadioGroup.addView(radioButton, params)
        }
        useWayGroup = usrWayRadioGroup
        if (!labels.isNullOrEmpty()) {
            usrWayRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                //自驾时申请人必须是当前用户
                if (viewModel.isDirectBusiness() && checkedId != 0) {
                    if (personId.isNullOrEmpty()) {
                        showToast("\u8bf7\u9009\u62e9\u7533\u8bf7\u4eba")
                        usrWayRadioGroup.check(0)
                        return@setOnCheckedChangeListener
                    }
                    if (UserSession.getUserId() != personId) {
                        showToast("\u8be5\u7533\u8bf7\u4eba\u4e0d\u80fd\u7533\u8bf7\u81ea\u9a7e")
                        usrWayRadioGroup.check(0)
                        return@setOnCheckedChangeListener
                    }
                }
                rowSetting.contentText = usrWayRadioGroup.findViewById<RadioButton>(checkedId).text.toString()
                // Special use ways reset all driver information, other use ways only the driver
                // fields, before the license check runs.
                if (viewModel.isSpecialUseWay() == true) viewModel.resetDriverInfo() else viewModel.resetDriverFields()
                viewModel.checkHasLicense()
                viewModel.rowSettingCallback.onRowSetting(rowSetting)
                onUseWayChanged(rowSetting)
            }
            if (rowSetting.contentText.isNotEmpty()) {
                usrWayRadioGroup.check(labels.indexOf(rowSetting.contentText))
            } else if (!rowSetting.defaultValue.isNullOrEmpty()) {
                rowSetting.optionList
                    ?.firstOrNull { it.value == rowSetting.defaultValue }
                    ?.let { usrWayRadioGroup.check(labels.indexOf(it.labelZhCh)) }
            }
        }
    }

    open fun showLicensePicker() {
        // The picker is created once and reused. Its confirm action sends the license type and
        // code to the view model, and addLicenseResultLiveData closes it.
        if (licensePicker == null) {
            licensePicker = TwoCascadeLicensePicker(requireActivity())
            licensePicker!!.onConfirmListener = { licenseType, code ->
                viewModel.addLicenseInfo(licenseType, code)
            }
        }
        if (licensePicker != null) {
            licensePicker?.showDialog()
        }
    }

    /**
     * 途经地
     */
    private fun buildWayDetail(rowSetting: RowSetting): View? {
        //没有途径地直接return null
        if (viewModel.viaPoiList.isEmpty()) return null
        // Only built when via POIs exist. Otherwise null is returned, so the row gets no custom
        // view. Each POI gets its own item view from buildWayItem.
        wayRow = rowSetting
        val layout = LinearLayout(requireContext())
        layout.layoutParams = ViewGroup.LayoutParams(-1, -2)
        layout.orientation = LinearLayout.VERTICAL
        wayLayout = layout
        for (item in viewModel.viaPoiList) {
            wayLayout?.addView(buildWayItem(item))
        }
        return wayLayout!!
    }

    @SuppressLint("SetTextI18n")
    fun <T : ICandidateUser> showSelectUserDialog(list: MutableList<T>?, block: (T) -> Unit) {
        val binding = FragmentVehicleReviewerBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = DialogHelper.showBottomSheet(requireActivity(), binding.root)
        val reviewerAdapter = ReviewerAdapter<T>()
        reviewerAdapter.setNewInstance(list)
        binding.setAdapter(reviewerAdapter)
        reviewerAdapter.setOnItemClickListener { _, _, position ->
            for (user in reviewerAdapter.data) {
                user.isSelected = false
                if (reviewerAdapter.getItem(position).id() == user.id()) {
                    user.isSelected = true
                }
            }
            reviewerAdapter.notifyDataSetChanged()
            binding.selectedNameText.text = "\u5df2\u9009\u62e9:" + reviewerAdapter.getItem(position).name()
        }
        binding.confirmButton.setOnClickListener {
            if (list != null) {
                val user = list.firstOrNull { it.isSelected } ?: return@setOnClickListener
                block(user)
                dialog.dismiss()
            }
        }
        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                reviewerAdapter.filterByName(s?.toString() ?: "")
            }
        })
        binding.cancelText.setOnClickListener {
            dialog.dismiss()
        }
        // The label starts with any user already marked selected in list, so an earlier choice is
        // shown when the dialog reopens.
        binding.selectedNameText.text = "\u5df2\u9009\u62e9:" + (list?.firstOrNull { it.isSelected }?.name() ?: "")
    }

    /**
     * 移除除补录视图外的表单分组
     */
    private fun removeFormGroups() {
        // The loop starts one past the last child, where getChildAt returns null, and goes
        // downward so removals do not shift the indexes still to be visited. buLuView is always
        // kept.
        val childCount = mBinding.root.findViewById<LinearLayout>(R.id.llGroup).childCount
        for (index in childCount downTo 0) {
            val child = mBinding.root.findViewById<LinearLayout>(R.id.llGroup).getChildAt(index)
            if (child != null && child.id != R.id.buLuView) {
                mBinding.root.findViewById<LinearLayout>(R.id.llGroup).removeViewAt(index)
            }
        }
    }

    open fun addRowGroups(groups: List<RowGroup>) {
        // buLuView shows only in the special period. Old groups are removed before the new ones
        // are inflated, each with a 10dp bottom margin.
        mBinding.root.findViewById<UseCarBuLuView>(R.id.buLuView).visibility = if (viewModel.isSpecialPeriod()) View.VISIBLE else View.GONE
        removeFormGroups()
        for (group in groups) {
            val binding = ItemRowGroupLayoutBinding.inflate(LayoutInflater.from(requireContext()))
            val layout = binding.root as? RowGroupLayout
            if (layout != null) {
                // Only the group with this title is searched for the applyPassengersNum row used
                // as passengersNumRow.
                if (group.title == "\u7528\u8f66\u4fe1\u606f") {
                    group.rowSettingList
                        .firstOrNull { it.fieldName == "applyPassengersNum" }
                        ?.let { passengersNumRow = it }
                }
                layout.setCustomRowViewProvider(customRowViewProvider)
                layout.setDataUpdateCall(viewModel.rowSettingCallback)
            }
            binding.setVariable(BR.item, group)
            binding.setVariable(BR.onRowClick, baseViewClickListener)
            val params = LinearLayout.LayoutParams(-1, -2)
            params.bottomMargin = 10.dpToPx().toInt()
            mBinding.root.findViewById<LinearLayout>(R.id.llGroup).addView(binding.root, params)
        }
        // useCarType 9 shows the commit button, labelled as a lease submission, and the button
        // bar.
        if (useCarType == 9) {
            mBinding.root.findViewById<TextView>(R.id.btnCarCommit).visibility = View.VISIBLE
            mBinding.root.findViewById<TextView>(R.id.btnCarCommit).setText(R.string.lease_submission)
            mBinding.root.findViewById<View>(R.id.buttonLayout).visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The launcher is unregistered with the view, and the license picker is dropped, so the
        // next view creates a new one.
        activityLauncher.unregister()
        licensePicker = null
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard whenever the fragment stops.
        KeyboardUtils.hideKeyboard(requireActivity(), requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the root view non-clickable after the base setup.
        view.isClickable = false
    }

    /**
     * 附件上传
     */
    private fun buildAttachmentView(rowSetting: RowSetting): View {
        // The attachment view opens in edit mode with the row's limit and required flag, starts
        // with the getAttachments list (null here), and is handed to the view model.
        val binding = ViewCusFormAttachmentFileBinding.inflate(LayoutInflater.from(requireContext()))
        binding.attachmentFile.setEditMode(true, rowSetting.limit)
        binding.attachmentFile.setRequired(rowSetting.isRequired)
        binding.attachmentFile.setAttachmentList(getAttachments())
        viewModel.attachmentView = binding.attachmentFile
        return binding.root
    }

    /**
     * A method change clears the assign unit. A business-type change clears the chosen applicant.
     * The form is then reloaded for the new combination.
     */
    override fun onBuLuSelected(method: Int, type: Int) {
        if (buLuMethod != method) {
            buLuMethod = method
            viewModel.assignUnit = (null)
        }
        if (buLuBusinessType != type) {
            buLuBusinessType = type
            personId = null
        }
        checkEditGetVehicleInfo()
    }

    /**
     * Walks llGroup's children and returns the row lookup of the first RowGroupLayout found. It
     * returns null when there is no such child.
     */
    fun findRowSetting(fieldName: String): RowSetting? {
        val childCount = mBinding.root.findViewById<LinearLayout>(R.id.llGroup).childCount
        for (index in 0 until childCount) {
            val child = mBinding.root.findViewById<LinearLayout>(R.id.llGroup).getChildAt(index)
            if (child is RowGroupLayout) {
                return child.findRowByField(fieldName)
            }
        }
        return null
    }

    open fun isCarConditionEnable(): Boolean {
        // Reports whether the car-condition selection applies, which follows
        // viewModel.showCarSituation.
        return viewModel.showCarSituation
    }

    private fun collapseBottomSheet() {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun showApplyPerson(baseView: BaseView) {
        // Offers the unit's people from personsLiveData. A chosen person sets personId and the
        // row's text. If that person is not the session user, the use way is switched back to
        // option 0.
        showSelectUserDialog(viewModel.personsLiveData.value?.toMutableList()) {
            personId = it.userId
            if (UserSession.getUserId() != personId) {
                useWayGroup?.check(0)
            }
            baseView.getData()?.let { data ->
                data.contentText = it.name
                data.notifyListener()
            }
            viewModel.applyPerson = it
        }
    }

    open fun findSelectedOption(dataList: MutableList<Option>): Option? {
        // Hook for showCheckObjList's fallback label. It returns null here, so no label is filled
        // in.
        return null
    }

    open fun getAttachments(): List<IAttachment>? {
        // Hook for the attachment row's initial list. It returns null here.
        return null
    }

    companion object {
        /**
         * Packs use_car_type, both endpoints and the via points into the arguments. The via points
         * are converted to CustomPoiItem (id, location, title, snippet) because initView reads
         * them back as CustomPoiItem.
         */
        fun newInstance(
            useCarType: Int,
            startPoiItem: PoiItem,
            endPoiItem: PoiItem,
            wayAddressList: ArrayList<PoiItem>,
        ): ApplyVehicleFragment {
            val fragment = ApplyVehicleFragment()
            val bundle = Bundle()
            bundle.putInt("use_car_type", useCarType)
            bundle.putParcelable("startAddress", startPoiItem)
            bundle.putParcelable("endAddress", endPoiItem)
            val list = wayAddressList.map {
                CustomPoiItem(it.poiId, it.latLonPoint, it.title, it.snippet)
            }
            bundle.putParcelableArrayList("wayAddressList", ArrayList(list))
            fragment.arguments = bundle
            return fragment
        }
    }
}
