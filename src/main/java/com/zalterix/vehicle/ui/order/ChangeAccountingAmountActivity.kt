/*
 * Lets the user review and adjust an order's settlement figures (passengers, days, mileage,
 * itemised fees, base fee, overtime/over-kilometre fee, discount) and hands them back to the
 * calling screen as an OrderAccountingInfoBean. Starting values come from two intent extras when
 * both are present, otherwise from order details loaded through OrderOperationViewModel. Typing in
 * end mileage, overtime time or exceed kilometres asks OrderCompleteConfigViewModel for a pricing
 * trial, whose result fills the overtime fee and, when the end mileage allows, the base fee.
 * Text-change listeners chain the fields: itemised fees update the surrounding fee, and that fee,
 * the base fee, the discount and the overtime fee update the total. On submit the fields are
 * checked in a fixed order and the first failure stops with a message.
 */
package com.zalterix.vehicle.ui.order

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.annotation.StringRes
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.ext.toDoubleOrZero
import com.zalterix.vehicle.databinding.ActivityChangeAccountingAmountBinding
import com.zalterix.vehicle.model.CostConfigHandler
import com.zalterix.vehicle.model.bean.DispatchCost
import com.zalterix.vehicle.model.bean.OrderAccountingInfoBean
import com.zalterix.vehicle.model.bean.OrderAccountingTempBean
import com.zalterix.vehicle.model.bean.OrderCostCalculationBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.costRequire
import com.zalterix.vehicle.model.bean.costShow
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ui.ext.showToast
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.vehicle.utils.ResourceUtils

/**  调整结算金额 */
class ChangeAccountingAmountActivity : BaseBindingActivity<ActivityChangeAccountingAmountBinding>() {

    /**
     * Supplies order details through its state LiveData; onInitComplete routes each emission to
     * onOrderDetailsLoaded.
     */
    private val operationViewModel: OrderOperationViewModel by viewModel()

    /**
     * Runs the pricing-rule trial calculation; its costCalculation LiveData feeds
     * onCostCalculated.
     */
    private val completeConfigViewModel: OrderCompleteConfigViewModel by viewModel()

    /**
     * Becomes true once the base fee text differs from the base fee passed in by intent; nothing
     * in this class sets it back to false.
     */
    private var baseFeeChanged = false

    /**
     * Read from the intent on first use, defaulting to 0 when the extra is missing; initView
     * treats 0 as a bad parameter and stops setting up the screen.
     */
    private val orderId by lazy { intent.getLongExtra("order_id", 0L) }

    /**
     * Upper bound checked in submitAccountingInfo for each of the seven itemised fees; a value
     * above it blocks submission with max_cost_error_hint.
     */
    private val maxAmount = 9999999.99

    /**
     * Existing cost breakdown for pre-filling. It is also the reference base fee that the
     * kvBaseFee listener compares against, so when it is absent any parseable base fee counts as
     * changed.
     */
    private val dispatchCostInfo by lazy {
        intent.getParcelableExtra<DispatchCost>("order_cost_info")
    }

    /**
     * When present, its vehicle code, enterprise code and times take precedence over the first
     * task of the loaded details in requestCostCalculation. Its startingMileage is the start used
     * by the end-mileage listener and onCostCalculated.
     */
    private val accountingTempInfo by lazy {
        intent.getParcelableExtra<OrderAccountingTempBean>("order_task_info")
    }

    /**
     * Controls the base fee, overtime/over-kilometre and discount sections; initView applies it
     * last, so it decides the overtime section's final visibility.
     */
    private val hasPricingRules by lazy {
        intent.getBooleanExtra(
            "is_has_pricing_rules",
            false
        )
    }

    // 试算返回的超时时长，提交时回传
    private var autoOvertimeTime = "0"

    /**
     * When true, the overtime-time input is shown, its value goes to the trial as timeOut, and
     * changes to the overtime fee refresh the total.
     */
    private val showOvertimeTime by lazy {
        intent.getBooleanExtra(
            "show_overtime_time",
            false
        )
    }

    /**
     * When true, the exceed-kilometres input is shown, its value goes to the trial as overKm, and
     * changes to the overtime fee refresh the total.
     */
    private val showExceedKilometers by lazy {
        intent.getBooleanExtra(
            "show_exceedKilometers",
            false
        )
    }

    /**
     * Both observers use this activity as lifecycle owner, so results are delivered only while it
     * is at least started and the observers are dropped when it is destroyed.
     */
    override fun onInitComplete() {
        operationViewModel.state.observe(this) {
            onOrderDetailsLoaded(it)
        }
        completeConfigViewModel.costCalculation.observe(this) {
            onCostCalculated(it)
        }
    }

