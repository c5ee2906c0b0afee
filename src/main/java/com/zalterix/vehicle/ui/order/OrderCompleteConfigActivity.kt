/*
 * Builds the settlement screen for finishing a vehicle order from the OrderDeliveryInputBean
 * passed in the intent, shows or hides fee rows, fetches a computed price, and submits the
 * completed order. initView reads the bean, computes the usage hours into useCarTime and sets up
 * the layout; initData starts either a time-sharing settlement request (orderType 8) or a
 * pricing-rule calculation; results come back through the four view-model observables registered
 * in onInitComplete. The fee views feed a running total through text watchers, and submission
 * reads those views back. deliveryInput, useCarTime and overTime are the state shared between
 * these steps.
 */
package com.zalterix.vehicle.ui.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util2.EventBus
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.livebus.UpdateUseCarOrderListEvent
import com.zalterix.vehicle.databinding.ActivityOrderCompleteConfigBinding
import com.zalterix.vehicle.model.CostConfigHandler
import com.zalterix.vehicle.model.bean.OrderCostCalculationBean
import com.zalterix.vehicle.model.bean.TimeSharingFeeBean
import com.zalterix.vehicle.model.bean.costShow
import com.zalterix.vehicle.model.order.OrderDeliveryInputBean
import com.zalterix.vehicle.ui.order.dialog.OrderPaymentDialog
import java.io.File
import java.math.BigDecimal
import mapper.OrderTypeMapper
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.vehicle.utils.ResourceUtils
import app.ui.ext.showToast
import app.util.DateTimeUtil
import app.util.ImageFileUtils
import app.util.ScrollViewCapture
import app.vehicle.viewstate.MotorcadeUiState
import com.zalterix.vehicle.model.bean.OrderDetailsBean

class OrderCompleteConfigActivity : BaseBindingActivity<ActivityOrderCompleteConfigBinding>() {
    /**
     * Koin's viewModel delegate is lazy, so the view model is created on first access, not when
     * the activity is constructed.
     */
    private val viewModel: OrderCompleteConfigViewModel by viewModel()
    /**
     * Hours string worked out in initView. It is copied into input.useCarTime and passed to
     * timeSharingAutoSettlementFee in initData, so initView must run first. It stays "0" when no
     * bean was passed.
     */
    private var useCarTime = "0" //用车时长
    /**
     * Replaced by data.overTime in bindCostCalculation and sent as "overTime" in submitOrderInfo.
     * If no cost result arrives, the value "0" is sent. updateTotalExpense declares a local with
     * the same name that hides this field.
     */
    private var overTime = "0" //超时时长

    /**
     * Built once in submitWithPhotos and reused on later commits, so its confirm listener is
     * attached only once.
     */
    private var paymentDialog: OrderPaymentDialog? = null
    /**
     * Read from the "info" extra. When it is null, initView skips every row setup, initData sends
     * no request, and the commit button returns at once.
     */
    private var deliveryInput: OrderDeliveryInputBean? = null
    /**
     * One listener for the whole layout, bound through BR.onClick. onViewClick sends each click on
     * by view id.
     */
    private val clickListener = View.OnClickListener { view: View? -> this.onViewClick(view) }


    override fun getLayoutResId2(): Int {
        return R.layout.activity_order_complete_config
    }

    override fun immersionBarConfig(): ImmersionBar {
        // Uses the layout's statusBarView as the status bar spacer, so content starts below the
        // system bar.
        return super.immersionBarConfig().statusBarView(mBinding.statusBarView)
    }


