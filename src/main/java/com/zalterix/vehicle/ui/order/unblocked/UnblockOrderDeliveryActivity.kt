/*
 * Runs the delivery step for an order. Order details load through the view model; the screen then
 * shows a reject note from the flow list, fills the mileage, time and cost fields, and builds one
 * editable row in llFee for each supplementary fee entry. Editing a row's usage time or overtime
 * mileage calls loadGuaranteeFee with that row's index. The calculateFeeData observer uses the
 * returned position to find the same row view and list entry, writes the fees back and
 * recalculates totals, so row order in llFee has to match the supplementaryFees list. Confirm
 * checks the inputs, then opens UnblockDeliveryConfirmActivity with the body from buildFinishBody
 * and closes this screen if that result is OK.
 */
package com.zalterix.vehicle.ui.order.unblocked

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.common.ext.toBigDecimalOrZero
import com.zalterix.vehicle.databinding.ActivityUnblockOrderDeliveryBinding
import com.zalterix.vehicle.databinding.ItemDaySupplementaryFeeLayoutBinding
import com.zalterix.vehicle.model.bean.CostDetailsBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.SupplementaryFees
import app.ui.ext.parseDoubleOrZero
import app.form.DecimalInputFilter
import java.math.BigDecimal
import app.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.vehicle.utils.ResourceUtils
import app.util.DateTimeUtil
import log.LogUtils as LogUtil

/**
 * 省域通行 --- 订单送达
 */
class UnblockOrderDeliveryActivity : BaseBindingActivity<ActivityUnblockOrderDeliveryBinding>() {

    /**
     * The order number and id are always put; the cost bean and edit flag are added only when
     * given or true, so the receiver falls back to its own defaults (null, false). The default
     * orderId of 0 makes initData skip loading.
     */
    companion object {
        // 跳转订单送达
        fun launch(
            context: Context,
            orderNo: String,
            orderId: Long = 0,
            bean: CostDetailsBean? = null,
            isCostEdit: Boolean = false
        ) {
            Intent(context, UnblockOrderDeliveryActivity::class.java).apply {
                putExtra("order_no", orderNo)
                putExtra("order_id", orderId)
                bean?.let { putExtra("supplementary_fees_list", it) }
                if (isCostEdit) putExtra("is_cost_edit", isCostEdit)
            }.also { context.startActivity(it) }
        }
    }
    /**
     * This is 0 when the extra is absent, and initData then loads nothing.
     */
    private val orderId: Long by lazy { intent.getLongExtra("order_id", 0) }

    /**
     * This becomes an empty string when missing, and it is passed unchanged to every
     * loadGuaranteeFee call.
     */
    private val orderNo: String by lazy {  intent.getStringExtra("order_no") ?: ""
    }
    private val viewModel: UnblockOrderDeliveryViewModel by viewModel()
    /**
     * Created on the first tap of the delivery time field and reused after that.
     */
    private var dateTimePicker: DateTimePicker? = null// 选择器实例

    /**
     * Not used on this screen except to pass it on to the confirm screen.
     */
    private val isCostEdit:Boolean by lazy {
        intent.getBooleanExtra("is_cost_edit", false)
    }

    // 最大费用限制
    private var maxCostLimit = 999_999.99