    /**
     * Fills the form from server-loaded details and keeps them in orderDetailsV, which the trial
     * request and the required-fee checks read later.
     */
    private fun onOrderDetailsLoaded(state: BaseViewModel.ResultState<OrderDetailsBean>) {
        state.data?.let { orderDetails ->
            orderDetailsV = orderDetails
            // The passenger count is first taken from getActualNum(); if the order has a first
            // task, that task's actualPassengerNum, or "0" when null, overwrites it below.
            binding.acvPassengersNumber.setText(orderDetails.getActualNum())
            binding.acvUseCarDays.setText(orderDetails.applyTimeLength)

            // Only the first task is used; a null or empty taskList leaves the mileage fields as
            // they were.
            orderDetails.taskList?.firstOrNull()?.let { task ->
                binding.tvStartMileageValue.setText(task.startMileage ?: "0")
                binding.kvEndMileage.setEditText(task.endMileage ?: "0")
                binding.acvPassengersNumber.setText(task.actualPassengerNum ?: "0")
            }
            // Itemised fees, base fee, overtime fee, discount and total come from the order's
            // dispatchCost only when it exists.
            orderDetails.dispatchCost?.let { cost -> fillDispatchCost(cost) }
        }
        // The error is handled independently of the data, so a state carrying both fills the form
        // and also shows the toast.
        state.errorMessage?.let { msg -> showErrorToast(msg) }
    }

    /**
     * The loading indicator is dismissed first on every emission, including null and failed ones.
     */
    private fun onCostCalculated(state: BaseViewModel.ResultState<OrderCostCalculationBean>?) {
        dismissLoading()
        // With data, the overtime fee and formula are always written; writing the fee fires the
        // TextWatcher from initListener, which refreshes the total only when an overtime or
        // exceed-kilometre input is shown.
        state?.data?.let { result ->
            binding.tvOvertimeKilometersFreeValue.setText(result.outTotalPrice)
            binding.tvOvertimeKilometersFreeHint.setText(result.outCalculateDetail)
            // Kept so submitAccountingInfo can send it back as autoOvertimeTime.
            autoOvertimeTime = result.overTime
            // 结束里程大于起始里程时才回填基础费用及公式
            val endMileage = binding.kvEndMileage.getDoubleValue()
            // The start here comes from accountingTempInfo, not from the displayed start mileage;
            // without that extra it is 0.0, so any positive end mileage lets the result overwrite
            // the base fee. Example: start "1200" and end 1150 keep the user's base fee and
            // formula.
            val startMileage = accountingTempInfo?.startingMileage?.toDoubleOrNull() ?: 0.0
            if (endMileage > startMileage) {
                binding.kvBaseFee.setEditText(result.totalPrice)
                binding.tvUseCarFreeHint.setText(result.calculateDetail)
            }
        }
        // Only error code 19999 changes the screen, replacing the base fee formula with the
        // no-pricing-rules hint in color_ff3f20; other errors change nothing here.
        if (state?.errorMessage != null && state.errorCode == 19999) {
            binding.tvUseCarFreeHint.setText(getString(R.string.car_no_price_roles_hint))
            binding.tvUseCarFreeHint.setTextColor(ResourceUtils.ColorResolver.getColor(R.color.color_ff3f20))
        }
    }

    /**
     * Set only by onOrderDetailsLoaded. It stays null when the form was filled from intent extras,
     * in which case costShow and costRequire get a null order type and the trial sends no task id
     * or order type.
     */
    private var orderDetailsV: OrderDetailsBean? = null

    /** 重新计算环绕费用 */
    private fun calculateSurroundingFee() {
        // Each value passes through Double.toString before BigDecimal, so the sum works on the
        // decimal digits of the input, not on the binary expansion of the double. Example: 12.3 +
        // 5 with the rest 0 gives 17.3, scaled to "17.30".
        val sum =
            (BigDecimal(binding.kvXiCheFee.getDoubleValue().toString())
                .add(BigDecimal(binding.kvParkingFee.getDoubleValue().toString()))
                .add(BigDecimal(binding.kvZhuSuFee.getDoubleValue().toString()))
                .add(BigDecimal(binding.kvRanYouFee.getDoubleValue().toString()))
                .add(BigDecimal(binding.kvChaiBuFee.getDoubleValue().toString()))
                .add(BigDecimal(binding.kvGuoLuQiaoFee.getDoubleValue().toString()))
                .add(BigDecimal(binding.kvOtherFee.getDoubleValue().toString()))
            .setScale(2, BigDecimal.ROUND_HALF_UP)).toString()
        // Writing this text fires its TextWatcher, which recomputes the total.
        binding.tvUseCarSurroundingFeeValue.setText(sum)
    }

