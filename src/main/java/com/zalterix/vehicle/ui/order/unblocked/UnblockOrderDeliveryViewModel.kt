/*
 * Holds the form state for finishing the delivery of an unimpeded order. It loads the order, fee
 * and payee data through the repository, gathers the driver's entries in LiveData fields, and
 * keeps the derived totals and validity flags in MediatorLiveData. The order details must arrive
 * first, because the duration, the fee calculations and the validity checks all read the order's
 * start time, type or number from orderDetailsLive. Results and entries are also written into one
 * shared UnimpededFinishBody. buildFinishBody fills in the rest of that body from the current
 * field values.
 */
package com.zalterix.vehicle.ui.order.unblocked

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.ext.toBigDecimalOrZero
import com.zalterix.vehicle.common.ext.toFloatOrZero
import com.zalterix.vehicle.model.bean.CalculateFeeBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.SupplementaryFees
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.body.UnimpededFinishBody
import com.zalterix.vehicle.model.repository.UnblockedRepository
import app.vehicle.viewstate.MotorcadeUiState
import app.util.DateTimeUtil
import app.util.TextFormatter
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.WeakHashMap

class UnblockOrderDeliveryViewModel constructor(
    private val repository: UnblockedRepository,
) : BaseViewModel() {

    /**
     * applyTaskUseType values. TWO makes the validity mediators request a transfer-fee
     * calculation, and ONE turns on deliveryServiceFlag.
     */
    companion object {
        const val APPLY_TYPE_TWO = "2"

        const val APPLY_TYPE_ONE = "1"
    }

    /**
     * Only loadOrderDetails writes this field. Callers observe the read-only orderDetailsLive.
     */
    private val orderDetailsData: MutableLiveData<MotorcadeUiState<OrderDetailsBean>> = MutableLiveData()
    val orderDetailsLive: LiveData<MotorcadeUiState<OrderDetailsBean>> = orderDetailsData

    /**
     * Holds one row per calendar day that the trip spans. updateDuration builds the rows when
     * deliveryServiceFlag is true.
     */
    val supplementaryFees: MutableLiveData<List<SupplementaryFees>> = MutableLiveData()

    /**
     * Shared by loadTransferFee and loadGuaranteeFee. Each success posts the CalculateFeeBean, and
     * each failure posts the exception message.
     */
    val calculateFeeData: MutableLiveData<ResultState<CalculateFeeBean>> = MutableLiveData()

    /**
     * 实际乘车人数
     */
    val actualPassengerNum: MutableLiveData<String> = MutableLiveData()

    /**
     * 结束里程
     */
    val endMileage: MutableLiveData<String> = MutableLiveData()

    /**
     * 到达时间
     */
    val arriveTime: MutableLiveData<String> = MutableLiveData()

    /**
     * 备注
     */
    val feeRemark: MutableLiveData<String> = MutableLiveData()

    /**
     * 时间时长
     */
    val durationText: MutableLiveData<String> = MutableLiveData()

    /**
     * 油费
     */
    val fuelCharge: MutableLiveData<String> = MutableLiveData()

    /**
     * 停车费
     */
    val parkCharge: MutableLiveData<String> = MutableLiveData()

    /**
     * One of the seven fee strings that totalExpense sums and that buildFinishBody copies into the
     * body.
     */
    val hotelExpense: MutableLiveData<String> = MutableLiveData()

    /**
     * 过路过桥费
     */
    val roadBridgeToll: MutableLiveData<String> = MutableLiveData()

    /**
     * One of the seven fee strings that totalExpense sums and that buildFinishBody copies into the
     * body.
     */
    val travelAllowance: MutableLiveData<String> = MutableLiveData()

    /**
     * 洗车费
     */
    val carWashFee: MutableLiveData<String> = MutableLiveData()

    /**
     * 其他费用
     */
    val otherCharge: MutableLiveData<String> = MutableLiveData()

    /**
     * 总费用
     */
    val totalExpense: MediatorLiveData<BigDecimal> = MediatorLiveData<BigDecimal>().apply {
        // The array index is the key into latest, so each source owns one slot, and a later value
        // overwrites the earlier one.
        val sources = arrayOf<LiveData<String>>(fuelCharge, parkCharge, hotelExpense, roadBridgeToll, travelAllowance, carWashFee, otherCharge)
        // 记录每个数据源的最新值，任一变化时重新汇总
        val latest = WeakHashMap<Int, String?>()
        // Seeding from source.value lets the first sum include fields that already hold a value
        // before any change arrives.
        sources.forEachIndexed { index, source ->
            latest[index] = source.value
            addSource(source) { changed ->
                latest[index] = changed
                // Text that is not a number yet, such as a lone point, counts as zero. For example,
                // fuel "12.5" and park "3" give 15.50, since the scale of the sum is the larger of
                // the two scales.
                var totalCal = BigDecimal("0.00")
                // Every change re-adds all slots from zero rather than applying a delta, so the
                // order of updates does not matter.
                for (s in latest.values.toTypedArray()) {
                    if (!s.isNullOrEmpty()) {
                        totalCal = totalCal.add(s.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                    }
                }
                // Writes to the mediator itself from inside the apply block, not to the changed
                // source.
                this@apply.value = totalCal
            }
        }
    }

    /**
     * 收款人
     */
    val payeeName: MutableLiveData<String> = MutableLiveData()

    /**
     * 纳税人识别号
     */
    val payeeDutyParagraph: MutableLiveData<String> = MutableLiveData()

    /**
     * 地址、电话
     */
    val payeeAddressPhone: MutableLiveData<String> = MutableLiveData()

    /**
     * 银行账号
     */
    val payeeBankAccount: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts at 0 so that orderTotal has a number for this term before any fee calculation. Later
     * it is replaced by dayTotalCost from loadTransferFee or by the sum from calculateTotals.
     */
    val unimpededTotalCost: MutableLiveData<BigDecimal> = MutableLiveData(BigDecimal("0"))

    /**
     * Sums the driver-entered expenses and the calculated unimpeded cost. For example, a
     * totalExpense of 15.50 and a cost of 120 give 135.50. Null slots are skipped, so either term
     * alone still produces a total.
     */
    val orderTotal: MediatorLiveData<BigDecimal> = MediatorLiveData<BigDecimal>().apply {
        val sources = arrayOf<LiveData<BigDecimal>>(totalExpense, unimpededTotalCost)
        val latest = WeakHashMap<Int, BigDecimal?>()
        sources.forEachIndexed { index, source ->
            latest[index] = source.value
            addSource(source) { changed ->
                latest[index] = changed
                var total = BigDecimal("0.0")
                for (fee in latest.values.toTypedArray()) {
                    if (fee != null) {
                        total = total.add(fee)
                    }
                }
                this@apply.value = total
            }
        }
    }

    /**
     * 自定义补充费用时间
     */
    val supplementaryFeeDate: ObservableField<String> = ObservableField()

    /**
     * When false, updateDuration shows an elapsed-time text. When true, it builds per-day rows
     * instead. loadOrderDetails sets finishBody.deliveryService to the opposite of this flag.
     */
    val deliveryServiceFlag: ObservableField<Boolean> = ObservableField(false)

    /**
     * 额外费用明细
     */
    val extraFeeFlag: ObservableField<Boolean> = ObservableField()

    /**
     * 构建[UnimpededFinishBody]对象
     */
    val finishBody by lazy {
        // Created once and reused. loadOrderDetails, loadTransferFee and calculateTotals store
        // values here before buildFinishBody adds the rest, so a later write to a field replaces
        // an earlier one.
        UnimpededFinishBody()
    }


    /**
     * True only when all seven required text fields are non-empty. For type TWO, each change that
     * leaves the form valid also starts a transfer-fee request.
     */
    val formValid = MediatorLiveData<Boolean>().apply {
        val sources = arrayOf<LiveData<String>>(arriveTime, actualPassengerNum, endMileage, payeeName, payeeDutyParagraph, payeeAddressPhone, payeeBankAccount)
        val latest = WeakHashMap<Int, String?>()
        sources.forEachIndexed { index, source ->
            latest[index] = source.value
            addSource(source) { changed ->
                latest[index] = changed
                val isValid = latest.values.toTypedArray().all { text -> text.isNullOrEmpty().not() }

                // The type is read from the current order details, so before they load it is null
                // and no request is made.
                val type = orderDetailsLive.value?.data?.applyTaskUseType
                if (type == APPLY_TYPE_TWO && isValid) {
                    val orderNo = orderDetailsLive.value?.data?.orderNo
                    loadTransferFee(orderNo.toString())
                }

                this@apply.value = isValid
            }
        }
    }

    /**
     * Covers only the three trip fields. For type TWO, a request starts whenever a passenger count
     * exists, even if the time or mileage is still empty. Because arriveTime, actualPassengerNum
     * and endMileage also feed formValid, a single change can start two requests while both
     * mediators are observed.
     */
    val baseInfoValid = MediatorLiveData<Boolean>().apply {
        val sources = arrayOf<LiveData<String>>(arriveTime, actualPassengerNum, endMileage)
        val latest = WeakHashMap<Int, String?>()
        sources.forEachIndexed { index, source ->
            latest[index] = source.value
            addSource(source) { changed ->
                latest[index] = changed
                val isValid = latest.values.toTypedArray().all { text -> text.isNullOrEmpty().not() }

                val type = orderDetailsLive.value?.data?.applyTaskUseType
                if (type == APPLY_TYPE_TWO) {
                    val num = actualPassengerNum.value
                    if (num.isNullOrEmpty().not()) {
                        val orderNo = orderDetailsLive.value?.data?.orderNo
                        loadTransferFee(orderNo.toString())
                    }
                }

                this@apply.value = isValid
            }
        }
    }

    val timeErrorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Payee fields are fetched at creation, and they fill in asynchronously whenever the
     * repository answers.
     */
    init {
        loadBillingInformation()
    }

    fun loadOrderDetails(id: Long) {
        // The loading state is posted synchronously, before the coroutine starts.
        orderDetailsData.value = MotorcadeUiState(isLoading = true)
        /**
         * 设置进入页面的时间
         */
        launchOnUI {
            when (val result = repository.orderDetailsData(id)) {
                is UiResult.Success -> {
                    val bean = result.data
                    // The order is published before arriveTime is set, because setting arriveTime
                    // can trigger the validity mediators, and updateDuration reads the start time
                    // from orderDetailsLive.
                    orderDetailsData.value = MotorcadeUiState(isLoading = false, data = bean)

                    if (bean != null) {
                        // Defaults the arrival time to the current moment, so the duration is
                        // measured up to now.
                        arriveTime.value = DateTimeUtil.formatDateTime(System.currentTimeMillis())

                        if (bean.applyTaskUseType == APPLY_TYPE_ONE) {
                            deliveryServiceFlag.set(true)
                        }

                        // deliveryService ends up false for type ONE and true otherwise, since the
                        // flag is only ever set to true here.
                        finishBody.deliveryService = deliveryServiceFlag.get() == false

                        // Orders whose orderStatusShow is "85-1" get no duration or day rows at
                        // load time.
                        if (bean.orderStatusShow != "85-1") {
                            updateDuration(arriveTime.value.toString())
                        }
                    }
                }

                is UiResult.Error -> orderDetailsData.value = MotorcadeUiState(isLoading = false, errorMsg = result.exception.message)
            }
        }
    }

    fun loadTransferFee(orderNo: String) {
        // Returns without a request until the mileage, passenger count, order and arrival time all
        // hold a value. An empty string still passes this null check.
        if (endMileage.value == null || actualPassengerNum.value == null) {
            return
        }

        if (orderDetailsLive.value?.data == null || arriveTime.value == null) {
            return
        }

        launchOnUI {
            val hashMap = HashMap<String, Any>()
            hashMap["orderNo"] = orderNo
            // Start mileage and start-off time come from the loaded order, and the other fields
            // come from the form. Null values are left out of the map instead of being sent.
            orderDetailsLive.value?.data?.getStartMil()?.let {
                hashMap["startMileage"] = it
            }
            endMileage.value?.let {
                hashMap["endMileage"] = it
            }
            orderDetailsLive.value?.data?.getStartOffTime()?.let {
                hashMap["startOffTime"] = it
            }
            arriveTime.value?.let {
                hashMap["arriveTime"] = it
            }
            actualPassengerNum.value?.let {
                hashMap["actualPassengerNum"] = it
            }

            when (val result = repository.obtainUnimpededCalculate(hashMap)) {
                is UiResult.Success -> {
                    val bean = result.data
                    if (bean != null) {
                        calculateFeeData.value = ResultState(data = bean)

                        if (bean.dayTotalCost.isNullOrEmpty().not()) {
                            val value = bean.dayTotalCost?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                            unimpededTotalCost.value = value
                            // The value is stored as a Double string, so "120" becomes "120.0".
                            // buildFinishBody later overwrites it with the BigDecimal text.
                            finishBody.unimpededTotalCost = value.toDouble().toString()
                        }

                        if (bean.chargeConfigDetailList.isNullOrEmpty().not()) {
                            // Only the first detail with chargeType 0 is used. The lambda returns
                            // "X" plus the passenger count and 人 for the actualPassengerNum key
                            // (for example "X3人"), and a lone "X" for any other key.
                            bean.chargeConfigDetailList.firstOrNull { it.chargeType == 0 }?.let {
                                finishBody.expression = TextFormatter.formatText(it.expression) { key ->
                                    "X" + if (key == "actualPassengerNum") actualPassengerNum.value + "人" else ""
                                }
                            }
                        }
                    }
                }

                is UiResult.Error -> calculateFeeData.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    fun updateDuration(endTime: String) {
        // Returns without any effect when the order or its start-off time is missing. Both times
        // are parsed at minute precision.
        val startTime = orderDetailsLive.value?.data?.getStartOffTime() ?: return
        val startCal = DateTimeUtil.parseMinuteMillis(startTime).let(::Date)
        val endCal = DateTimeUtil.parseMinuteMillis(endTime).let(::Date)

        // 结束时间不大于开始时间时给出错误提示
        if (endCal.after(startCal).not()) {
            // An equal start and end also lands here, because after() is strict.
            timeErrorMessage.value = "结束时间不能小于开始时间"
            return
        }

        if (deliveryServiceFlag.get() == false) {
            val timeString = (endCal.time - startCal.time).let {
                // Equals 86,400,000 ms. A gap of 90,000,000 ms splits into 1天 plus the text for
                // 3,600,000 ms. A gap of exactly one day is not greater, so it is formatted whole
                // as a time of day.
                val oneDayMillis = 24 * 60 * 60 * 1000
                if (it > oneDayMillis) {
                    val day = it / oneDayMillis
                    val timeOfDay = it - day * oneDayMillis
                    "${day}天${DateTimeUtil.formatTimeOfDay(timeOfDay)}"
                } else {
                    DateTimeUtil.formatTimeOfDay(it)
                }
            }
            durationText.value = timeString
            return
        }

        // Each added day keeps the start's time of day. For start 30 Mar 10:00 and end 1 Apr
        // 08:00, the list holds 30 Mar, 31 Mar and 1 Apr 10:00. The loop stops when 1 Apr 10:00 is
        // no longer before the end.
        val startCalendar = Calendar.getInstance().also { it.time = startCal }
        val endCalendar = Calendar.getInstance().also { it.time = endCal }

        val timeList = ArrayList<Long>()
        timeList.add(startCal.time)

        // 从开始日期起逐天向后推进，记录经过的每一天
        while (endCalendar.after(startCalendar)) {
            // 开始日期的日与结束日期的日相同时停止循环
            if (startCalendar.get(Calendar.DAY_OF_MONTH) == endCalendar.get(Calendar.DAY_OF_MONTH)) break
            // The stop test compares only the day of the month, and a start and end on the same
            // day yield a single row.
            startCalendar.add(Calendar.DATE, 1)
            timeList.add(startCalendar.time.time)
        }

        val dayList = ArrayList<SupplementaryFees>()
        for (time in timeList) {
            val text = DateTimeUtil.formatMonthDay(time)
            dayList.add(
                SupplementaryFees(text, "", "", "", "").also {
                    it.costDate = DateTimeUtil.formatDateTime(time)
                }
            )
        }

        supplementaryFees.value = dayList

        // For example, "03-30-04-01" would be built if formatMonthDay gave "03-30". The exact text
        // depends on that format.
        val text = "${DateTimeUtil.formatMonthDay(startCal.time)}-${DateTimeUtil.formatMonthDay(endCal.time)}"
        supplementaryFeeDate.set(text)

    }

    /**
     * Recomputes the unimpeded cost from the edited day rows. The sum of limitPrice and
     * overtimeFee replaces unimpededTotalCost, which then flows into orderTotal. A null list gives
     * zero sums and a null detailList.
     */
    fun calculateTotals(list: List<SupplementaryFees>?) {
        var baseAmount = BigDecimal(0)
        var additionalAmount = BigDecimal(0)
        // Mileage and hours are summed as Float, so "1.5" and "2" give 3.5, stored as "3.5".
        var mileageTraveled = 0f
        var timeElapsed = 0f

        list?.forEach {
            baseAmount = baseAmount.add(it.limitPrice.toBigDecimalOrZero())
            additionalAmount = additionalAmount.add(it.overtimeFee.toBigDecimalOrZero())
            mileageTraveled += it.overtimeMileage.toFloatOrZero()
            timeElapsed += it.carTime.toFloatOrZero()
        }

        val totalCost = baseAmount + additionalAmount
        unimpededTotalCost.value = totalCost
        finishBody.limitPrice = baseAmount.toString()
        finishBody.overtimeFee = additionalAmount.toString()
        finishBody.overtimeMileage = mileageTraveled.toString()
        finishBody.carTime = timeElapsed.toString()
        finishBody.detailList = list
    }

    fun buildFinishBody(): UnimpededFinishBody {
        // Copies the current form values over the body's earlier contents. If the order has not
        // loaded, the order fields become null.
        val orderBean = orderDetailsLive.value?.data

        // 其他参数配置
        finishBody.orderNo = orderBean?.orderNo
        finishBody.startMileage = orderBean?.getStartMil()
        finishBody.parkCharge = parkCharge.value
        finishBody.hotelExpense = hotelExpense.value
        finishBody.roadBridgeToll = roadBridgeToll.value
        finishBody.fuelCharge = fuelCharge.value
        finishBody.travelAllowance = travelAllowance.value
        finishBody.carWashFee = carWashFee.value
        finishBody.otherCharge = otherCharge.value
        // Falls back to "0" when the mediator has not computed a sum yet.
        finishBody.totalExpense = totalExpense.value?.toString() ?: "0"
        finishBody.actualPassengerNum = actualPassengerNum.value

        finishBody.endMileage = endMileage.value
        // 到达时间
        finishBody.arriveTime = arriveTime.value

        finishBody.payeeDutyParagraph = payeeDutyParagraph.value
        finishBody.payeeName = payeeName.value
        finishBody.payeeAddressPhone = payeeAddressPhone.value
        finishBody.payeeBankAccount = payeeBankAccount.value
        finishBody.supplementaryFeeDate = supplementaryFeeDate.get()

        // Replaces any string stored by loadTransferFee with the BigDecimal text of the current
        // cost.
        finishBody.unimpededTotalCost = unimpededTotalCost.value.toString()
        finishBody.flowTaskId = orderBean?.currentFlowTaskId
        finishBody.orderTotal = orderTotal.value.toString()

        return finishBody
    }

    /**
     * Computes the fee for one day row. An empty carTime returns at once, and a missing mileage is
     * sent as "0".
     */
    fun loadGuaranteeFee(orderNo: String, carTime: String, overtimeMileage: String?, index: Int) {
        if (carTime.isEmpty()) {
            return
        }

        launchOnUI {
            val mileage = if (overtimeMileage.isNullOrEmpty()) "0" else overtimeMileage
            val hashMap = HashMap<String, Any>()
            hashMap["orderNo"] = orderNo
            hashMap["carTime"] = carTime
            hashMap["overtimeMileage"] = mileage
            when (val result = repository.obtainUnimpededCalculate(hashMap)) {
                is UiResult.Success -> {
                    val bean = result.data
                    if (bean != null) {
                        // position records which row asked. Both this method and loadTransferFee
                        // post to calculateFeeData, so position marks the results that come from
                        // here.
                        bean.position = index
                        bean.overtimeMileage = mileage
                        bean.carTime = carTime

                        // Uses the first detail with chargeType 2. The lambda returns, for
                        // example, "5km X " for the overtimeMileage key and nothing for other
                        // keys. expression is null when no such detail exists.
                        bean.expression = bean.chargeConfigDetailList.firstOrNull { it.chargeType == 2 }?.let {
                            TextFormatter.formatText(it.expression) { key ->
                                if (key == "overtimeMileage") "${mileage}km X " else ""
                            }
                        }

                        calculateFeeData.value = ResultState(data = bean)
                    }
                }

                is UiResult.Error -> calculateFeeData.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }


    /**
     * 获取收款信息
     */
    fun loadBillingInformation() {
        launchOnUI {
            when (val result = repository.obtainBillingInformation()) {
                is UiResult.Success -> {
                    // A null payload leaves the payee fields as they were. Filling them in can
                    // make formValid true once the other fields are set.
                    result.data?.let { bean ->
                        payeeName.value = bean.payName
                        payeeDutyParagraph.value = bean.dutyParagraph
                        payeeAddressPhone.value = bean.addressPhone
                        payeeBankAccount.value = bean.bankAccount
                    }
                }

                is UiResult.Error -> {
                    result.exception.message
                }
            }
        }
    }
}