    /**
     * Registers every observer that turns view model state into views: order details, the fee row
     * list, per-row fee results and error messages.
     */
    override fun onInitComplete() {
        viewModel.orderDetailsLive.observe(this) { resp ->
            if (resp.isLoading) {showLoading()}
            else {
                dismissLoading()
                resp.error?.let { showErrorToast(it) }
                // Keeps only flow entries at the applicant fee-confirm node that have a non-empty
                // comment, sorted by start time in ascending order.
                resp.data?.let {
                    // 驳回信息
                    val list = it.flowList?.mapNotNull { bean ->
                        val comment = bean.commont
                        when {
                            bean.flowElementProperty == "UNIMPEDED_APPLICANT_FEE_CONFIRM" && !comment.isNullOrEmpty() -> {
                                bean
                            }
                            else -> null
                        }
                    }?.sortedBy { DateTimeUtil.parseDateTime(it.startTime) }

                    // With no matching entry, the reject block's visibility is left as the layout
                    // sets it.
                    if (!list.isNullOrEmpty()){
                        // After the ascending sort, first is the entry with the earliest start
                        // time.
                        val flow = list.first()
                        if (!flow.commont.isNullOrEmpty()){
                            mBinding.flowRejectInformation.visibility = View.VISIBLE
                            mBinding.tvRejectContent.text = flow.commont
                        }else{
                            mBinding.flowRejectInformation.visibility = View.GONE
                        }
                    }

                    // The data binding is set before fillOrderDetails, which then overwrites
                    // several bound fields with task and cost values.
                    mBinding.setVariable(BR.data,it)
                    fillOrderDetails(it) }}}

        // 监听车辆补充费用详情数据变化
        viewModel.supplementaryFees.observe(this) { list ->
            renderSupplementaryFees(list)  }
        // 费用计算
        viewModel.calculateFeeData.observe(this) { state ->
            state?.data?.let {
                // Fee results are applied to the views only for use type "1". For other types they
                // are ignored, although errorMessage is still shown.
                when (viewModel.orderDetailsLive.value?.data?.applyTaskUseType) {
                    "1" -> {

                        // position is the row index that the text watchers passed to
                        // loadGuaranteeFee, so the same index selects both the row view and its
                        // list entry.
                        val item  = mBinding.llFee.getChildAt(it.position)
                        val data = viewModel.supplementaryFees.value?.get(it.position)

                        item.findViewById<TextView>(R.id.tvOutTimeFeeValue).text = it.overtimeFee
                        item.findViewById<TextView>(R.id.tvLimitFeeValue).text = it.limitPrice
                        item.findViewById<TextView>(R.id.tvFeeHint).text = "超时总里程：${it.expression ?: "0km"}"

                        val editText = item.findViewById<TextView>(R.id.etOverTimeMileageValue)
                        // An empty expression means there is no overtime mileage. The field is
                        // disabled and cleared, and the entry's mileage is forced to "0". Clearing
                        // the text does not start a new calculation, because the mileage watcher
                        // ignores empty text.
                        if (it.expression.isNullOrEmpty()){
                            // 禁用
                            editText.isEnabled = false
                            editText.hint = ResourceUtils.getString(R.string.no_overtime_mileage)
                            editText.text = null
                            data?.overtimeMileage = "0"
                        }else{
                            // 取消禁用
                            editText.hint = ResourceUtils.getString(R.string.please_enter_overtime_mileage)
                            editText.isEnabled = true
                        }
                        // Empty results are stored as "0", so these three entry fields never hold
                        // empty strings when the totals are recalculated.
                        if (it.limitPrice.isNullOrEmpty()) data?.limitPrice = "0"
                        else data?.limitPrice = it.limitPrice
                        if (it.overtimeFee.isNullOrEmpty()) data?.overtimeFee = "0"
                        else data?.overtimeFee = it.overtimeFee
                        if (it.dayTotalCost.isNullOrEmpty()) data?.dayTotalCost = "0"
                        else data?.dayTotalCost = it.dayTotalCost
                        // Totals are recalculated only after this entry has been updated, so the
                        // new row values are included.
                        viewModel.calculateTotals(viewModel.supplementaryFees.value)
                    }
                }
            }
            state?.errorMessage?.let { showErrorToast(it) }
        }
        viewModel.timeErrorMessage.observe(this) { it -> showErrorToast(it) }

        viewModel.baseInfoValid.observe(this) { }


    }

    override fun initData() {
        Logger.info("订单送达 --传参   mOrderId: ${orderId}      mOrderNo：$orderNo")

        // Details load only when an order id was passed.
        if (orderId != 0L) {viewModel.loadOrderDetails(orderId)}
        viewModel.extraFeeFlag.set(false)

    }