    /** 根据基础费用/超时超公里费用/用车及环绕费用/优惠费用 重新计算总费用 */
    private fun refreshTotalAmount() {
        // Overtime and surrounding fees are read back from their text views, so empty or
        // non-numeric text counts as 0.
        val overtimeFee = binding.tvOvertimeKilometersFreeValue.text.toString().toDoubleOrNull() ?: 0.0
        val surroundingFee  = binding.tvUseCarSurroundingFeeValue.text.toString().toDoubleOrNull() ?: 0.0
        // Total = base + overtime + surrounding − discount, rounded half-up to 2 places. Example:
        // 100 + 20.5 + 17.3 − 10 = 127.80, which becomes the Double 127.8 and is shown as "127.8".
        val total = BigDecimal(binding.kvBaseFee.getDoubleValue().toString())
            .add(BigDecimal(overtimeFee.toString()))
            .add(BigDecimal(surroundingFee.toString()))
            .subtract(BigDecimal.valueOf(binding.kvDiscountFee.getDoubleValue()))
            .setScale(2, BigDecimal.ROUND_HALF_UP)
            .toDouble()
        // A negative total, for example a discount larger than all other fees together, shows
        // default_amount instead of the number.
        if (total < 0) {
            binding.tvGongJiValue.setText(getString(R.string.default_amount))
        } else {
            binding.tvGongJiValue.setText(total.toString())
        }
    }


