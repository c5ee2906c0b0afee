/*
 * Fills an order-detail panel with vehicle cards, mileage, fuel, duration, check-in and fee
 * sections inside this LinearLayout. bindOrderDetails is the main entry point. It turns either the
 * time-sharing task list (order type 8) or the regular task list into OrderVehicleInfo entries,
 * fills the shared header from the first task, and inflates one card per entry into
 * llVehiclesContainer. It then sets up the check-in row and the fee section. bindCostDetails and
 * setCarPricingRulesCallback store values that click handlers read only when tapped, so they can
 * be called before or after binding.
 */
package com.zalterix.vehicle.ui.order.customview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.session2.DictCache
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ui.ext.showToast
import app.util.DateTimeUtil
import app.util.DialUtil
import app.vehicle.utils.OrderTabHelper
import app.vehicle.utils.ResourceUtils

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.OrderImageListsAdapter
import com.zalterix.vehicle.databinding.ItemVehicleInfoViewBinding
import com.zalterix.vehicle.databinding.ViewOrderVehicleInfoBinding
import com.zalterix.vehicle.model.bean.CostDetailsBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.OrderVehicleInfo
import com.zalterix.vehicle.model.bean.TaskDriverBody
import com.zalterix.vehicle.model.bean.TimeSharingTaskBean
import com.zalterix.vehicle.ui.order.CheckInRecordActivity
import com.zalterix.vehicle.ui.order.FeeDetailsActivity
import com.zalterix.vehicle.ui.order.ShowPictureActivity
import com.zalterix.vehicle.ui.order.StayRegisterActivity
import com.zalterix.vehicle.view.GridItemDecoration

import java.math.BigDecimal

/**
 * Only the context-plus-attributes constructor exists, so this view is meant to be created from an
 * XML layout.
 */
