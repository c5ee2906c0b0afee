/*
 * A bottom sheet that collects an order's delivery figures: passenger count, start and end
 * mileage, optional overtime time and extra kilometers, and up to nine expense amounts, prefilled
 * from the OrderDeliveryInputBean it is given. A text change in an expense field runs
 * updateTotalCost, which stores every amount in the String fee fields and shows their two-decimal
 * sum. The confirm click runs checkCosts, which checks inputs in a fixed order and stops at the
 * first failure with a toast or hint dialog, otherwise calling submitConfig. submitConfig writes
 * the stored amounts and field values back into the same bean and sends it as a Parcelable to
 * OrderCompleteConfigActivity. onCreate loads the maximum order mileage from cached config, and
 * onStart applies per-order-type show and required flags.
 */
package com.zalterix.vehicle.ui.order.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.session2.DictCache
import app.session2.UserSession
import app.ui.ext.hideKeyboardAndClearFocus
import app.ui.ext.showToast
import app.util.DateTimeUtil
import app.util.JsonUtils
import app.util.ToastUtil
import app.vehicle.utils.DateParser
import app.vehicle.utils.OrderTabHelper
import app.vehicle.utils.ResourceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.bugly.crashreport.CrashReport
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.DialogOrderServiceCostLayoutBinding
import com.zalterix.vehicle.model.CostConfigHandler
import com.zalterix.vehicle.model.bean.costRequire
import com.zalterix.vehicle.model.bean.costShow
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.order.OrderDeliveryInputBean
import com.zalterix.vehicle.ui.order.OrderCompleteConfigActivity
import com.zalterix.vehicle.ui.order.OrderDetailsViewModel
import com.zalterix.vehicle.view.HintDialog
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * deliveryBean is both the source of the prefilled values and the object changed and passed on, so
 * choosing a delivery time or submitting changes the caller's instance.
 */
