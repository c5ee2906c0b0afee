/*
 * Holds the delivery body being confirmed and turns it into display strings and a submit request.
 * The activity must set body first, because buildCost, commit and both sums read it through
 * body.get(). commit runs on the UI scope, calls one of two repository methods, and reports each
 * state through resultLiveData for the activity to render.
 */
package com.zalterix.vehicle.ui.order.unblocked

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.ext.toFloatOrZero
import com.zalterix.vehicle.model.bean.DispatchCost
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.body.UnimpededFinishBody
import com.zalterix.vehicle.model.repository.UnblockedRepository
import app.ui.ext.formatDecimalString

class UnblockDeliveryConfirmViewModel(private val repos: UnblockedRepository) : BaseViewModel() {
    /**
     * 待提交的送达信息。
     */
    val body = ObservableField<UnimpededFinishBody>()

    /**
     * 提交结果：加载状态、成功提示或错误信息。
     */
    val resultLiveData = MutableLiveData<ResultState<String>>()


    /**
     * 由送达信息构建费用明细
     *
     * @return 费用明细
     */
    fun buildCost(): DispatchCost {
        // Each amount is copied through formatDecimalString; fields that are null in the body stay
        // null here.
        return DispatchCost().apply {
            orderNo = body.get()?.orderNo
            totalFee = body.get()?.orderTotal?.formatDecimalString()
            parkCharge = body.get()?.parkCharge?.formatDecimalString()
            hotelExpense = body.get()?.hotelExpense?.formatDecimalString()
            roadBridgeToll = body.get()?.roadBridgeToll?.formatDecimalString()
            fuelCharge = body.get()?.fuelCharge?.formatDecimalString()
            travelAllowance = body.get()?.travelAllowance?.formatDecimalString()
            carWashFee = body.get()?.carWashFee?.formatDecimalString()
            otherCharge = body.get()?.otherCharge?.formatDecimalString()
            totalExpense = body.get()?.totalExpense?.formatDecimalString()
            // Unlike the other fields, this one falls back to "0" when totalExpense is missing.
            useCarAndSurroundingFee = totalExpense ?: "0"
        }
    }
    /**
     * 提交
     */
    fun commit(isCostEdit: Boolean) {
        launchOnUI {
            // With no body, nothing is posted, so the activity never even shows loading.
            val paramBody = body.get() ?: return@launchOnUI
            resultLiveData.value = ResultState(isLoading = true)
            // false submits the finished delivery; true submits a cost edit instead.
            val uiResult = if (!isCostEdit) {
                repos.obtainUnimpededFinish(paramBody)
            } else {
                repos.unblockedCostEdit(paramBody)
            }
            when (uiResult) {
                is UiResult.Success -> {
                    uiResult.data
                    // Both kinds of request report the same fixed success text.
                    resultLiveData.value = ResultState(data = "送达成功")
                }

                is UiResult.Error -> {
                    // The exception message can be null, in which case the activity shows no
                    // toast.
                    resultLiveData.value = ResultState(errorMessage = uiResult.exception.message)
                }
            }

        }
    }

    /**
     * 获取总里程
     */
    fun getTotalMileage(): String {
        // End minus start, each converted with toFloatOrZero. If they convert to 1250.5 and 1200,
        // the result is "50.5".
        return (body.get()?.endMileage.toFloatOrZero() - body.get()?.startMileage.toFloatOrZero()).toString()
    }
    /**
     * 获取限价与加班费之和
     */
    fun getLimitPlusOvertime(): String {
        // The limit price and overtime fee are added as Floats and returned as a String, converted
        // the same way as the mileage.
        return (body.get()?.limitPrice.toFloatOrZero() + body.get()?.overtimeFee.toFloatOrZero()).toString()
    }

}