    override fun initView() {
        deliveryInput = getIntent().getParcelableExtra("info")
        mBinding.setVariable(BR.data, deliveryInput)
        mBinding.setVariable(BR.onClick, clickListener)
        // orderType 8 is the time-sharing path. It hides the other-fee block and lays out the rows
        // by vehicleRentType. Every other order type takes the else branch.
        deliveryInput?.let { input ->
            if (input.orderType == 8) {
                mBinding.clOtherFree.setVisibility(View.GONE)
                // The remaining-mileage group is shown only for rent type 1.
                // tvRemainingMileageValue is filled later from residueTimeOrKm in
                // bindTimeSharingFee.
                mBinding.groupRemainingMileage.setVisibility(if (input.vehicleRentType == 1) View.VISIBLE else View.GONE)
                when (input.vehicleRentType) {
                    1 -> {
                        useCarTime =
                            DateTimeUtil.hoursBetweenRounded(input.startTime, input.endTime)
                        mBinding.tvUseCarTimeValue.text = useCarTime

                        mBinding.clOvertimeKilometersFree.setVisibility(View.VISIBLE)
                        mBinding.lineClAa.setVisibility(View.GONE)
                        input.useCarTime = useCarTime
                        // Rent mode 1 labels the remaining value and overtime cost in hours. Mode
                        // 2 labels them in kilometres. Any other mode keeps the layout's own
                        // labels.
                        if (input.vehicleRentMode == 1) {
                            mBinding.tvRemainingMileageKey.setText(R.string.vehicle_remaining_can_use_timeLength)
                            mBinding.tvRemainingMileageUnit.setText(R.string.xiao_shi)
                            mBinding.tvOvertimeKilometersFreeKey.setText(getString(R.string.text_overtime_cost))
                        } else if (input.vehicleRentMode == 2) {
                            mBinding.tvRemainingMileageKey.setText(R.string.vehicle_remaining_can_use_mileage)
                            mBinding.tvRemainingMileageUnit.setText(R.string.km)
                            mBinding.tvOvertimeKilometersFreeKey.setText(getString(R.string.text_overtime_mileage_cost))
                        }
                    }

                    2 -> {
                        useCarTime =
                            DateTimeUtil.hoursBetween(input.startTime, input.endTime)
                        mBinding.clOvertimeKilometersFree.setVisibility(View.GONE)
                        mBinding.tvUseCarTimeValue.text = DateTimeUtil.formatHourDuration(
                            useCarTime.toDoubleOrNull()
                        )
                        mBinding.tvUseCarTimeUnit.visibility = View.GONE
                        input.useCarTime = useCarTime
                    }

                    else -> {
                        useCarTime =
                            DateTimeUtil.hoursBetween(input.startTime, input.endTime)
                        mBinding.tvUseCarTimeValue.text = useCarTime
                        input.useCarTime = useCarTime
                    }
                }
            } else {
                useCarTime = DateTimeUtil.hoursBetween(input.startTime, input.endTime)
                mBinding.clOtherFree.setVisibility(View.VISIBLE)
                mBinding.tvUseCarTimeValue.setText(useCarTime)
                input.useCarTime = useCarTime
                // With pricing rules, the computed use-car fee and over-fee rows appear. The
                // overtime-length and exceeded-kilometre detail rows appear only when their own
                // flags are set.
                if (input.hasCarPricingRules) {
                    mBinding.clUseCarFree.setVisibility(View.VISIBLE)
                    mBinding.clOvertimeKilometersFree.setVisibility(View.VISIBLE)
                    if (input.isShowOvertime) {
                        mBinding.tvOvertimeLengthKey.setVisibility(View.VISIBLE)
                        mBinding.tvOvertimeLengthValue.setVisibility(View.VISIBLE)
                        mBinding.tvOvertimeLengthUnit.setVisibility(View.VISIBLE)
                        mBinding.tvOvertimeLengthHint.setVisibility(View.VISIBLE)
                    }
                    if (input.isShowExceedKilometers) {
                        mBinding.tvExceedKilometersKey.setVisibility(View.VISIBLE)
                        mBinding.tvExceedKilometersValue.setVisibility(View.VISIBLE)
                        mBinding.tvExceedKilometersUnit.setVisibility(View.VISIBLE)
                    }
                }
                // The manual overtime and over-mileage rows are hidden when pricing rules apply.
                // Lines below assign these two visibilities again from costShow for every order
                // type, and that later value is the one that stays.
                mBinding.kvOverTimeFee.setVisibility(if (input.hasCarPricingRules) View.GONE else View.VISIBLE)
                mBinding.kvOverMilFee.setVisibility(if (input.hasCarPricingRules) View.GONE else View.VISIBLE)
            }
            mBinding.tvOrderMileageValue.text = input.orderMileage

            // Each optional fee row is shown only if costShow accepts that fee's config for this
            // order type, passed as a string.
            mBinding.kvZhuSuFee.visibility =
                if (costShow(
                        CostConfigHandler.hotelExpenseConfig,
                        input.orderType.toString()
                    )
                ) View.VISIBLE else View.GONE
            mBinding.kvChaiBuFee.visibility =
                if (costShow(
                        CostConfigHandler.travelAllowanceConfig,
                        input.orderType.toString()
                    )
                ) View.VISIBLE else View.GONE
            mBinding.kvXiCheFee.visibility =
                if (costShow(
                        CostConfigHandler.carWashFeeConfig,
                        input.orderType.toString()
                    )
                ) View.VISIBLE else View.GONE
            mBinding.kvTingCheFee.visibility =
                if (costShow(
                        CostConfigHandler.parkChargeConfig,
                        input.orderType.toString()
                    )
                ) View.VISIBLE else View.GONE
            mBinding.kvRanYouFee.visibility =
                if (costShow(
                        CostConfigHandler.fuelChargeConfig,
                        input.orderType.toString()
                    )
                ) View.VISIBLE else View.GONE
            mBinding.kvGuoLuQiaoFee.visibility =
                if (costShow(
                        CostConfigHandler.roadBridgeTollConfig,
                        input.orderType.toString()
                    )
                ) View.VISIBLE else View.GONE
            mBinding.kvQiTaFee.visibility =
                if (costShow(
                        CostConfigHandler.otherChargeConfig,
                        input.orderType.toString()
                    )
                ) View.VISIBLE else View.GONE
            mBinding.kvOverTimeFee.visibility =
                if (costShow(
                        CostConfigHandler.overtimeFeeConfig,
                        input.orderType.toString()
                    )
                ) View.VISIBLE else View.GONE
            mBinding.kvOverMilFee.visibility =
                if (costShow(
                        CostConfigHandler.overtimeMillageFeeConfig,
                        input.orderType.toString()
                    )
                ) View.VISIBLE else View.GONE
            // 总费用
            CostConfigHandler.totalChargeConfig?.let { totalConfig ->
                mBinding.tvTotalCostKey.visibility =
                    if (costShow(totalConfig)) View.VISIBLE else View.GONE
                // All four total-cost views use the same costShow check. When totalChargeConfig is
                // null the block is skipped and they keep the layout's visibility.
                mBinding.tvTotalCostValue.visibility =
                    if (costShow(totalConfig)) View.VISIBLE else View.GONE
                mBinding.tvTotalCostUnit.visibility =
                    if (costShow(totalConfig)) View.VISIBLE else View.GONE
                mBinding.lineTotalCost.visibility =
                    if (costShow(totalConfig)) View.VISIBLE else View.GONE
            }
        }
        // These three watchers recompute the total after any change to the use-car fee, over-fee
        // or surrounding fee. This includes the setText calls made when results bind, not just
        // user edits.
        mBinding.tvUseCarFreeValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                this@OrderCompleteConfigActivity.updateTotalExpense()
            }
        })
        mBinding.tvOvertimeKilometersFreeValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                this@OrderCompleteConfigActivity.updateTotalExpense()
            }
        })
        mBinding.tvUseCarSurroundingFeeValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                this@OrderCompleteConfigActivity.updateTotalExpense()
            }
        })
        // '剩余可用' 帮助提示
        mBinding.ivRemainingMileageHint.setOnClickListener { updateRemainingMileageHint(it) }
    }

    /**
     * Sends one request. Time-sharing orders get the automatic settlement fee for the mileage and
     * hours computed in initView. Others go through requestCostCalculation, which does nothing
     * without pricing rules.
     */
    override fun initData() {
        deliveryInput?.let { input ->
            if (input.orderType == 8) {
                viewModel.timeSharingAutoSettlementFee(
                    input.timeSharingTaskId,
                    input.orderMileage,
                    this.useCarTime
                )
            } else {
                this.requestCostCalculation(input)
            }
        }
    }

    /**
     * Each observable is tied to the activity's lifecycle. Order detail feeds the submit result,
     * costCalculation the priced fees, timeSharingFee the time-sharing fees, and operationResult
     * the time-sharing completion.
     */
    override fun onInitComplete() {
        viewModel.getOrderDetail()
            .observe(this) { it: MotorcadeUiState<OrderDetailsBean> ->
                this.handleSubmitResult(
                    it
                )
            }
        viewModel.costCalculation
            .observe(this) { it: BaseViewModel.ResultState<OrderCostCalculationBean>? ->
                this.bindCostCalculation(
                    it
                )
            }
        viewModel.timeSharingFee.observe(this) {
            this.bindTimeSharingFee(it)
        }
        viewModel.operationResult.observe(this) {
            this.handleCompleteResult(it)
        }
    }

    private fun onViewClick(v: View?) {
        when (v?.getId()) {
            R.id.ivBack -> {
                this.onBackPressed()
            }

            R.id.ivScreenPic -> {
                //截取当前页面
                val screenshotBitmap = ScrollViewCapture.captureScrollView(mBinding.scrollView)
                val saveSuccess = screenshotBitmap?.let {
                    ImageFileUtils.saveBitmapToGallery(this, screenshotBitmap)
                } ?: false
                if (saveSuccess) showSuccessToast("截屏成功，请在相册中查看")
            }
            com.zalterix.vehicle.hainan.R.id.btnCarCommit -> {
                val delivery = deliveryInput ?: return
                // Time-sharing orders send the four head and tail photo paths as Files. Other
                // orders send the form fields through submitOrderInfo.
                if (delivery.orderType == 8) {
                    val files = listOf(
                        delivery.vehicleHeadLeftImg,
                        delivery.vehicleHeadRightImg,
                        delivery.vehicleTailLeftImg,
                        delivery.vehicleTailRightImg
                    ).map { File(it) }.toList()

                    // timeSharingUseType decides whether a payment dialog comes before completion;
                    // see submitWithPhotos.
                    val useProperty = delivery.timeSharingUseType
                    this.submitWithPhotos(useProperty, files)
                } else {
                    this.submitOrderInfo(delivery)
                }
            }

            com.zalterix.vehicle.hainan.R.id.tvCancel -> {
                finish()
            }
        }
    }

    /**
     * Each fee view is parsed, with empty or non-numeric text counted as 0. The values are summed
     * and rounded to two places, half up. For example, "12.5", "" and "3.456" give 15.956, which
     * shows as "15.96".
     */
    private fun updateTotalExpense() {
        val carFee: Double? = mBinding.tvUseCarFreeValue.getText().toString().toDoubleOrNull()
        var car = BigDecimal(if (carFee == null) 0.0 else carFee)
        val overTimeFee = mBinding.tvOvertimeKilometersFreeValue.text.toString().toDoubleOrNull()
        val overTime = BigDecimal(if (overTimeFee == null) 0.0 else overTimeFee)

        val surroundingFee: Double? = mBinding.tvUseCarSurroundingFeeValue.getText().toString().toDoubleOrNull()
        val surrounding = BigDecimal(if (surroundingFee == null) 0.0 else surroundingFee)
        val result: BigDecimal =
            car.add(overTime).add(surrounding).setScale(2, BigDecimal.ROUND_HALF_UP)
        mBinding.tvTotalCostValue.setText(result.toString())
    }

    /**
     * Returns early without pricing rules, so no loading indicator is shown and no cost result
     * ever arrives. In that case overTime stays "0".
     */
    private fun requestCostCalculation(data: OrderDeliveryInputBean) {
        if (!data.hasCarPricingRules) {
            return
        }
        val param = HashMap<String, Any?>()
        param["orderId"] = data.orderId
        param["planTypeStr"] = "ORDER"
        param["settlementType"] = 2
        param["vehicleCode"] = data.vehicleCode
        param["enterpriseCode"] = data.enterpriseCode
        param["startTime"] = data.startTime
        param["endTime"] = data.endTime
        // Mileage is endMileage minus startMileage, rounded to two places; for example, "1250.4"
        // and "1200" give "50.40". Both strings must parse as numbers, because BigDecimal(String)
        // accepts nothing else.
        param["mileage"] = BigDecimal(data.endMileage).subtract(BigDecimal(data.startMileage))
            .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        param["timeOut"] = data.overtimeTime
        param["overKm"] = data.exceedKilometers
        // This loading indicator is dismissed in bindCostCalculation when the costCalculation
        // observable fires.
        showLoading()
        viewModel.getVehiclePricingRulesByVehicleCode(
            data.taskId, deliveryInput?.orderType, param
        )
    }

    /**
     * Loading is dismissed first. A result fills the fee views, and the watchers then recompute
     * the total from them. A missing outTotalPrice falls back to "0".
     */
    private fun bindCostCalculation(state: BaseViewModel.ResultState<OrderCostCalculationBean>?) {
        dismissLoading()

        state?.data?.let { data ->
            mBinding.tvUseCarFreeValue.text = data.totalPrice
            mBinding.tvUseCarFreeHint.setText(data.calculateDetail)
            mBinding.tvOvertimeKilometersFreeValue.text = data.outTotalPrice ?: "0"
            mBinding.tvOvertimeKilometersFreeHint.text = data.outCalculateDetail ?: "-"
            // Kept for submitOrderInfo, and shown in the use-car time hint through the
            // auto_settlement_time_x format.
            overTime = data.overTime
            mBinding.vUseCarTimeHint.text = getString(R.string.auto_settlement_time_x, overTime)
            mBinding.vUseCarTimeHint.visibility = View.VISIBLE
        }

        state?.errorMessage?.let {
            // Error code 19999 replaces the fee hint with the no-pricing-rules message in red.
            // Other error codes leave the hint unchanged.
            if (state.errorCode == 19999) {
                mBinding.tvUseCarFreeHint.setText(getString(R.string.car_no_price_roles_hint))
                mBinding.tvUseCarFreeHint.setTextColor(
                    ResourceUtils.getColor(
                        R.color.color_ff3f20
                    )
                )
            }
            dismissLoading()
        }
    }

    private fun bindTimeSharingFee(state: BaseViewModel.ResultState<TimeSharingFeeBean>) {
        // A loading state only shows the spinner and returns. Data and errors are handled on a
        // later emission.
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        // The total is set to basic plus over-km plus overtime cost, with unparseable parts
        // counted as 0. The next two setText calls fire the watchers, which replace it with the
        // use-car fee plus the over-fee plus the surrounding fee. For example, basic "10", overKm
        // "2", overTime "3" and rent mode 1 first show 15.00. With an empty surrounding fee this
        // becomes 13.00.
        state.data?.let { data ->
            val addAll = BigDecimal(
                data.basicCost?.toDoubleOrNull() ?: 0.0
            ).add(
                BigDecimal(data.overKmCost?.toDoubleOrNull() ?: 0.0)
            ).add(
                BigDecimal(data.overTimeCost?.toDoubleOrNull() ?: 0.0)
            ).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            mBinding.tvTotalCostValue.text = addAll
            mBinding.clUseCarFree.visibility = View.VISIBLE
            mBinding.tvUseCarFreeValue.text = data.basicCost ?: "0"
            if (!data.basicDetail.isNullOrEmpty()) {
                mBinding.tvUseCarFreeHint.text = data.basicDetail
            }
            // Rent mode 1 fills the over-fee row with the overtime cost and detail. Mode 2 fills
            // it with the over-kilometre cost and detail. Any other mode leaves that row as it
            // was.
            val type = deliveryInput?.vehicleRentMode ?: 0
            mBinding.tvRemainingMileageValue.text = data.residueTimeOrKm
            when (type) {
                1 -> {
                    mBinding.tvOvertimeKilometersFreeValue.text = data.overTimeCost
                    if (!data.overTimeDetail.isNullOrEmpty()) {
                        mBinding.tvOvertimeKilometersFreeHint.text =
                            data.overTimeDetail
                    }
                }

                2 -> {
                    mBinding.tvOvertimeKilometersFreeValue.text = data.overKmCost
                    if (!data.overKmDetail.isNullOrEmpty()) {
                        mBinding.tvOvertimeKilometersFreeHint.text =
                            data.overKmDetail
                    }
                }
            }
        }
        // The error toast is checked separately, so it can appear even after data was bound.
        val error = state.errorMessage
        if (error != null) {
            showErrorToast(error)
        }
    }

    /**
     * The loading state does not return early, so one emission can update the spinner and also
     * carry a result or an error.
     */
    private fun handleSubmitResult(state: MotorcadeUiState<OrderDetailsBean>) {
        if (state.isLoading) {
            showLoading()
        } else {
            dismissLoading()
        }
        // On success, the order list is refreshed for the list type mapped from orderType (0 when
        // there is no bean). The order-details screen is closed with a null payload, and the
        // activity finishes with RESULT_OK.
        if (state.processResult) {
            val event = UpdateUseCarOrderListEvent(OrderTypeMapper.toListType(deliveryInput?.orderType ?: 0))
            EventBus.getInstance()
                .getTypedObservable("refresh_use_car_order_list", UpdateUseCarOrderListEvent::class.java)
                .post(event)
            EventBus.getInstance().getObservable("close_order_details_fg").post(null)

            applicationContext.showToast("提交成功!")
            setResult(RESULT_OK)
            finish()
        }
        state.error?.let {
            applicationContext.showToast(it)
        }
    }

    /**
     * Any non-null data counts as success and closes the screen with RESULT_OK. An error message
     * is shown as a toast.
     */
    private fun handleCompleteResult(state: BaseViewModel.ResultState<Any>) {
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        state.data?.let {
            showSuccessToast("确认完成")
            setResult(RESULT_OK)
            finish()
        }
        state.errorMessage?.let {
            showErrorToast(it)
        }
    }

    /**
     * Builds the completion request for orders that are not time-sharing. Bean fields, and values
     * read back from the fee views, go into one map for orderDeliveryCompleted.
     */
    private fun submitOrderInfo(data: OrderDeliveryInputBean) {
        val params = HashMap<String, Any?>()
        params["id"] = data.orderId
        params["flowTaskId"] = data.flowTaskId
        params["endMileage"] = data.endMileage
        params["arriveTime"] = data.endTime
        // Start and end address keys are added only when that address exists. Each one sends its
        // title, its coordinate string and its detail.
        if (data.startAddress != null) {
            params["applyStartFrom"] = data.startAddress?.title
            params["applyStartFromTude"] = data.startAddress?.getLatLonPointStr()
            params["applyStartFromDetail"] = data.startAddress?.detail
        }
        if (data.endAddress != null) {
            params["applyEndPlace"] = data.endAddress?.title
            params["applyEndPlaceTude"] = data.endAddress?.getLatLonPointStr()
            params["applyEndPlaceDetail"] = data.endAddress?.detail
        }
        // Each waypoint becomes a JSONObject with its name, coordinates and detail. The key is
        // left out when the list is null or empty.
        if (data.wayList.isNullOrEmpty().not()) {
            val array = mutableListOf<JSONObject>()
            data.wayList?.forEach {
                array.add(
                    JSONObject().put("wayTo", it.title).put("lngLat", it.getLatLonPointStr())
                        .put("wayToDetail", it.detail)
                )
            }
            params["dispatchWayList"] = array
        }
        //actualPassengerNum: 实时载⼈数量
        params["actualPassengerNum"] = data.numberBus.toIntOrNull() ?: 0
        //parkCharge：停车费
        params["parkCharge"] = data.tingCheFree
        //parking:停车费说明
        params["parking"] = data.tingCheFreeRemark
        //hotelExpense:住宿费
        params["hotelExpense"] = data.zhuSuFree
        //stay:住宿费说明
        params["stay"] = data.zhuSuFreeRemark
        //roadBridgeToll:过路桥费
        params["roadBridgeToll"] = data.guoLuQiaoFree
        //tolls:过路桥费说明
        params["tolls"] = data.guoLuQiaoFreeRemark
        params["fuelCharge"] = data.ranYouFree
        params["fuelCosts"] = data.ranYouFreeRemark
        params["travelAllowance"] = data.chaiBuFree
        params["difference"] = data.chaiBuFreeRemark
        params["carWashFee"] = data.xiCheFree
        params["washFee"] = data.xiCheFreeRemark
        params["otherCharge"] = data.otherFree
        params["other"] = data.qiTaFreeRemark
        //vehicleAllCost:车辆全周期费用
        params["vehicleAllCost"] = mBinding.tvUseCarSurroundingFeeValue.text.toString()
        //actualOilWear:实际油耗
        params["actualOilWear"] =
            String.format(
                "%.1f",
                (data.vehicleOilCost?.toDoubleOrNull() ?: 0.0) / 100.0 * (data.orderMileage.toDoubleOrNull() ?: 0.0)
            )

        // With pricing rules, the displayed fees are sent. Each formula is sent only when its hint
        // differs from the default placeholder string, so an unfilled hint is left out.
        if (data.hasCarPricingRules) {
            // 用车费用
            params["baseFee"] = mBinding.tvUseCarFreeValue.text.toString()
            if (mBinding.tvUseCarFreeHint.text.toString() != getString(R.string.default_all_value)) {
                params["settlementBaseFeeFormula"] =
                    mBinding.tvUseCarFreeHint.text.toString()
            }
            // 超时超公里费用（元）
            params["settlementOverFee"] = mBinding.tvOvertimeKilometersFreeValue.text.toString()
            if (mBinding.tvOvertimeKilometersFreeHint.text.toString() != getString(R.string.default_all_value)) {
                params["settlementOverFeeFormula"] =
                    mBinding.tvOvertimeKilometersFreeHint.text.toString()
            }
            if (data.isShowOvertime) {
                params["timeoutTime"] = data.overtimeTime
            }
            params["overTime"] = overTime
            if (data.isShowExceedKilometers) {
                params["overKilometers"] = data.exceedKilometers
            }
        } else {
            //overtimeFee:超时费
            params["overtimeFee"] = data.overTimeFree
            //超公里费
            params["overtimeMillageFee"] = data.overMilFree
        }

        //totalExpense:总费用
        params["totalExpense"] = mBinding.tvTotalCostValue.getText().toString()
        viewModel.orderDeliveryCompleted(params)
    }

    /**
     * A use type of null or anything other than 2 finishes the order at once with the photos. Type
     * 2 first shows the payment dialog, and its confirm passes payType and orderNo along. The
     * listener is attached only when the dialog is first built, so it keeps the fileList from that
     * first call.
     */
    private fun submitWithPhotos(useProperty: Int?, fileList: List<File>) {
        if (useProperty == null || useProperty != 2) {
            viewModel.onFinishTimeSharingOrder(deliveryInput, fileList = fileList)
        } else {
            if (null == paymentDialog) {
                paymentDialog = OrderPaymentDialog()
                paymentDialog!!.setOnConfirmListener { payType, orderNo ->
                    viewModel.onFinishTimeSharingOrder(
                        deliveryInput,
                        payType,
                        orderNo, fileList
                    )
                }
            }
            paymentDialog?.display(supportFragmentManager)
        }
    }

    /**
     * Each tap flips the hint between shown and gone. The text is set by rent mode 1 or 2, and any
     * other mode keeps the previous text.
     */
    private fun updateRemainingMileageHint(v: View) {
        val type = deliveryInput?.vehicleRentMode ?: 0
        mBinding.tvRemainingMileageHint.visibility =
            if (mBinding.tvRemainingMileageHint.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE
        when (type) {
            1 -> mBinding.tvRemainingMileageHint.setText(R.string.vehicle_remaining_timeLength_hint)
            2 -> mBinding.tvRemainingMileageHint.setText(R.string.vehicle_remaining_mileage_hint)
        }
    }

}