class OrderVehicleInfoView constructor(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * Assigned in init, so it is set before any method of the view can run.
     */
    private lateinit var binding: ViewOrderVehicleInfoBinding

    init {
        binding = ViewOrderVehicleInfoBinding
            .inflateView(LayoutInflater.from(context), this, true)
    }

    /**
     * Saved by each bindOrderDetails call and read only by setupCheckInButtons; it stays null
     * until the first bind.
     */
    private var tabText: String? = null

    /**
     * Lets callers reach the nested keys view directly. bindOrderDetails also passes the order to
     * it, but only on the non-type-8 path.
     */
    val orderVehicleKeysInfoView: OrderVehicleKeysInfoView
        get() = binding.orderVehicleKeysInfoView

    @SuppressLint("SetTextI18n")
    fun setCarCurrentMileage(currentMileage: String) {
        // For example, "1500" becomes "1500/0KM". setMileageText and updateMileage write the same
        // TextView, so whichever runs last decides the text.
        binding.startMailTextValue.text = "$currentMileage/0KM"
    }

    /**
     * Holds the pricing link of every card built by bindOrderDetails so showVehicleViews can
     * reveal them together. Each bind adds one entry per card.
     */
    private val vehicleViews = ArrayList<View>()

    /**
     * Returns end minus start, rounded half-up to two decimals. A null or non-numeric end gives
     * 0.0, and a missing start counts as 0. For example, start "1000" and end "1250.456" give
     * 250.46.
     */
    private fun getMileageDiff(startMileage: String?, endMileage: String?): Double {
        endMileage?.toDoubleOrNull() ?: return 0.0
        val safeEnd = endMileage.toDoubleOrNull() ?: 0.0
        val safeStart = startMileage?.toDoubleOrNull() ?: 0.0
        return BigDecimal(safeEnd)
            .subtract(BigDecimal(safeStart))
            .setScale(2, BigDecimal.ROUND_HALF_UP)
            .toDouble()
    }

    /**
     * Sections are only switched to VISIBLE here, except the vehicle container and track rows, so
     * the other sections rely on the layout's initial visibility. showFeeSection comes first with
     * a default, so callers that omit it must name the later arguments.
     */
    fun bindOrderDetails(showFeeSection: Boolean = false, orderDetails: OrderDetailsBean, tabText: String) {
        this.tabText = tabText
        val vehicleList = ArrayList<OrderVehicleInfo>()
        // The icon's selected state is the toggle flag. Each tap flips both the flag and the hint
        // panel's visibility.
        binding.ivFuelConsumptionHint.setOnClickListener { view ->
            if (view.isSelected) {
                binding.llFuelConsumptionHint.visibility = GONE
                view.isSelected = false
            } else {
                binding.llFuelConsumptionHint.visibility = VISIBLE
                view.isSelected = true
            }
        }
        // Type 8 reads timeSharingTaskList and every other type reads taskList. If the chosen list
        // is null or empty, no header field is written and no card is built.
        if (orderDetails.getIntOrderType() == 8) {
            if (!orderDetails.timeSharingTaskList.isNullOrEmpty()) {
                // Each task is copied into an OrderVehicleInfo so one card renderer serves both
                // paths. Only this path carries address, coordinates and rent type, which the
                // card's navigation link uses.
                orderDetails.timeSharingTaskList.forEach { item ->
                    val vehicleListBeans = OrderVehicleInfo().apply {
                        vehicleCode = item.vehicleCode
                        vehicleUnitName = item.serviceName
                        vehicleNum = item.vehicleNum
                        vehicleModel = item.vehicleModel
                        vehiclePlateColor = item.vehiclePlateColor
                        vehicleRentMode = item.vehicleRentMode
                        vehicleRentType = item.vehicleRentType
                        vehicleAddress = item.vehicleAddress
                        latitude = item.latitude
                        longitude = item.longitude
                        vehicleFrontPicFile = item.vehicleFrontPicFile
                        taskDriverList = item.taskDriverList
                    }
                    vehicleList.add(vehicleListBeans)
                }
                // Header values come only from the first task, even when the order has several
                // vehicles.
                val vehicle = orderDetails.timeSharingTaskList.firstOrNull()
                if (!vehicle?.startOffTime.isNullOrEmpty()) {
                    binding.llOrderLayout.visibility = VISIBLE
                }
                // Missing mileages become "0". updateMileage then leaves orderMails unchanged
                // because the end is not above zero.
                updateMileage(vehicle?.startMileage ?: "0", vehicle?.endMileage ?: "0")
                binding.tvDepartureTime.setText(vehicle?.startOffTime ?: "-")
                binding.tvServiceTime.setText(vehicle?.arriveTime ?: "-")
                // The order-level vehicleRentType picks how the duration is shown. Any value other
                // than 1 or 2 leaves useTimeLength as it was.
                when (orderDetails.vehicleRentType) {
                    1 -> {
                        binding.useTimeLength.text = if (vehicle?.sumTime.isNullOrBlank()) {
                            "-"
                        } else {
                            context.getString(R.string.time_hour_x, vehicle?.sumTime)
                        }
                        //区分时长和里程
                        if (vehicle?.vehicleRentMode == 1) {
                            // Rent mode 1 labels residueTimeOrKm as hours and mode 2 as
                            // kilometres. Any other mode leaves the remaining-quota row as the
                            // layout set it.
                            binding.llVehicleRemaining.visibility = VISIBLE
                            binding.tvVehicleRemainingHint.visibility = VISIBLE
                            binding.tvVehicleRemainingKey.setText(R.string.vehicle_remaining_can_use_timeLength)
                            binding.tvVehicleRemainingValue.text =
                                context.getString(R.string.time_hour_x, vehicle?.residueTimeOrKm ?: "-")
                            binding.tvVehicleRemainingHint.text =
                                context.getString(R.string.zhu_vehicle_remaining_timeLength_hint)
                        } else if (vehicle?.vehicleRentMode == 2) {
                            binding.llVehicleRemaining.visibility = VISIBLE
                            binding.tvVehicleRemainingHint.visibility = VISIBLE
                            binding.tvVehicleRemainingKey.setText(R.string.vehicle_remaining_can_use_mileage)
                            binding.tvVehicleRemainingValue.text =
                                context.getString(R.string.km_capital_x, vehicle?.residueTimeOrKm ?: "-")
                            binding.tvVehicleRemainingHint.text =
                                context.getString(R.string.zhu_vehicle_remaining_mileage_hint)
                        }
                    }

                    2 -> { //time sharing
                        binding.useTimeLength.text = if (vehicle?.sumTime.isNullOrBlank()) {
                            "-"
                        } else {
                            // A non-numeric sumTime reaches formatHourDuration as null.
                            DateTimeUtil.formatHourDuration(vehicle?.sumTime?.toDoubleOrNull())
                        }
                    }
                }
                // Fuel is estimated as vehicleOilCost per 100 km times the driven distance. For
                // example, cost "8", start "1000" and end "1250" give 8 / 100 × 250 = "20.0L". An
                // empty end shows "-", and a non-numeric cost gives "0.0L".
                if (vehicle != null && vehicle.vehicleOilCost != null && vehicle.vehicleOilCost.isNotEmpty()) {
                    binding.llFuelConsumptionValue.visibility = VISIBLE
                    val fuelConsumption =
                        if (vehicle.endMileage.isNullOrEmpty()) "-" else String.format(
                            "%.1fL",
                            (vehicle.vehicleOilCost.toDoubleOrNull()
                                ?: 0.0) / 100.0 * getMileageDiff(
                                vehicle.startMileage,
                                vehicle.endMileage
                            )
                        )
                    binding.tvFuelConsumptionValue.setText(fuelConsumption)
                    binding.tvCarFuelConsumption.setText(
                        ResourceUtils.getFormattedString(
                            R.string.fuel_consumption_colon_x,
                            "${vehicle.vehicleOilCost ?: "0"}"
                        )
                    )
                }
                // Time-sharing orders never show the track-mileage rows, even if showFeeSection is
                // later true.
                binding.rlLastTrack.visibility = GONE
                binding.rlTrackMileage.visibility = GONE
                // Does nothing unless the first task has attached files.
                setupAnnexList(vehicle)
            }
        } else {
            if (!orderDetails.taskList.isNullOrEmpty()) {
                // For statuses "30" and "30-1" no vehicle cards are built, but the header below is
                // still filled from the first task.
                if (orderDetails.orderStatusShow != "30" && orderDetails.orderStatusShow != "30-1"
                ) {
                    orderDetails.taskList.forEach { task ->
                        val vehicleListBeans = OrderVehicleInfo().apply {
                            vehicleCode = task.vehicleCode
                            vehicleUnitName = task.vehicleEnterpriseName
                            vehicleNum = task.vehicleNum
                            vehiclePlateColor = task.vehiclePlateColor
                            vehicleModel = task.vehicleModel
                            driverName = task.driverName
                            driverMobile = task.driverMobile
                            assignWay = task.assignWay
                            vehicleFrontPicFile = task.vehicleFrontPicFile
                            taskDriverList = task.taskDriverList
                        }
                        vehicleList.add(vehicleListBeans)
                    }
                }
                // first() cannot throw here because the list was checked to be non-empty.
                val task = orderDetails.taskList.first()
                // Write-off mileage appears only when the cached config entry with configType 2
                // has checked == 1 and the task has a chargeOffMileage. A null config list keeps
                // the row hidden.
                val chargeOffConfig =
                    DictCache.getConfigInfoList()?.find { it.configType == 2 }
                if (chargeOffConfig != null && chargeOffConfig.checked == 1
                    && !task.chargeOffMileage.isNullOrEmpty()
                ) {
                    binding.llWriteOffMileage.visibility = VISIBLE
                    binding.tvWriteOffMileageValue.setText("${task.chargeOffMileage ?: "-"}")
                }
                binding.tvDepartureTime.text = "${task.startOffTime ?: "-"}"
                binding.tvServiceTime.text = "${task.arriveTime ?: "-"}"
                binding.tvTrackMileage.text = "${task.obdMileage ?: "-"}"
                binding.tvTrackUploadTime.text = "${task.obdLastTime ?: "-"}"
                // Same per-100 km formula as the time-sharing path, but a missing cost value
                // prints an empty string instead of "0".
                if (task.vehicleOilCost != null && task.vehicleOilCost.isNotEmpty()) {
                    binding.llFuelConsumptionValue.visibility = VISIBLE
                    val fuelConsumption =
                        if (task.endMileage.isNullOrEmpty()) "-" else String.format(
                            "%.1fL",
                            (task.vehicleOilCost.toDoubleOrNull()
                                ?: 0.0) / 100.0 * getMileageDiff(
                                task.startMileage,
                                task.endMileage
                            )
                        )
                    binding.tvFuelConsumptionValue.setText(fuelConsumption)
                    binding.tvCarFuelConsumption.setText(
                        ResourceUtils.getFormattedString(
                            R.string.fuel_consumption_colon_x,
                            "${task.vehicleOilCost ?: ""}"
                        )
                    )
                }
                if (task.startOffTime.isNullOrEmpty().not()) {
                    binding.llOrderLayout.visibility = VISIBLE
                }
                if (task.overTime.isNullOrEmpty().not()) {
                    binding.tvAutoUseCarTime.visibility = VISIBLE
                    binding.tvAutoUseCarTime.text =
                        context.getString(R.string.auto_settlement_time_x, task.overTime)
                }
                // Unlike the type-8 path, the distance shown is task.mileage as given, not a
                // computed difference.
                setMileageText(task.startMileage, task.endMileage, task.mileage)
                // The duration is calculated only when both the departure and arrival times are
                // present; otherwise it shows "-".
                binding.useTimeLength.text =
                    if (!task.startOffTime.isNullOrEmpty() && !task.arriveTime.isNullOrEmpty()
                    ) {
                        DateTimeUtil.formatDurationBetween(task.startOffTime, task.arriveTime)
                    } else "-"
                binding.orderVehicleKeysInfoView.setOrderInfo(orderDetails)
            }
        }
        // Removing old views first makes a repeated bind replace the cards instead of adding to
        // them.
        if (vehicleList.isNotEmpty()) {
            binding.lineCar.visibility = VISIBLE
            binding.llVehiclesContainer.visibility = VISIBLE
            binding.llVehiclesContainer.removeAllViews()
            vehicleList.forEach { vehicleInfo ->
                val itemVehicleInfoViewBinding =
                    ItemVehicleInfoViewBinding.inflate(LayoutInflater.from(context))
                // More than one driver gets a list with a dialling tap on each row. Exactly one
                // driver fills the single-driver layout. No drivers leaves both hidden.
                if (vehicleInfo.taskDriverList.isNullOrEmpty().not()) {
                    // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 1.
                    if (vehicleInfo.taskDriverList?.size ?: 0 > 1) {
                        itemVehicleInfoViewBinding.driverListView.visibility = VISIBLE
                        val taskDriverAdapter = createTaskDriverAdapter()
                        itemVehicleInfoViewBinding.driverListView.adapter = taskDriverAdapter
                        // Only the mobile TextView is registered, so taps elsewhere in a row do
                        // nothing. Rows with an empty number are ignored.
                        taskDriverAdapter.addChildClickViewIds(R.id.tvDriverMobile)
                        taskDriverAdapter.setOnItemChildClickListener { _, view, position ->
                            val driverMobile =
                                taskDriverAdapter.getItem(position).driverMobile
                            if (driverMobile.isNullOrEmpty().not()) {
                                DialUtil.dial(
                                    context,
                                    taskDriverAdapter.getItem(position).driverMobile
                                )
                            }
                        }
                        taskDriverAdapter.setList(vehicleInfo.taskDriverList)
                    } else {
                        itemVehicleInfoViewBinding.driverInfoLayout.visibility = VISIBLE
                        vehicleInfo.taskDriverList?.firstOrNull()?.let {
                            itemVehicleInfoViewBinding.driverNameText.setText(it.driverName)
                            itemVehicleInfoViewBinding.driverPhoneText.setText(it.driverMobile)
                            // The number is read, when the tap happens, from the card's view with
                            // id tvDriverPhone.
                            itemVehicleInfoViewBinding.driverPhoneText.throttleClick {
                                DialUtil.dial(
                                    context,
                                    itemVehicleInfoViewBinding.root.findViewById<TextView>(R.id.tvDriverPhone).text.toString()
                                )
                            }
                        }
                    }
                }
                // On type 8 cards, rent type 1 and rent type 2 each get their own label, colour
                // and background. Any non-zero rent type hides the assign-way text and shows the
                // address and navigation link. Rent type 0 leaves them as the layout set them.
                if (orderDetails.getIntOrderType() == 8) {
                    if (vehicleInfo.vehicleRentType != 0) {
                        if (vehicleInfo.vehicleRentType == 1) {
                            itemVehicleInfoViewBinding.timeSharingUseTypeText.setText(R.string.rent_instead)
                            itemVehicleInfoViewBinding.timeSharingUseTypeText.setTextColor(
                                ContextCompat.getColor(context, R.color.color_green_15B67E)
                            )
                            itemVehicleInfoViewBinding.timeSharingUseTypeText.setBackgroundResource(R.drawable.shape_type_rent_instead)
                        } else if (vehicleInfo.vehicleRentType == 2) {
                            itemVehicleInfoViewBinding.timeSharingUseTypeText.setText(R.string.text_time_sharing)
                            itemVehicleInfoViewBinding.timeSharingUseTypeText.setTextColor(
                                ContextCompat.getColor(context, R.color.color_orange_FF8720)
                            )
                            itemVehicleInfoViewBinding.timeSharingUseTypeText.setBackgroundResource(R.drawable.shape_type_time_sharing)
                        }
                        itemVehicleInfoViewBinding.assignWayText.visibility = GONE
                        itemVehicleInfoViewBinding.carAddressText.visibility = VISIBLE
                        itemVehicleInfoViewBinding.carAddressText.text = vehicleInfo.vehicleAddress
                        itemVehicleInfoViewBinding.timeSharingUseTypeText.visibility = VISIBLE
                        itemVehicleInfoViewBinding.carLocationNavigationText.visibility = VISIBLE
                        itemVehicleInfoViewBinding.carLocationNavigationText.throttleClick {
                            // Blank coordinates show a toast. startNavigation also quietly returns
                            // when a coordinate parses to 0.
                            if (vehicleInfo.latitude.isNullOrBlank() || vehicleInfo.longitude.isNullOrBlank()) context.showToast(
                                "未知位置，不能进行导航"
                            ) else startNavigation(
                                context,
                                vehicleInfo.longitude,
                                vehicleInfo.latitude
                            )
                        }
                    }
                } else {
                    // Other order types show the type label with whatever text the layout or data
                    // binding gives it.
                    itemVehicleInfoViewBinding.timeSharingUseTypeText.visibility = VISIBLE
                }
                // The callback is looked up when the link is tapped, so setCarPricingRulesCallback
                // may be called after binding.
                itemVehicleInfoViewBinding.pricingDetailsText.throttleClick {
                    pricingRulesCallback?.invoke()
                }
                vehicleViews.add(itemVehicleInfoViewBinding.pricingDetailsText)
                if (vehicleInfo.vehicleUnitName.isNullOrEmpty().not()) {
                    itemVehicleInfoViewBinding.unitNameLayout.visibility = VISIBLE
                    itemVehicleInfoViewBinding.carUnitNameText.text = vehicleInfo.vehicleUnitName
                    // The assign-way label is written only when a unit name exists: assignWay 1
                    // picks the first label and any other value picks the second.
                    itemVehicleInfoViewBinding.assignWayText.text =
                        if (vehicleInfo.assignWay == 1) "  | 手动指派" else "  | 自动调度"
                }
                // Lets the item layout's data-binding expressions fill the remaining card fields
                // from this entry.
                itemVehicleInfoViewBinding.setVariable(BR.vehicleInfo, vehicleInfo)
                binding.llVehiclesContainer.addView(itemVehicleInfoViewBinding.root)
            }
        } else {
            binding.lineCar.visibility = GONE
            binding.llVehiclesContainer.visibility = GONE
        }
        // Runs for every order type, even when no vehicle cards were built.
        setupCheckInButtons(orderDetails)
        if (showFeeSection) {
            // applyCarUseType "1" swaps the track rows for the overtime, over-mileage and
            // limit-fee rows and hides the fee formula. Other use types keep the formula visible.
            if (orderDetails.applyCarUseType == "1") {
                binding.rlTrackMileage.visibility = GONE
                binding.rlLastTrack.visibility = GONE
                binding.tvShowFeeDetails.visibility = VISIBLE
                binding.rlOvertimeFee.visibility = VISIBLE
                binding.rlOvertimeMil.visibility = VISIBLE
                binding.rlLimitFee.visibility = VISIBLE
            }
            binding.tvTotalFree.visibility = VISIBLE
            binding.tvFreeFormula.visibility =
                if (orderDetails.applyCarUseType == "1") GONE else VISIBLE
            binding.tvShowFeeDetails.throttleClick {
                // costDetails is read when tapped, so it is null unless bindCostDetails has run.
                FeeDetailsActivity.start(context, costDetails)
            }
        }
    }

    private fun setupCheckInButtons(orderDetails: OrderDetailsBean) {
        // Nothing is shown unless OrderTabHelper allows check-in for the stored tabText. Both
        // buttons cast context to Activity, so the view must live in an Activity context.
        if (with(OrderTabHelper) { orderDetails.canCheckInForTab(tabText) }.not()) return
        binding.flOrderCheckIn.visibility = VISIBLE
        binding.lineOrderCheckIn.visibility = VISIBLE
        binding.btnStayCheck.throttleClick {
            StayRegisterActivity.start(context as Activity, orderDetails.orderNo)
        }
        // Here checkInType 2 selects the departure label, and null or any other value keeps the
        // stay-check label.
        when (orderDetails.checkInType) {
            null -> binding.btnStayCheck.setText(R.string.stay_check)
            2 -> binding.btnStayCheck.setText(R.string.order_departure)
            else -> binding.btnStayCheck.setText(R.string.stay_check)
        }
        binding.tvStayList.throttleClick {
            CheckInRecordActivity.start(context as Activity, orderDetails.orderNo)
        }
    }


    /**
     * A null bean shows "0" for every amount and is still stored, clearing any earlier
     * costDetails.
     */
    fun bindCostDetails(data: CostDetailsBean?, shuttleUnitPrice: String? = null) {
        costDetails = data
        val limitPriceText = data?.limitPrice ?: "0"
        binding.tvLimitFee.text = context.getString(R.string.yuan_space_x, limitPriceText)

        val overtimeFeeText = data?.overtimeFee ?: "0"
        binding.tvOvertimeFee.text = context.getString(R.string.yuan_space_x, overtimeFeeText)

        val mileageText = data?.overtimeMileage ?: "0"
        binding.tvOvertimeMil.text = context.getString(R.string.km_space_x, mileageText)

        // The spans are set on the bare amount before the prefix and suffix are added. Because
        // EXCLUSIVE_EXCLUSIVE spans do not grow over text inserted at their edges, only the number
        // is bold and 62 px. For example, 125 shows as "共125  元".
        val amount = "${data?.unimpededTotalCost ?: 0}"
        binding.tvTotalFree.text = SpannableStringBuilder(amount).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, amount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                AbsoluteSizeSpan(62),
                0,
                amount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            insert(0, "共")
            append("  元")
        }
        // The formula text is changed only when the bean has a shuttleExpression; a missing unit
        // price is passed as "0".
        if (data?.shuttleExpression != null) {
            binding.tvFreeFormula.text = data.shuttleExpression(shuttleUnitPrice ?: "0")
        }
    }

    /**
     * Missing start or end values show "-", and a missing total shows "0".
     */
    private fun setMileageText(startMileage: String?, endMileage: String?, mileage: String?) {
        binding.startMailTextValue.text =
            context.getString(R.string.start_and_end_mileage_x, startMileage ?: "-", endMileage ?: "-")
        binding.orderMails.setText("${mileage ?: "0"}")
    }

    /**
     * orderMails is rewritten only when the end mileage parses above zero. Otherwise the earlier
     * distance text stays while the start/end line still updates.
     */
    fun updateMileage(startMileage: String, endMileage: String) {
        binding.startMailTextValue.text =
            context.getString(R.string.start_and_end_mileage_x, startMileage, endMileage)
        if ((endMileage.toDoubleOrNull() ?: 0.0) > 0) {
            // The result is end minus start. For example, "1200.5" and "1000" give "200.50".
            val end: BigDecimal = BigDecimal(endMileage.toDoubleOrNull() ?: 0.0)
            val start: BigDecimal = BigDecimal(startMileage.toDoubleOrNull() ?: 0.0)
            val result: BigDecimal = end.subtract(start).setScale(2, BigDecimal.ROUND_HALF_UP)
            binding.orderMails.setText("${result}")
        }
    }

    /**
     * Replaces any earlier callback; every card's pricing link invokes whichever one is stored
     * when tapped.
     */
    fun setCarPricingRulesCallback(taskCall: () -> Unit) {
        this.pricingRulesCallback = taskCall
    }

    /**
     * In this method checkInType 1 selects the departure label, while null and every other value
     * keep the stay-check label.
     */
    fun setCheckInText(checkInType: Int?) {
        binding.btnStayCheck.setText(
            if (checkInType == null) {
                context.getString(R.string.stay_check)
            } else when (checkInType) {
                1 -> context.getString(R.string.order_departure)
                else -> context.getString(R.string.stay_check)
            }
        )
    }

    /**
     * Reveals every pricing link collected across all binds so far.
     */
    fun showVehicleViews() {
        vehicleViews.forEach {
            it.visibility = VISIBLE
        }
    }

    /**
     * A new adapter for each multi-driver card list.
     */
    private fun createTaskDriverAdapter() =
        object :
            BaseQuickAdapter<TaskDriverBody, BaseViewHolder>(R.layout.item_usecar_task_driver_rv) {
            // Fills one driver row. The mobile view's id matches the child-click id registered in
            // bindOrderDetails.
            override fun convert(holder: BaseViewHolder, item: TaskDriverBody) {
                holder.setText(R.id.tvDriverName, item.driverName)
                holder.setText(R.id.tvDriverMobile, item.driverMobile)
            }
        }

    /**
     * Set by setCarPricingRulesCallback and invoked by each card's pricing link; null means a tap
     * does nothing.
     */
    private var pricingRulesCallback: (() -> Unit)? = null
    /**
     * Written by bindCostDetails and passed to FeeDetailsActivity when the fee-details link is
     * tapped.
     */
    private var costDetails: CostDetailsBean? = null

    // Ignores repeated clicks within the interval; checkable views always pass through
    private inline fun <T : View> T.throttleClick(time: Long = 800L, crossinline block: (T) -> Unit) {
        // The last accepted time is kept per view. With the default 800 ms, after a tap accepted
        // at time t, a tap at t + 500 is dropped and one at t + 900 runs the block.
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > time || this is Checkable) {
                setLastClickTime(currentTimeMillis)
                block(this)
            }
        }
    }

    /**
     * A zero or unparsable coordinate counts as unknown and opens nothing. The route page opens in
     * driving mode with only a destination, so the map SDK picks the start. Any exception from the
     * SDK is printed and swallowed.
     */
    private fun startNavigation(context: Context, longitude: String?, latitude: String?) {
        val lon = longitude?.toDoubleOrNull() ?: 0.0
        if (lon == 0.0) return
        val lat = latitude?.toDoubleOrNull() ?: 0.0
        if (lat == 0.0) return
        try {
            val naviPara =
                AmapNaviParams(
                    null, null, Poi(null, LatLng(lat, lon), ""),
                    AmapNaviType.DRIVER, AmapPageType.ROUTE
                )
            AmapNaviPage.getInstance().showRouteActivity(context, naviPara, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns early when there are no files. Each call attaches a new adapter, but the spacing
     * decoration is added only if none exists, so rebinding does not stack gaps.
     */
    fun setupAnnexList(vehicle: TimeSharingTaskBean?) {
        if (vehicle?.fileList.isNullOrEmpty()) return
        val adapter = OrderImageListsAdapter(4)
        binding.rlOrderAnnex.visibility = VISIBLE
        adapter.setList(vehicle?.fileList)
        binding.rlvOrderDetail.adapter = adapter
        val decoration = GridItemDecoration.Builder(context)
            .setSpacingRes(R.dimen.dimen_8dp)
            .setIncludeEdge(false)
            .build()
        if (binding.rlvOrderDetail.itemDecorationCount == 0) {
            binding.rlvOrderDetail.addItemDecoration(decoration)
        }
        // A tap opens the picture viewer with every file URL in adapter order and the tapped index
        // as the starting position.
        adapter.setOnItemClickListener { _, _, position ->
            context.startActivity(
                Intent(
                    context,
                    ShowPictureActivity::class.java
                ).putExtra("PICTURE_LIST_KEY", ArrayList(adapter.data.map { it.fileUrl() }))
                    .putExtra("PIC_POSITION", position)
            )
        }
    }
}
