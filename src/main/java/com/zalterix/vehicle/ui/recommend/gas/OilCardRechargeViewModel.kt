/*
 * Sends a recharge request for one card and reports its progress as a ResultState. recharge builds
 * a string map from the amount, the time and the card id, and sets a loading state. It then calls
 * the repository in a UI coroutine and replaces that state with a success message or the
 * exception's message.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean
import com.zalterix.vehicle.model.repository.OilRepository

class OilCardRechargeViewModel(private val repos: OilRepository) : BaseViewModel() {

    var cardDetails: OilCardDetailsBean? = null

    private val rechargeResult = MutableLiveData<ResultState<String>>()
    val rechargeResultLiveData: MutableLiveData<ResultState<String>> = rechargeResult

    val amount = MutableLiveData<String?>()
    val time = MutableLiveData<String?>()

    fun recharge() {
        // This assigns value rather than posting it, so recharge must run on the main thread.
        rechargeResultLiveData.value = ResultState(
            isLoading = true
        )
        val body = hashMapOf<String, String>()
        // A null amount, time or card id becomes the text "null" through toString, and that text
        // is sent.
        body["optAmount"] = amount.value.toString()
        body["optTime"] = time.value.toString()
        body["card_id"] = cardDetails?.id.toString()
        launchOnUI {
            val result = repos.requestOilCardRecharge(body)
            when (result) {
                is UiResult.Success -> {
                    rechargeResultLiveData.value = ResultState(
                        data = "充值成功"
                    )
                }

                is UiResult.Error -> {
                    val errorMessage = result.exception.message
                    rechargeResultLiveData.value = ResultState(errorMessage = errorMessage)
                }
            }
        }
    }

}