    /** 提交调整结算金额 */
    private fun submitAccountingInfo() {
        // Checks run in a fixed order and the first failure returns with a message and no result:
        // passengers, days, end mileage present and not below start, required fees, fee caps, then
        // the discount range.
        val data = OrderAccountingInfoBean()
        // Only an empty string is rejected here; a count of zero passes.
        val passengerStr = binding.acvPassengersNumber.getCount().toString()
        if (passengerStr.isEmpty()) {
            showErrorMessage(R.string.text_number_passengers)
            return
        }
        val days = binding.acvUseCarDays.getCount().toString()
        if (days.isEmpty()) {
            showErrorMessage(R.string.please_input_use_car_days)
            return
        }
        // A count that does not parse as Int is sent as 0.
        val passengerValue = passengerStr.toIntOrNull() ?: 0
        data.passengersNumber = passengerValue


        // Unlike the end-mileage listener and onCostCalculated, this check uses the displayed
        // start mileage text, with non-numeric text counting as 0.0.
        val startMileage = binding.tvStartMileageValue.text.toString().toDoubleOrNull() ?: 0.0
        // 结束里程

        val endMileage = binding.kvEndMileage.getEditValue()
        if (endMileage.isEmpty()) {
            showErrorMessage(R.string.string_input_end_mail)
            return
        }
        // Equal start and end mileage passes; only an end strictly below start is rejected.
        if (binding.kvEndMileage.getDoubleValue() < startMileage) {
            showErrorMessage(R.string.tips_endMileage_than_startMileage)
            return
        }

        // 校验必填项  洗车费
       if (binding.kvXiCheFee.isValueEmpty() && costRequire(CostConfigHandler.carWashFeeConfig, orderDetailsV?.orderType)) {
           // Shown only when the field is empty and costRequire reports the fee required for the
           // loaded order type; the same rule repeats for parking, fuel, hotel, allowance, toll
           // and other fees.
           showToast(getString(R.string.hint_car_wash_cost))
           return
       }

         // 停车费
        if (binding.kvParkingFee.isValueEmpty() && costRequire(CostConfigHandler.parkChargeConfig, orderDetailsV?.orderType)) {
            showToast(getString(R.string.hint_parking_cost))
            return
        }

         // 加油费
        if (binding.kvRanYouFee.isValueEmpty() && costRequire(CostConfigHandler.fuelChargeConfig, orderDetailsV?.orderType)) {
            showToast(getString(R.string.hint_fuel_oil_cost))
            return
        }

         // 住宿费
        if (binding.kvZhuSuFee.isValueEmpty() && costRequire(CostConfigHandler.hotelExpenseConfig, orderDetailsV?.orderType)) {
            showToast(getString(R.string.hint_stay_cost))
            return
        }

         // 差补费
        if (binding.kvChaiBuFee.isValueEmpty() && costRequire(CostConfigHandler.travelAllowanceConfig, orderDetailsV?.orderType)) {
            showToast(getString(R.string.hint_difference_cost))
            return
        }

         // 过路/过桥费
        if (binding.kvGuoLuQiaoFee.isValueEmpty() && costRequire(CostConfigHandler.roadBridgeTollConfig, orderDetailsV?.orderType)) {
            showToast(getString(R.string.hint_road_bridge_toll_cost))
            return
        }

         // 其他费
        if (binding.kvOtherFee.isValueEmpty() && costRequire(CostConfigHandler.otherChargeConfig, orderDetailsV?.orderType)) {
            showToast(getString(R.string.hint_other_cost))
            return
        }

        // 各项费用上限校验
        if (binding.kvXiCheFee.getDoubleValue() > maxAmount) {
            // Caps are checked only after every required-fee check passes; each fee above
            // maxAmount stops submission with a toast naming that fee.
            showMaxCostError(R.string.text_car_wash_cost)
            return
        }
        if (binding.kvParkingFee.getDoubleValue() > maxAmount) {
            showMaxCostError(R.string.text_parking_cost)
            return
        }
        if (binding.kvRanYouFee.getDoubleValue() > maxAmount) {
            showMaxCostError(R.string.text_fuel_oil_cost)
            return
        }
        if (binding.kvZhuSuFee.getDoubleValue() > maxAmount) {
            showMaxCostError(R.string.text_stay_cost)
            return
        }
        if (binding.kvChaiBuFee.getDoubleValue() > maxAmount) {
            showMaxCostError(R.string.text_difference_cost)
            return
        }
        if (binding.kvGuoLuQiaoFee.getDoubleValue() > maxAmount) {
            showMaxCostError(R.string.text_road_bridge_toll_cost)
            return
        }
        if (binding.kvOtherFee.getDoubleValue() > maxAmount) {
            showMaxCostError(R.string.text_other_cost)
            return
        }
        // The discount has its own, smaller bound: 9999.99 passes, while 10000 or any negative
        // value is rejected.
        if (binding.kvDiscountFee.getDoubleValue() < 0 || binding.kvDiscountFee.getDoubleValue() > 9999.99) {
            showErrorMessage(R.string.discount_amount_limit_tips)
            return
        }
        // From here every value is copied from the screen; the surrounding fee and total sent are
        // the texts last displayed, not recomputed at submit time.
        data.useCarDays = days
        data.endMileage = endMileage
        data.writeOffMileage = binding.kvWriteOffMileage.getAmountValue()
        data.baseCost = binding.kvBaseFee.getEditValue() // 基础费用
        data.baseCostChangeReason = binding.etChangeReason.text.toString() // 基础费用调整原因
        // 基础费用公式：提交当前 UI 显示值
        data.baseCostFormula = binding.tvUseCarFreeHint.text.toString()
        // The overtime fee and formula are the texts last written by a trial result or by
        // fillDispatchCost.
        data.overtimeKilometerCost = binding.tvOvertimeKilometersFreeValue.text.toString()
        data.overtimeKilometerCostFormula = binding.tvOvertimeKilometersFreeHint.text.toString()
        data.overtimeTime = binding.acvOvertimeTime.getCount()
        // Holds "0" unless a trial result arrived while this screen was open.
        data.autoOvertimeTime = autoOvertimeTime
        data.exceedKilometers = binding.kvExceedKilometers.getEditValue()
        data.useCarAndSurroundingFee = binding.tvUseCarSurroundingFeeValue.text.toString()  // 用车及环绕费用
        data.xiCheFree = binding.kvXiCheFee.getEditValue()
        data.xiCheFreeRemark = binding.kvXiCheFee.getRemark()
        data.tingCheFree = binding.kvParkingFee.getEditValue()
        data.tingCheFreeRemark = binding.kvParkingFee.getRemark()
        data.ranYouFree = binding.kvRanYouFee.getEditValue()
        data.ranYouFreeRemark = binding.kvRanYouFee.getRemark()
        data.zhuSuFree = binding.kvZhuSuFee.getEditValue()
        data.zhuSuFreeRemark = binding.kvZhuSuFee.getRemark()
        data.chaiBuFree = binding.kvChaiBuFee.getEditValue()
        data.chaiBuFreeRemark = binding.kvChaiBuFee.getRemark()
        data.guoLuQiaoFree = binding.kvGuoLuQiaoFee.getEditValue()
        data.guoLuQiaoFreeRemark = binding.kvGuoLuQiaoFee.getRemark()
        data.qiTaFree = binding.kvOtherFee.getEditValue()
        data.qiTaFreeRemark = binding.kvOtherFee.getRemark()
        data.discountFee = binding.kvDiscountFee.getEditValue()  // 优惠费用
        data.discountReason = binding.etDiscountReason.text.toString() // 优惠费用调整原因
        data.totalFee = binding.tvGongJiValue.text.toString() // 总费用

        // The caller receives result code 24 with the bean under "order_accounting_info", and the
        // activity finishes right after.
        val bundle = Bundle()
        bundle.putParcelable("order_accounting_info", data)
        setResult(24, Intent().putExtras(bundle))
        finish()
    }