    override fun initView() {
        mBinding.setVariable(BR.viewModel, viewModel)
        mBinding.setVariable(BR.callback, clickListener)

        // 统一设置输入框过滤
        val filters = arrayOf<InputFilter>(DecimalInputFilter(9))
        // All seven cost inputs share the same single-filter array.
        mBinding.tvXiCheValue.filters = filters
        mBinding.tvParkingFeeValue.filters = filters
        mBinding.tvRanYouValue.filters = filters
        mBinding.tvZhuSuValue.filters = filters
        mBinding.tvChaiBuValue.filters = filters
        mBinding.tvGuoLuValue.filters = filters
        mBinding.tvOtherValue.filters = filters
    }

    // 车辆补充费用详情  EdText   item
    private fun renderSupplementaryFees(fees: List<SupplementaryFees>) {
        // Every list emission clears all rows and rebuilds them, each with new watchers bound to
        // its current index.
        mBinding.llFee.removeAllViews()
        fees.forEachIndexed { index, fee ->
            LogUtil.log("订单 费用补充   EdText   forEachIndexed: $index ")

            val bindItem = ItemDaySupplementaryFeeLayoutBinding.inflate(LayoutInflater.from(this))
            // The divider is hidden on the last row only.
            bindItem.lineFg.visibility = if (index == fees.size - 1) View.INVISIBLE else View.VISIBLE
            bindItem.root.tag = index


            bindItem.setVariable(BR.fee, fee)

            val etDepartureTimeValue =  bindItem.departureTimeValue
            etDepartureTimeValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Empty text is ignored. A value above 24 is replaced with "24", and that
                    // setText fires this watcher again. For example, typing "30" becomes "24", and
                    // the calculation then runs with "24".
                    if (s.toString().isNotEmpty()) {
                        if (!s.isNullOrEmpty() && s.toString().toBigDecimalOrZero() > BigDecimal(24)) {
                            etDepartureTimeValue.setText("24")
                        } else {
                            fee.carTime = s.toString() // 更新当前车辆补充费用详情
                            Logger.debug("省域畅通行费用计算 =>  用车时长： $s    超市里程： ${bindItem.overTimeMileageValue.text}")
                            // The request also sends this row's current mileage text and its
                            // index, so the result can be routed back to this row.
                            viewModel.loadGuaranteeFee(
                                orderNo,
                                s.toString(),
                                bindItem.overTimeMileageValue.text.toString(),
                                index
                            )
                        }
                    }
                }
            })

            bindItem.overTimeMileageValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Clearing the field neither resets overtimeMileage nor starts a calculation.
                    if (s.toString().isNotEmpty()) {
                        LogUtil.log("订单 费用补充   EdText   index: $index ")
                        fee.overtimeMileage = s.toString()// 更新当前车辆补充费用详情
                        Logger.info("省域畅通行费用计算 =>  用车时长：${bindItem.departureTimeValue.text}   超市里程： $s    ")
                        viewModel.loadGuaranteeFee(
                            orderNo,
                            etDepartureTimeValue.text.toString(),
                            s.toString(),
                            index
                        )
                    }
                }
            })
            mBinding.llFee.addView(bindItem.root)
        }
    }


    // 订单详情数据显示
    private fun fillOrderDetails(order: OrderDetailsBean) {
        // Prefilling happens only for status "85-1". For any other status, nothing below runs,
        // including the rows built from the launch extra.
        if (order.orderStatusShow != "85-1") return
        order.taskList?.firstOrNull()?.let { task ->
            if (!task.actualPassengerNum.isNullOrEmpty()) mBinding.tvDepartureTimeValue.setText(task.actualPassengerNum)
            if (!task.endMileage.isNullOrEmpty()) mBinding.tvEndMileageValue.setText(task.endMileage)
            if (!task.arriveTime.isNullOrEmpty()) mBinding.tvDeliveryTimeValue.setText(task.arriveTime)
        }
        // Every dispatch cost value is written to its field, even when that value is null.
        order.dispatchCost?.let { cost -> // 派车费用汇总

            mBinding.tvParkingFeeValue.setText(cost.parkCharge)
            mBinding.tvZhuSuValue.setText(cost.hotelExpense)
            mBinding.tvRanYouValue.setText(cost.fuelCharge)
            mBinding.tvXiCheValue.setText(cost.carWashFee)
            mBinding.tvGuoLuValue.setText(cost.roadBridgeToll)
            mBinding.tvChaiBuValue.setText(cost.travelAllowance)
            mBinding.tvOtherValue.setText(cost.otherCharge)
            mBinding.tvTotalFree.setText(cost.totalExpense)

            // Also kept in the view model, because the confirm checks read fuelCharge from there.
            viewModel.fuelCharge.value = cost.fuelCharge
        }
        // Present only when launch was given a CostDetailsBean.
        val costDetails = intent.getParcelableExtra<CostDetailsBean>("supplementary_fees_list")
        costDetails?.let {
            val detailList = it.detailList
            // The same list becomes the detail list of the finish body.
            viewModel.finishBody.detailList = detailList
            // These rows get no text watchers, unlike the rows from renderSupplementaryFees, so
            // editing them starts no calculation.
            detailList?.forEach { fees ->
                val fee = ItemDaySupplementaryFeeLayoutBinding.inflate(LayoutInflater.from(this))
                fee.setVariable(BR.fee,fees)
                fee.departureTimeValue.setText(fees.carTime)
                fee.overTimeMileageValue.setText(fees.overtimeMileage)

                // 不显示超市里程
                if (fees.expression.isNullOrEmpty()){
                    // Same rule as the fee result observer: with no expression, the mileage field
                    // is disabled, hinted and cleared.
                    fee.overTimeMileageValue.isEnabled = false
                    fee.overTimeMileageValue.hint = ResourceUtils.getString(R.string.no_overtime_mileage)
                    fee.overTimeMileageValue.text = null
                }else{
                    fee.overTimeMileageValue.hint = ResourceUtils.getString(R.string.please_enter_overtime_mileage)
                    fee.overTimeMileageValue.isEnabled = true
                }
                mBinding.llFee.addView(fee.root)
            }


            //全部费用
            it.unimpededTotalCost?.let { s ->
                // 记录总费用
                viewModel.unimpededTotalCost.value = BigDecimal.valueOf(s.toDouble())
                mBinding.tvTotalSF.setText(s.toString())
            } ?: kotlin.run { mBinding.tvTotalSF.setText("0.00") }
        }

    }

    override fun getLayoutResId() = R.layout.activity_unblock_order_delivery

    override fun immersionBarConfig(): ImmersionBar = super.immersionBarConfig().titleBar(mBinding.toolbar)

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LogUtil.log("省域畅通行  信息") // 处理返回结果
            // -1 is Activity.RESULT_OK. An OK result from the confirm screen closes this one as
            // well.
            if (result.resultCode == -1)finish()
        }

    override fun onDestroy() {
        // Unregistered before the superclass teardown.
        resultLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Fills the shared cap message with the name of the cost type that broke the limit.
     */
    private fun showMaxCostError(@StringRes costTypeRes: Int) {
        showErrorToast(getString( R.string.max_cost_error_hint, getString(costTypeRes)))
    }


    // 点击事件监听器
    private val clickListener = View.OnClickListener {
        when(it.id){
            // This id comes from a different R class than the other ids in this listener.
            com.zalterix.vehicle.hainan.R.id.btnConfirm -> { // 确认订单跳转

                val endMileage = mBinding.tvEndMileageValue.text.toString()
                // End mileage is required before any other check runs.
                if (endMileage.isEmpty()) {
                    showErrorToast("请输入结束里程")
                    return@OnClickListener
                }

                val startMileage = mBinding.tvStartMileageValue.text.toString()
                // End mileage must be strictly greater than start mileage. For example, start 1200
                // with end 1200 is rejected, and end 1200.5 passes.
                if ( endMileage.parseDoubleOrZero() <= startMileage.parseDoubleOrZero()) {
                    showErrorToast("结束里程必须需大于开始里程")
                    return@OnClickListener
                }

                // Every fee row in llFee must have a usage time. The first empty one stops the
                // confirm.
                for (i in 0 until mBinding.llFee.childCount) {
                    val fee = mBinding.llFee.getChildAt(i)
                    val  departureTimeEt= fee.findViewById<EditText>(R.id.etDepartureTimeValue)
                    // 检查用车时间
                    if (departureTimeEt.text.isEmpty()) {
                        showErrorToast("请输入用车时间")
                        return@OnClickListener
                    }
                }

                // 验证费用输入
                if (!viewModel.carWashFee.value.isNullOrEmpty() && viewModel.carWashFee.value!!.parseDoubleOrZero() > maxCostLimit) {
                    // The cap checks run in a fixed order. The first cost above maxCostLimit (for
                    // example, 1000000 against 999999.99) shows its named error and stops. Empty
                    // values skip their check.
                    showMaxCostError(R.string.text_car_wash_cost)
                    return@OnClickListener
                }
                if (!viewModel.parkCharge.value.isNullOrEmpty() && viewModel.parkCharge.value!!.parseDoubleOrZero() > maxCostLimit) {
                    showMaxCostError(R.string.text_parking_cost)
                    return@OnClickListener
                }
                // fuelCharge is the value set from the dispatch fuel charge in fillOrderDetails,
                // unless it is changed elsewhere.
                if (!viewModel.fuelCharge.value.isNullOrEmpty() && viewModel.fuelCharge.value!!.parseDoubleOrZero() > maxCostLimit) {
                    showMaxCostError(R.string.text_fuel_oil_cost)
                    return@OnClickListener
                }
                if (!viewModel.hotelExpense.value.isNullOrEmpty() && viewModel.hotelExpense.value!!.parseDoubleOrZero() > maxCostLimit) {
                    showMaxCostError(R.string.text_stay_cost)
                    return@OnClickListener
                }
                if (!viewModel.travelAllowance.value.isNullOrEmpty() && viewModel.travelAllowance.value!!.parseDoubleOrZero() > maxCostLimit) {
                    showMaxCostError(R.string.text_difference_cost)
                    return@OnClickListener
                }
                if (!viewModel.roadBridgeToll.value.isNullOrEmpty() && viewModel.roadBridgeToll.value!!.parseDoubleOrZero() > maxCostLimit) {
                    showMaxCostError(R.string.text_road_bridge_toll_cost)
                    return@OnClickListener
                }
                if (!viewModel.otherCharge.value.isNullOrEmpty() && viewModel.otherCharge.value!!.parseDoubleOrZero() > maxCostLimit) {
                    showMaxCostError(R.string.text_other_cost)
                    return@OnClickListener
                }

                // The confirm screen receives the edit flag and the finish body built at this
                // moment, and its result returns to resultLauncher.
                val intent = Intent(this, UnblockDeliveryConfirmActivity::class.java)
                    .apply {
                        putExtra("is_cost_edit", isCostEdit)
                        putExtra("bean_key", viewModel.buildFinishBody())
                    }
                resultLauncher.launch(intent)
            }
            R.id.tvDeliveryTimeValue -> { // 送达时间
                // The picker is built once and reused on later taps.
                if (dateTimePicker == null) {
                    dateTimePicker = DateTimePicker(this, object : DateTimePicker.PickerCallback {
                        override fun onTimeConfirmed(time: String) {
                            // The chosen time is stored first, then the view model recomputes the
                            // duration from it.
                            viewModel.arriveTime.value = time
                            viewModel.updateDuration(time)
                        }
                    })
                }
                dateTimePicker?.show()
            }
        }
    }

}