class OrderCostBottomDialog(
    private val mFragment: Fragment,
    private val orderDetail: OrderDetailsBean,
    private val viewModel: OrderDetailsViewModel,
    private val deliveryBean: OrderDeliveryInputBean
) : BottomSheetDialog(
    mFragment.requireContext(), R.style.BottomDialog
) {
    /**
     * Inflated while the object is built, so init can fill views before onCreate runs.
     */
    val binding: DialogOrderServiceCostLayoutBinding =
        DialogOrderServiceCostLayoutBinding.inflate(
            LayoutInflater.from(mFragment.requireContext())
        )
    /**
     * Hard mileage cap set in onCreate from config type 10; it stays 0.0 when that entry is
     * missing, empty or unparsable, and 0.0 turns the cap check off.
     */
    private var maxMileage: Double = 0.0
    /**
     * Soft limit that asks for confirmation instead of blocking; for example start 12000 and end
     * 13500 gives 1500, which is above 1000, so the hint dialog appears.
     */
    private val mileageLimit = 1000
    /**
     * The fee strings change only in updateTotalCost; they start as "0.00" so the cap checks and
     * submitConfig can parse them even before any field has been edited.
     */
    private var tollFee: String = "0.00"
    private var totalCost: String = "0.00"
    private var hotelFee: String = "0.00"
    private var parkingFee: String = "0.00"
    private var otherFee: String = "0.00"
    private var fuelFee: String = "0.00"
    private var travelFee: String = "0.00"
    private var carWashFee: String = "0.00"
    private var overtimeFee: String = "0.00"
    private var overtimeMileageFee: String = "0.00"
    /**
     * Cap applied to each fee on its own in checkCosts, not to the sum.
     */
    private val maxTotalFee = 999999.99

    init {
        setContentView(binding.root)
        binding.kvEndMileage.setDecimalFilterLength(7)
        // With skipCollapsed set, a downward drag hides the fully expanded sheet without stopping
        // at a collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        binding.kvExceedKilometers.setDecimalFilterLength(7)
        binding.kvXiCheCost.setDecimalFilterLength(7)
        binding.kvTingCheCost.setDecimalFilterLength(7)
        binding.kvRanYouCost.setDecimalFilterLength(7)
        binding.kvZhuSuCost.setDecimalFilterLength(7)
        binding.kvChaiBuCost.setDecimalFilterLength(7)
        binding.kvGuoLuQiaoCost.setDecimalFilterLength(7)
        binding.kvOtherCost.setDecimalFilterLength(7)
        binding.kvOverTimeCost.setDecimalFilterLength(7)
        binding.kvOvertMileageCost.setDecimalFilterLength(7)
        // These callbacks are the only path that refreshes the stored fees, and they are attached
        // before the prefill calls below; checkCosts and submitConfig read the stored fees, not
        // the field text.
        binding.kvXiCheCost.setOnInputTextChanged { updateTotalCost() }
        binding.kvTingCheCost.setOnInputTextChanged { updateTotalCost() }
        binding.kvRanYouCost.setOnInputTextChanged { updateTotalCost() }
        binding.kvZhuSuCost.setOnInputTextChanged { updateTotalCost() }
        binding.kvChaiBuCost.setOnInputTextChanged { updateTotalCost() }
        binding.kvGuoLuQiaoCost.setOnInputTextChanged { updateTotalCost() }
        binding.kvOtherCost.setOnInputTextChanged { updateTotalCost() }
        // Start mileage is not part of the sum; this call only refreshes the stored fees again.
        binding.kvStartMileage.setOnInputTextChanged { updateTotalCost() }
        binding.kvOvertMileageCost.setOnInputTextChanged { updateTotalCost() }
        binding.kvOverTimeCost.setOnInputTextChanged { updateTotalCost() }
        binding.acvPassengersNumber.setText(deliveryBean.numberBus)
        // A diagnostic record is posted when isZeroStartMile holds; the try block keeps any
        // failure in building or posting it from stopping the sheet from opening.
        if (OrderTabHelper.isZeroStartMile(deliveryBean.orderType, deliveryBean.startMileage)) {
            // Report the vehicle's current mileage to Bugly for diagnosis
            try {
                val map = HashMap<String, Any?>()
                map["versionName"] = "5.0.43"
                val bean = UserSession.getUserBean()
                map["userName"] = bean?.userName
                map["title"] = "订单详情-送达弹窗"
                map["类型"] = "获取车辆当前里程"
                map["vehicleNum"] = ""
                map["vehicleCode"] = deliveryBean.vehicleCode
                map["当前里程"] = deliveryBean.startMileage
                map["orderNo"] = deliveryBean.orderId
                // The JSON of the map becomes the message of a Throwable that is reported as
                // caught and never thrown.
                CrashReport.postCatchedException(Throwable(JsonUtils.toJson(map)))
            } catch (_: Exception) {
            }
        }
        binding.kvStartMileage.setEditText(deliveryBean.startMileage)
        // With pricing rules, the two manual overtime fee fields are hidden, and overtime time and
        // extra kilometers can be shown instead when their flags are set.
        binding.kvOverTimeCost.isGone = deliveryBean.hasCarPricingRules
        binding.kvOvertMileageCost.isGone = deliveryBean.hasCarPricingRules
        if (deliveryBean.hasCarPricingRules) {
            if (deliveryBean.isShowOvertime) {
                binding.llOvertimeTime.visibility = View.VISIBLE
                binding.tvOvertimeHint.visibility = View.VISIBLE
                // Only a value that parses to more than zero is prefilled; for example "abc"
                // parses to null, is treated as 0.0, and the field shows "0".
                if ((deliveryBean.overtimeTime.toDoubleOrNull() ?: 0.0) > 0.0) {
                    binding.acvOvertimeTime.setText(deliveryBean.overtimeTime)
                } else {
                    binding.acvOvertimeTime.setText("0")
                }
            }
            if (deliveryBean.isShowExceedKilometers) {
                binding.kvExceedKilometers.visibility = View.VISIBLE
                // Unlike overtime time, extra kilometers are left empty rather than set to "0"
                // when the value is not positive.
                if ((deliveryBean.exceedKilometers.toDoubleOrNull() ?: 0.0) > 0.0) binding.kvExceedKilometers.setEditText(deliveryBean.exceedKilometers)
            }
        }
        // Each saved expense is restored only when it parses above zero, so "0", "0.00" or an
        // empty value leaves the field empty.
        if ((deliveryBean.xiCheFree.toDoubleOrNull() ?: 0.0) > 0.0) binding.kvXiCheCost.setEditText(deliveryBean.xiCheFree)
        if ((deliveryBean.tingCheFree.toDoubleOrNull() ?: 0.0) > 0.0) binding.kvTingCheCost.setEditText(deliveryBean.tingCheFree)
        if ((deliveryBean.ranYouFree.toDoubleOrNull() ?: 0.0) > 0.0) binding.kvRanYouCost.setEditText(deliveryBean.ranYouFree)
        if ((deliveryBean.zhuSuFree.toDoubleOrNull() ?: 0.0) > 0.0) binding.kvZhuSuCost.setEditText(deliveryBean.zhuSuFree)
        if ((deliveryBean.chaiBuFree.toDoubleOrNull() ?: 0.0) > 0.0) binding.kvChaiBuCost.setEditText(deliveryBean.chaiBuFree)
        if ((deliveryBean.guoLuQiaoFree.toDoubleOrNull() ?: 0.0) > 0.0) binding.kvGuoLuQiaoCost.setEditText(deliveryBean.guoLuQiaoFree)
        if ((deliveryBean.otherFree.toDoubleOrNull() ?: 0.0) > 0.0) binding.kvOtherCost.setEditText(deliveryBean.otherFree)
        if ((deliveryBean.overTimeFree.toDoubleOrNull() ?: 0.0) > 0.0) binding.kvOverTimeCost.setEditText(deliveryBean.overTimeFree)
        if ((deliveryBean.overMilFree.toDoubleOrNull() ?: 0.0) > 0.0) binding.kvOvertMileageCost.setEditText(deliveryBean.overMilFree)
        // Only for order source "2" are departure and delivery time shown; for other sources
        // endTime is filled with the current time in submitConfig.
        if (deliveryBean.orderSource == "2") {
            binding.kvDepartureTime.setEditText(deliveryBean.startTime)
            binding.kvDepartureTime.isVisible = true
            binding.tvDeliveryTime.text = deliveryBean.endTime
            binding.llDeliveryTime.isVisible = true
        } else {
            binding.kvDepartureTime.isVisible = false
            binding.llDeliveryTime.isVisible = false
        }
    }

    /**
     * The keyboard is hidden before the window goes away; the cast throws if the fragment's
     * context is not an Activity.
     */
    override fun dismiss() {
        (mFragment.requireContext() as Activity).hideKeyboardAndClearFocus()
        super.dismiss()
    }

    /**
     * Runs the checks in this order and returns at the first failure, so the user sees only one
     * message per tap; submitConfig runs directly only when every check passes.
     */
    private fun checkCosts() {
        // A true result means route points failed validation, and the method stops without any
        // toast of its own.
        if (viewModel.validateRoutePoints(orderDetail)) return
        if (binding.acvPassengersNumber.getCount().isEmpty()) {
            mFragment.requireContext().showToast(context.getString(R.string.text_number_passengers))
            return
        }
        val startMile = binding.kvStartMileage.getEditValue()
        val endMile = binding.kvEndMileage.getEditValue()
        if (deliveryBean.orderSource == "2") {
            if (deliveryBean.endTime.isNullOrEmpty()) {
                mFragment.requireContext()
                    .showToast(context.getString(R.string.please_select_delivery_time))
                return
            }
        }
        if (endMile.isEmpty()) {
            mFragment.requireContext().showToast(context.getString(R.string.string_input_end_mail))
            return
        }
        // Start must parse and end must be strictly greater; an unparsable end counts as 0.0, so
        // start 500 with end 500 or end "x" is rejected.
        if (startMile.toDoubleOrNull() == null || (endMile.toDoubleOrNull() ?: 0.0) <= startMile.toDouble()) {
            mFragment.requireContext()
                .showToast(ResourceUtils.getString(R.string.tips_endMileage_than_startMileage))
            return
        }
        // An empty expense field blocks submission only when costRequire marks it required for
        // this order type, and it must use the same config that onStart used for that field's
        // required flag.
        if (binding.kvXiCheCost.isValueEmpty() && costRequire(
                CostConfigHandler.carWashFeeConfig, orderDetail.orderType
            )
        ) {
            mFragment.requireContext().showToast(context.getString(R.string.hint_car_wash_cost))
            return
        }
        if (binding.kvTingCheCost.isValueEmpty() && costRequire(
                CostConfigHandler.parkChargeConfig, orderDetail.orderType
            )
        ) {
            mFragment.requireContext().showToast(context.getString(R.string.hint_parking_cost))
            return
        }
        if (binding.kvRanYouCost.isValueEmpty() && costRequire(
                CostConfigHandler.fuelChargeConfig, orderDetail.orderType
            )
        ) {
            mFragment.requireContext().showToast(context.getString(R.string.hint_fuel_oil_cost))
            return
        }
        if (binding.kvZhuSuCost.isValueEmpty() && costRequire(
                CostConfigHandler.hotelExpenseConfig, orderDetail.orderType
            )
        ) {
            mFragment.requireContext().showToast(context.getString(R.string.hint_stay_cost))
            return
        }
        if (binding.kvChaiBuCost.isValueEmpty() && costRequire(
                CostConfigHandler.travelAllowanceConfig, orderDetail.orderType
            )
        ) {
            mFragment.requireContext().showToast(context.getString(R.string.hint_difference_cost))
            return
        }
        if (binding.kvGuoLuQiaoCost.isValueEmpty() && costRequire(
                CostConfigHandler.roadBridgeTollConfig, orderDetail.orderType
            )
        ) {
            mFragment.requireContext()
                .showToast(context.getString(R.string.hint_road_bridge_toll_cost))
            return
        }
        if (binding.kvOverTimeCost.isValueEmpty() && costRequire(
                CostConfigHandler.overtimeFeeConfig, orderDetail.orderType
            )
        ) {
            mFragment.requireContext().showToast(context.getString(R.string.hint_input_overtime_cost))
            return
        }
        if (binding.kvOvertMileageCost.isValueEmpty() && costRequire(
                CostConfigHandler.overtimeMillageFeeConfig, orderDetail.orderType
            )
        ) {
            mFragment.requireContext()
                .showToast(context.getString(R.string.hint_input_overt_mileage_cost))
            return
        }
        if (binding.kvOtherCost.isValueEmpty() && costRequire(
                CostConfigHandler.otherChargeConfig, orderDetail.orderType
            )
        ) {
            mFragment.requireContext().showToast(context.getString(R.string.hint_other_cost))
            return
        }
        // Cap checks read the stored fees, not the field text; for example a parking fee of
        // 1000000 exceeds 999999.99 and the toast names that fee.
        if (carWashFee.toDouble() > 0 && (carWashFee.toDouble() > maxTotalFee)) {
            showMaxCostError(R.string.text_car_wash_cost)
            return
        }
        if (parkingFee.toDouble() > 0 && parkingFee.toDouble() > maxTotalFee) {
            showMaxCostError(R.string.text_parking_cost)
            return
        }
        if (fuelFee.toDouble() > 0 && fuelFee.toDouble() > maxTotalFee) {
            showMaxCostError(R.string.text_fuel_oil_cost)
            return
        }
        if (hotelFee.toDouble() > 0 && hotelFee.toDouble() > maxTotalFee) {
            showMaxCostError(R.string.text_stay_cost)
            return
        }
        if (travelFee.toDouble() > 0 && travelFee.toDouble() > maxTotalFee) {
            showMaxCostError(R.string.text_difference_cost)
            return
        }
        if (tollFee.toDouble() > 0 && tollFee.toDouble() > maxTotalFee) {
            showMaxCostError(R.string.text_road_bridge_toll_cost)
            return
        }
        if (otherFee.toDouble() > 0 && otherFee.toDouble() > maxTotalFee) {
            showMaxCostError(R.string.text_other_cost)
            return
        }
        if (overtimeFee.toDouble() > 0 && overtimeFee.toDouble() > maxTotalFee) {
            showMaxCostError(R.string.text_overtime_cost)
            return
        }
        if (overtimeMileageFee.toDouble() > 0 && overtimeMileageFee.toDouble() > maxTotalFee) {
            showMaxCostError(R.string.text_overtime_mileage_cost)
            return
        }
        // Mileage is recomputed from the fields, with unparsable text counted as 0.0.
        val orderMileage =
            (binding.kvEndMileage.getEditValue().toDoubleOrNull() ?: 0.0) - (binding.kvStartMileage.getEditValue().toDoubleOrNull()
                ?: 0.0)
        // Hard cap: a trip at or above maxMileage is blocked with no way to continue; with
        // maxMileage 800, a trip of exactly 800 is blocked. It is checked before the soft limit,
        // so the cap wins.
        if (maxMileage > 0 && orderMileage >= maxMileage) {
            HintDialog.Builder(mFragment.requireActivity())
                .setTitle(ResourceUtils.getString(R.string.string_hint))
                .setContent(
                    ResourceUtils.getFormatString(
                        R.string.usecar_order_over_mileage_alerts, maxMileage.toString()
                    )
                )
                .setConfirmOnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .create().show()
            return
        }
        // Strictly above 1000 only. The cancel button ("ignore and continue") closes the dialog
        // and submits, while confirm only closes it so the user can edit.
        if (orderMileage > mileageLimit) {
            // The dialog is built once and reused on later taps.
            if (hintDialog == null) {
                hintDialog =
                    HintDialog.Builder(mFragment.requireActivity())
                        .setTitle(ResourceUtils.getString(R.string.string_hint))
                        .setCancelText(ResourceUtils.getString(R.string.ignore_and_continue))
                        .setConfirmText(ResourceUtils.getString(R.string.reset_edit)).setContent(
                            ResourceUtils.getString(R.string.mileage_difference_hint)
                        ).setCancelOnClickListener { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            submitConfig()
                        }.setConfirmOnClickListener { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }.create()
            }
            hintDialog?.show()
            return
        }
        submitConfig()
    }

    /**
     * Null until the soft mileage limit is first crossed, then kept for the life of this sheet.
     */
    private var hintDialog: HintDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan mode moves the window up to keep the focused field visible above the keyboard
        // instead of resizing the layout.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Bind the click listener to the layout variable
        binding.setVariable(BR.onClick, clickListener)
        val list = DictCache.getConfigInfoList()
        // Config entry of type 10 carries the maximum mileage of an order
        val bean = list?.firstOrNull { it.configType == 10 } ?: return
        // Each early return leaves maxMileage at 0.0, which turns the hard mileage cap off.
        if (bean.configData.isNullOrEmpty()) {
            return
        }
        try {
            val jsonObject = JSONObject(bean.configData)
            // getString throws when "maxMile" is absent and the catch swallows it, while a
            // non-numeric value becomes 0.0; either way, no cap applies.
            maxMileage = jsonObject.getString("maxMile").toDoubleOrNull() ?: 0.0
        } catch (e: Exception) {

        }
    }

    /**
     * This runs each time the sheet is shown, after init. The overtime cost fields stay hidden
     * when init hid them because of hasCarPricingRules.
     */
    override fun onStart() {
        super.onStart()
        // The show and required flags are recomputed from CostConfigHandler and the order type
        // each time the sheet starts.
        binding.kvXiCheCost.isVisible =
            costShow(CostConfigHandler.carWashFeeConfig, orderDetail.orderType)
        binding.kvXiCheCost.setIsRequired(costRequire(CostConfigHandler.carWashFeeConfig, orderDetail.orderType))
        binding.kvTingCheCost.isVisible =
            costShow(CostConfigHandler.parkChargeConfig, orderDetail.orderType)
        binding.kvTingCheCost.setIsRequired(costRequire(CostConfigHandler.parkChargeConfig, orderDetail.orderType))
        binding.kvRanYouCost.setIsRequired(
            costRequire(
                CostConfigHandler.fuelChargeConfig, orderDetail.orderType
            )
        )
        binding.kvRanYouCost.isVisible =
            costShow(CostConfigHandler.fuelChargeConfig, orderDetail.orderType)
        binding.kvZhuSuCost.setIsRequired(
            costRequire(CostConfigHandler.hotelExpenseConfig, orderDetail.orderType)
        )
        binding.kvZhuSuCost.isVisible =
            costShow(CostConfigHandler.hotelExpenseConfig, orderDetail.orderType)
        binding.kvChaiBuCost.setIsRequired(
            costRequire(
                CostConfigHandler.travelAllowanceConfig, orderDetail.orderType
            )
        )
        binding.kvChaiBuCost.isVisible =
            costShow(CostConfigHandler.travelAllowanceConfig, orderDetail.orderType)
        binding.kvGuoLuQiaoCost.setIsRequired(costRequire(CostConfigHandler.roadBridgeTollConfig, orderDetail.orderType))
        binding.kvGuoLuQiaoCost.isVisible = costShow(CostConfigHandler.roadBridgeTollConfig, orderDetail.orderType)
        binding.kvOtherCost.setIsRequired(costRequire(CostConfigHandler.otherChargeConfig, orderDetail.orderType))
        binding.kvOtherCost.isVisible = costShow(CostConfigHandler.otherChargeConfig, orderDetail.orderType)
        binding.kvOverTimeCost.setIsRequired(costRequire(CostConfigHandler.overtimeFeeConfig, orderDetail.orderType))
        // Visible only when there are no pricing rules and config shows it, but the required flag
        // is set from config alone.
        binding.kvOverTimeCost.isVisible = !deliveryBean.hasCarPricingRules && costShow(CostConfigHandler.overtimeFeeConfig, orderDetail.orderType)
        binding.kvOvertMileageCost.isVisible =
            !deliveryBean.hasCarPricingRules && costShow(CostConfigHandler.overtimeMillageFeeConfig, orderDetail.orderType)
        binding.kvOvertMileageCost.setIsRequired(costRequire(CostConfigHandler.overtimeMillageFeeConfig, orderDetail.orderType))
        val totalConfig = CostConfigHandler.totalChargeConfig
        // The total row's visibility changes only when a total config exists; otherwise the
        // layout's own visibility stays.
        totalConfig?.let {
            val show = costShow(it)
            binding.tvGongJi.isVisible = show
            binding.tvTotalCost.isVisible = show
            binding.tvGongJiUnit.isVisible = show
            binding.lineBottom.isVisible = show
        }
    }

    /**
     * No validation happens here, so callers must first run the checks in checkCosts; the hint
     * dialog's cancel button calls this directly.
     */
    fun submitConfig() {
        // Amounts come from the stored fee strings, so they match the total shown by
        // updateTotalCost.
        deliveryBean.tingCheFree = parkingFee
        deliveryBean.tingCheFreeRemark = binding.kvTingCheCost.getRemark()
        deliveryBean.ranYouFree = fuelFee
        deliveryBean.ranYouFreeRemark = binding.kvRanYouCost.getRemark()
        deliveryBean.zhuSuFree = hotelFee
        deliveryBean.zhuSuFreeRemark = binding.kvZhuSuCost.getRemark()
        deliveryBean.chaiBuFree = travelFee
        deliveryBean.chaiBuFreeRemark = binding.kvChaiBuCost.getRemark()
        deliveryBean.otherFree = otherFee
        deliveryBean.qiTaFreeRemark = binding.kvOtherCost.getRemark()
        deliveryBean.guoLuQiaoFree = tollFee
        deliveryBean.guoLuQiaoFreeRemark = binding.kvGuoLuQiaoCost.getRemark()
        deliveryBean.xiCheFree = carWashFee
        deliveryBean.xiCheFreeRemark = binding.kvXiCheCost.getRemark()
        deliveryBean.overTimeFree = overtimeFee
        deliveryBean.overMilFree = overtimeMileageFee
        // The summed total is stored as the surrounding fee.
        deliveryBean.useCarSurroundingFee = totalCost
        // Empty overtime time and empty extra kilometers are both sent as "0".
        deliveryBean.overtimeTime = if (binding.acvOvertimeTime.getCount().isEmpty()) {
            "0"
        } else {
            binding.acvOvertimeTime.getCount()
        }
        deliveryBean.exceedKilometers = if (binding.kvExceedKilometers.getEditValue().isNotEmpty()) {
            binding.kvExceedKilometers.getEditValue()
        } else {
            "0"
        }
        val endMile = binding.kvEndMileage.getEditValue()
        deliveryBean.endMileage = endMile
        val startMile = binding.kvStartMileage.getEditValue()

        // BigDecimal keeps the exact decimal difference; end "1234.5" minus start "1200.25" gives
        // "34.25". checkCosts has already checked that both parse as numbers.
        deliveryBean.orderMileage = BigDecimal(endMile).subtract(BigDecimal(startMile)).toString()
        // For sources other than "2" endTime is usually empty, so the current time becomes the
        // delivery time.
        if (deliveryBean.endTime.isNullOrBlank()) {
            deliveryBean.endTime = DateTimeUtil.formatDateTime(System.currentTimeMillis())
        }
        deliveryBean.numberBus = binding.acvPassengersNumber.getCount()
        val intent = android.content.Intent(
            mFragment.requireContext(), OrderCompleteConfigActivity::class.java
        )
        val bundle = android.os.Bundle()
        // The whole bean, with the values written above, travels under the key "info".
        bundle.putParcelable("info", deliveryBean)
        intent.putExtras(bundle)
        mFragment.startActivityForResult(intent, -1)
    }

    /**
     * Stores all nine amounts, then sums them exactly with BigDecimal; fields hidden by onStart
     * still add whatever amount they hold.
     */
    private fun updateTotalCost() {
        carWashFee = binding.kvXiCheCost.getAmountValue()
        parkingFee = binding.kvTingCheCost.getAmountValue()
        fuelFee = binding.kvRanYouCost.getAmountValue()
        hotelFee = binding.kvZhuSuCost.getAmountValue()
        travelFee = binding.kvChaiBuCost.getAmountValue()
        tollFee = binding.kvGuoLuQiaoCost.getAmountValue()
        otherFee = binding.kvOtherCost.getAmountValue()
        overtimeFee = binding.kvOverTimeCost.getAmountValue()
        overtimeMileageFee = binding.kvOvertMileageCost.getAmountValue()

        val totalFee = BigDecimal(carWashFee).add(BigDecimal(travelFee)).add(BigDecimal(fuelFee))
            .add(BigDecimal(otherFee)).add(BigDecimal(overtimeFee)).add(BigDecimal(overtimeMileageFee))
            .add(BigDecimal(tollFee)).add(BigDecimal(parkingFee)).add(BigDecimal(hotelFee))
        // Rounds to two places with half-even; for example 12.5 plus 3.125 is 15.625, which
        // becomes "15.62" because 2 is the even digit.
        totalCost = totalFee.setScale(2, RoundingMode.HALF_EVEN).toString()
        binding.tvTotalCost.setText(
            totalCost
        )
    }

    /**
     * The fee's display name is placed into the shared over-limit message.
     */
    private fun showMaxCostError(@StringRes feeNameRes: Int) {
        mFragment.requireContext().showToast(
            context.getString(
                R.string.max_cost_error_hint, context.getString(feeNameRes)
            )
        )
    }

    /**
     * Bound to the layout through BR.onClick in onCreate, so the views reach these branches only
     * after onCreate has run.
     */
    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.tvConfirmService -> {
                checkCosts()
            }

            R.id.ivTitleImage -> {
                dismiss()
            }

            // The picked time is written straight into the bean, and checkCosts reads it from
            // there for source "2" orders.
            R.id.tvDeliveryTime -> {
                val timePicker = DateTimePicker(context,
                    object : DateTimePicker.PickerCallback {
                        override fun shouldBlockTime(selectedTime: Long): Boolean {
                            // Rejects a time earlier than the departure time with a toast; an
                            // equal time passes on to the default rule.
                            return if (selectedTime < DateParser.parseTimeToMillis(deliveryBean.startTime)) {
                                ToastUtil.showShortToast("送达时间必须晚于出发时间")
                                true
                            } else {
                                super.shouldBlockTime(selectedTime)
                            }
                        }

                        override fun onTimeConfirmed(time: String) {
                            binding.tvDeliveryTime.text = time
                            deliveryBean.endTime = time
                        }
                    })
                timePicker.show()
            }
        }
    }
}