    /** 请求计费规则试算 */
    private fun requestCostCalculation() {
        // An end mileage of exactly 0.0 sends no request.
        val milesEntry = binding.kvEndMileage.getDoubleValue()
        if (milesEntry == 0.0) return

        // Every other key is added below and may hold null when neither source has a value.
        val params = hashMapOf<String, Any?>(
            "orderId" to orderId,
            "planTypeStr" to "ORDER"
        )

        val task = orderDetailsV?.taskList?.firstOrNull()
        // For vehicle code, enterprise code, start time and end time, the accountingTempInfo value
        // wins and the first task's value is the fallback.
        params["vehicleCode"] = accountingTempInfo?.vehicleCode ?: task?.vehicleCode
        params["enterpriseCode"] = accountingTempInfo?.vehicleUnitCode ?: task?.vehicleEnterpriseCode
        params["startTime"] = accountingTempInfo?.startTime  ?: task?.startOffTime
        params["endTime"] = accountingTempInfo?.endTime ?: task?.arriveTime

        // Mileage = end − start, rounded half-up to 2 places. Example: 1250.5 − 1200 = "50.50". A
        // start string that is blank or not a plain number counts as 0.
        val mileage = BigDecimal.valueOf(binding.kvEndMileage.getDoubleValue())
            .subtract(
                (accountingTempInfo?.startingMileage ?: task?.startMileage ?: "0.00")
                    .toBigDecimalOrNull() ?: BigDecimal.ZERO
            )
            .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        params["mileage"] = mileage

        // 超出时长/超出公里：仅在显示对应输入项时才传 timeOut / overKm
        if (showOvertimeTime) {
            // timeOut and overKm are sent only for inputs that are shown, and settlementType 2 is
            // added when at least one of them is shown.
            params["timeOut"] = binding.acvOvertimeTime.getCount()
        }
        if (showExceedKilometers) {
            params["overKm"] = binding.kvExceedKilometers.getEditValue()
        }
        // 显示超出时长或超出公里时传结算类型
        if (showOvertimeTime || showExceedKilometers) {
            params["settlementType"] = 2
        }

        // Resolved in the same order as the vehicleCode parameter; an empty result sends nothing,
        // so the trial fields keep their current values.
        val vehicleCode = accountingTempInfo?.vehicleCode
            ?: task?.vehicleCode ?: ""
        if (vehicleCode.isNotEmpty()) {
            // Task id and order type are null when details were not loaded; the answer returns
            // through costCalculation to onCostCalculated.
            completeConfigViewModel.getVehiclePricingRulesByVehicleCode(
                task?.id,
                orderDetailsV?.intOrderType, params
            )
        }
    }


    /** 填充已有费用回显 */
    private fun fillDispatchCost(cost: DispatchCost) {
        // Null amounts fall back to "0.00", the overtime formula to "-" and the discount reason to
        // ""; remarks, base fee formula, change reason and exceed kilometres are passed as they
        // are, possibly null.
        binding.apply {
            // 费用
            kvXiCheFee.setEditText(cost.carWashFee ?: "0.00")
            kvXiCheFee.setKvRemark(cost.carWashRemark)
            kvParkingFee.setEditText(cost.parkCharge ?: "0.00")
            kvParkingFee.setKvRemark(cost.parkChargeRemark)
            kvRanYouFee.setEditText(cost.fuelCharge ?: "0.00")
            kvRanYouFee.setKvRemark(cost.fuelChargeRemark)
            kvZhuSuFee.setEditText(cost.hotelExpense ?: "0.00")
            kvZhuSuFee.setKvRemark(cost.hotelExpenseRemark)
            kvChaiBuFee.setEditText(cost.travelAllowance ?: "0.00")
            kvChaiBuFee.setKvRemark(cost.travelAllowanceRemark)
            kvGuoLuQiaoFee.setEditText(cost.roadBridgeToll ?: "0.00")
            kvGuoLuQiaoFee.setKvRemark(cost.roadBridgeTollRemark)
            kvOtherFee.setEditText(cost.otherCharge ?: "0.00")
            kvOtherFee.setKvRemark(cost.otherChargeRemark)

            kvBaseFee.setEditText(cost.baseFee ?: "0.00")
            tvUseCarFreeHint.setText(cost.baseFeeFormula)
            etChangeReason.setText(cost.baseFeeChangedReason)
            tvOvertimeKilometersFreeValue.setText(cost.overtimeKilometerCost ?: "0.00")
            tvOvertimeKilometersFreeHint.setText(cost.overtimeKilometerCostFormula ?: "-")
            acvOvertimeTime.setText(cost.overtimeTime ?: "0.00")
            kvExceedKilometers.setEditText(cost.overKilometers)
            kvDiscountFee.setEditText(cost.discountAmount ?: "0.00")
            etDiscountReason.setText(cost.discountReason ?: "")
            // The stored total is shown as given until a listener recomputes it.
            tvGongJiValue.setText(cost.totalExpense ?: "0.00")
        }
    }

    /**
     * Both extras must be present to pre-fill from the intent; if either is missing, order details
     * are fetched and applied by onOrderDetailsLoaded.
     */
    override fun initData() {
        // 已传入费用信息时直接回显
        if (dispatchCostInfo != null && accountingTempInfo != null) {
            // The start mileage display here comes from accountingTempInfo, the same source the
            // end-mileage checks use.
            binding.acvPassengersNumber.setText(accountingTempInfo?.passengerNumber)
            binding.acvUseCarDays.setText(accountingTempInfo?.useCarDays.orEmpty())
            binding.tvStartMileageValue.setText(accountingTempInfo?.startingMileage ?: "0")
            binding.kvEndMileage.setEditText(accountingTempInfo?.endMileage ?: "0")
            // Pre-filled from orderMileage; the end-mileage listener replaces it with end − start
            // on the next accepted change.
            binding.kvWriteOffMileage.setEditText(accountingTempInfo?.orderMileage ?: "0")
            fillDispatchCost(dispatchCostInfo!!)
        } else {
            // 从服务端加载订单详情
            operationViewModel.getOrderDetailsById(orderId)
        }
    }

    /**
     * Wires the change chain: each of the seven itemised fees recomputes the surrounding fee from
     * all seven; base fee, discount, surrounding fee and overtime fee recompute the total; end
     * mileage, overtime time and exceed kilometres request a trial.
     */
    override fun initListener() {
        // 返回
        binding.tvCancel.setOnClickListener { onBackClick(it) }
        // 环绕费用
        binding.kvXiCheFee.setOnInputTextChanged { calculateSurroundingFee() } // 洗车费
        binding.kvParkingFee.setOnInputTextChanged { calculateSurroundingFee() } // 停车费
        binding.kvZhuSuFee.setOnInputTextChanged { calculateSurroundingFee() } // 住宿费
        binding.kvRanYouFee.setOnInputTextChanged { calculateSurroundingFee() } // 加油费
        binding.kvChaiBuFee.setOnInputTextChanged { calculateSurroundingFee() } // 差补费
        binding.kvGuoLuQiaoFee.setOnInputTextChanged { calculateSurroundingFee() } // 过路/过桥费
        binding.kvOtherFee.setOnInputTextChanged { calculateSurroundingFee() } // 其他费

        // 提交确定按钮（800ms 内重复点击忽略）
        val submitView = binding.btnOk
        // The last click time is stored on the view; a click within 800 ms of the previous
        // accepted one does nothing, unless the button is Checkable, which skips the time check.
        submitView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - submitView.getLastClickTime() > 800L || submitView is Checkable) {
                submitView.setLastClickTime(currentTimeMillis)
                submitAccountingInfo()
            }
        }

        // 超出时长变化 → 重新试算（仅输入框编辑中才触发）
        binding.acvOvertimeTime.setOnInputTextChanged {
            // Requiring focus limits trials to the user's own typing; changes while the field is
            // not focused send no request.
            if (binding.acvOvertimeTime.isInputFocused()) requestCostCalculation()
        }

        // 超出公里变化 → 重新试算（仅输入框编辑中才触发）
        binding.kvExceedKilometers.setOnInputTextChanged {
            if (binding.kvExceedKilometers.isInputFocused()) requestCostCalculation()
        }

        // 结束里程变化 → 更新核销里程并重新试算（仅输入框编辑中才触发）
        binding.kvEndMileage.setOnInputTextChanged {
            // Example: start "1200" and an end of 1250.5 give a write-off of "50.50" and, if the
            // field has focus, a new trial.
            val endMileageValue = it.toDoubleOrNull() ?: 0.0
            val startingMileageValue = accountingTempInfo?.startingMileage.toDoubleOrZero()
            // An end below start, or a non-numeric entry read as 0.0 against a positive start,
            // shows a toast and leaves the write-off and the trial untouched.
            if (endMileageValue < startingMileageValue) {
                showErrorToast(getString(R.string.tips_endMileage_than_startMileage))
                return@setOnInputTextChanged
            }
            // The write-off uses the displayed start mileage, while the check above uses
            // accountingTempInfo's; without that extra the check compares against 0.0.
            val startStr = binding.tvStartMileageValue.text.toString()
            val writeOffMileage = BigDecimal.valueOf(binding.kvEndMileage.getDoubleValue())
                .subtract(BigDecimal.valueOf(
                    startStr.toDoubleOrNull() ?: 0.0)
                )
                .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            binding.kvWriteOffMileage.setEditText(writeOffMileage)
            if (binding.kvEndMileage.isInputFocused()) {
                requestCostCalculation()
            }
        }

        // 基础费用 金额变更监听，打开可编辑
        binding.kvBaseFee.setOnInputTextChanged {
            // Numbers are compared, so "100" and "100.00" count as equal; an unparseable text and
            // a missing initial base fee are both null and therefore also equal.
            val currentValue = it.toDoubleOrNull()
            val initialValue = dispatchCostInfo?.baseFee?.toDoubleOrNull()
            // Any difference unlocks the change-reason field; it is not locked again even if the
            // original value is typed back.
            if (currentValue != initialValue) {
                baseFeeChanged = true
                binding.etChangeReason.apply {
                    isCursorVisible = true
                    isFocusable = true
                    isFocusableInTouchMode = true
                }
            }
            // Runs on every change, whether or not the base fee differs from the initial one.
            refreshTotalAmount()
        }

        // 超时超公里费用变化后重新计算总费用
        binding.tvOvertimeKilometersFreeValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {}
            // The total is refreshed from this field when showOvertimeTime or showExceedKilometers is set.
            override fun afterTextChanged(s: Editable?) { if (showOvertimeTime || showExceedKilometers) refreshTotalAmount() }
        })

        // 用车及环绕费用变化后重新计算总费用
        binding.tvUseCarSurroundingFeeValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {}
            // The total is refreshed on every change of this field.
            override fun afterTextChanged(s: Editable?) { refreshTotalAmount() }
        })

        // 优惠费用变化后重新计算总费用
        binding.kvDiscountFee.setOnInputTextChanged {
            // The discount is subtracted in refreshTotalAmount; a negative result shows
            // default_amount.
            refreshTotalAmount()
        }

    }

    /**
     * An orderId of 0 shows a toast and returns before any visibility, input limit or required
     * state is set.
     */
    override fun initView() {
        if (orderId == 0L) {
            showErrorToast(getString(R.string.intent_pass_parameter_passing_error))
            return
        }
        // 按需显示超出时长/超出公里
        if (!showOvertimeTime && !showExceedKilometers) {
            // The hasPricingRules assignment further down sets this container's visibility again,
            // so the final state follows that flag.
            binding.clOvertimeKilometersFee.visibility = View.GONE
        } else {
            binding.clOvertimeKilometersFee.visibility = View.VISIBLE
            if (showOvertimeTime) {
                binding.llOvertimeTime.visibility = View.VISIBLE
                binding.tvOvertimeTimeHint.visibility = View.VISIBLE
            }
            if (showExceedKilometers) {
                binding.kvExceedKilometers.visibility = View.VISIBLE
            }
        }

        // The change reason starts locked; the kvBaseFee listener unlocks it once the base fee
        // differs from the initial one, and until then a click only shows a toast.
        binding.etChangeReason.apply {
            isCursorVisible = false
            isFocusable = false
            isFocusableInTouchMode = false
            setOnClickListener { onAmountFieldClick(it) }
        }

        // The same filter length of 10 applies to the base fee, all seven itemised fees and the
        // discount.
        binding.kvBaseFee.setDecimalFilterLength(10)
        binding.kvXiCheFee.setDecimalFilterLength(10)
        binding.kvParkingFee.setDecimalFilterLength(10)
        binding.kvRanYouFee.setDecimalFilterLength(10)
        binding.kvZhuSuFee.setDecimalFilterLength(10)
        binding.kvChaiBuFee.setDecimalFilterLength(10)
        binding.kvGuoLuQiaoFee.setDecimalFilterLength(10)
        binding.kvOtherFee.setDecimalFilterLength(10)
        binding.kvDiscountFee.setDecimalFilterLength(10)

        // 根据费用配置显示/隐藏各费用行并设置必填状态
        binding.kvXiCheFee.visibility = if (costShow(CostConfigHandler.carWashFeeConfig, orderDetailsV?.orderType)) View.VISIBLE else View.GONE
        // costShow and costRequire are evaluated once here with orderDetailsV's order type at this
        // moment; details loaded later do not re-run them, though submitAccountingInfo calls
        // costRequire again at submit time.
        binding.kvXiCheFee.setIsRequired(costRequire(CostConfigHandler.carWashFeeConfig, orderDetailsV?.orderType))
        binding.kvParkingFee.visibility = if (costShow(CostConfigHandler.parkChargeConfig, orderDetailsV?.orderType)) View.VISIBLE else View.GONE
        binding.kvParkingFee.setIsRequired(costRequire(CostConfigHandler.parkChargeConfig, orderDetailsV?.orderType))
        binding.kvRanYouFee.setIsRequired(costRequire(CostConfigHandler.fuelChargeConfig, orderDetailsV?.orderType))
        binding.kvRanYouFee.visibility = if (costShow(CostConfigHandler.fuelChargeConfig, orderDetailsV?.orderType)) View.VISIBLE else View.GONE
        binding.kvZhuSuFee.setIsRequired(costRequire(CostConfigHandler.hotelExpenseConfig, orderDetailsV?.orderType))
        binding.kvZhuSuFee.visibility = if (costShow(CostConfigHandler.hotelExpenseConfig, orderDetailsV?.orderType)) View.VISIBLE else View.GONE
        binding.kvChaiBuFee.setIsRequired(costRequire(CostConfigHandler.travelAllowanceConfig, orderDetailsV?.orderType))
        binding.kvChaiBuFee.visibility = if (costShow(CostConfigHandler.travelAllowanceConfig, orderDetailsV?.orderType)) View.VISIBLE else View.GONE
        binding.kvGuoLuQiaoFee.setIsRequired(costRequire(CostConfigHandler.roadBridgeTollConfig, orderDetailsV?.orderType))
        binding.kvGuoLuQiaoFee.visibility = if (costShow(CostConfigHandler.roadBridgeTollConfig, orderDetailsV?.orderType)) View.VISIBLE else View.GONE
        binding.kvOtherFee.setIsRequired(costRequire(CostConfigHandler.otherChargeConfig, orderDetailsV?.orderType))
        binding.kvOtherFee.visibility = if (costShow(CostConfigHandler.otherChargeConfig, orderDetailsV?.orderType)) View.VISIBLE else View.GONE

        // 总费用显示配置
        CostConfigHandler.totalChargeConfig?.let { totalCfg ->
            val visible = totalCfg.show == true
            // Nothing changes when totalChargeConfig is null; otherwise the total key, value and
            // linBtn are shown only when show is exactly true.
            binding.tvGongJiKey.visibility = if (visible) View.VISIBLE else View.GONE
            binding.tvGongJiValue.visibility = if (visible) View.VISIBLE else View.GONE
            binding.linBtn.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // 有计费规则时显示基础费用、超时超公里费用、优惠费用区域
        binding.clBaseFree.visibility = if (hasPricingRules) View.VISIBLE else View.GONE
        // These three lines run last, so hasPricingRules decides the overtime section's visibility
        // regardless of the flags above.
        binding.clOvertimeKilometersFee.visibility = if (hasPricingRules) View.VISIBLE else View.GONE
        binding.clConcessionaryFees.visibility = if (hasPricingRules) View.VISIBLE else View.GONE

    }

    /** 返回点击 **/
    private fun onBackClick(view: View) {
        // Finishes without calling setResult, so the caller gets RESULT_CANCELED and no accounting
        // info.
        finish()
    }

    /** 费用调整点击 **/
    private fun onAmountFieldClick(view: View) {
        // The cursor visibility doubles as the lock flag set in initView and cleared by the base
        // fee listener.
        if (!binding.etChangeReason.isCursorVisible) {
            showErrorToast("未进行费用调整，无需输入")
        }
    }

    private fun showMaxCostError(@StringRes strResId: Int) {
        // The fee's display name is the format argument of max_cost_error_hint.
        showToast(getString(R.string.max_cost_error_hint, getString(strResId)))
    }

    override fun getLayoutResId2(): Int = R.layout.activity_change_accounting_amount

    override fun getImmersionBar(): ImmersionBar {
        // Registers binding.toolbar as the title bar on the ImmersionBar set up by the base class.
        return super.getImmersionBar()
            .titleBar(binding.toolbar)
    }

}
