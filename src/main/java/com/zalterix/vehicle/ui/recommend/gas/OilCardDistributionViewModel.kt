/*
 * Loads the secondary cards of a main card and submits a distribution from the main card to one
 * secondary card. Results are published as ResultState through read-only LiveData. Each call first
 * posts a loading state, then awaits the repository inside launchOnUI and posts either the data or
 * the exception message. cardDetails must be assigned before distributing, because it supplies
 * masterCardId and is updated locally after a successful distribution.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.OilViceCard
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean
import com.zalterix.vehicle.model.repository.OilRepository
import app.session2.UserSession
import app.util.DateTimeUtil

/**
 * 加油卡分配
 */
class OilCardDistributionViewModel(private val repos: OilRepository) : BaseViewModel() {
    private val listLiveData: MutableLiveData<ResultState<List<OilViceCard>>> = MutableLiveData()
    val listData: LiveData<ResultState<List<OilViceCard>>> = listLiveData
    private val resultLiveData: MutableLiveData<ResultState<String>> = MutableLiveData()
    val resultData: LiveData<ResultState<String>> = resultLiveData
    /**
     * This holds the activity's own instance rather than a copy, so the balance update below is
     * visible to the activity.
     */
    var cardDetails: OilCardDetailsBean? = null

    /**
     * 主卡的副卡列表
     */
    fun getMainCardSubCardList(mainCardId: String?) {
        listLiveData.value = ResultState(isLoading = true)
        launchOnUI {
            // A null id is sent as an empty string.
            when (val result = repos.requestMainCardSubCardList(mainCardId ?: "")) {
                is UiResult.Success -> {
                    listLiveData.value = ResultState(data = result.data)
                }
                is UiResult.Error -> {
                    listLiveData.value = ResultState(errorMessage = result.exception.message)
                }
            }
        }
    }

    /**
     * 加油卡分配
     */
    fun requestOilCardDistributeRecord(item: OilViceCard, amount: String?) {
        resultLiveData.value = ResultState(isLoading = true)
        launchOnUI {
            val forms = HashMap<String, String>().apply {
                this["masterCardId"] = "${cardDetails?.id}"
                this["viceCardId"] = "${item.id}"
                this["optAmount"] = "${amount}"
                // The operation time is the current clock, formatted by DateTimeUtil.formatMinute.
                this["optTime"] = DateTimeUtil.formatMinute(System.currentTimeMillis())
                this["optPersonId"] = "${UserSession.getUserBean()?.userId}"
                this["optPersonName"] = "${UserSession.getUserBean()?.name}"
            }
            val items = HashMap<String, List<Map<String, String>>>().apply {
                // The single form is wrapped in a one-element list under "formList".
                this["formList"] = arrayListOf(forms)
            }
            when (val result = repos.requestOilCardDistributeRecord(items)) {
                is UiResult.Success -> {
                    cardDetails?.let {
                        // Example: a balance of "500.0" with an amount of "120" gives 380.0,
                        // stored as "380.0". If either value fails to parse, or the amount is
                        // null, the balance becomes null.
                        it.cardBalance = amount?.toDoubleOrNull()?.let { amountValue ->
                            it.cardBalance?.toDoubleOrNull()
                                ?.minus(amountValue)
                        }?.toString()
                    }
                    // Posted after the balance change, so the observer's rebinding shows the new
                    // value.
                    resultLiveData.value = ResultState(data = "分配成功")
                }
                is UiResult.Error -> {
                    resultLiveData.value = ResultState(errorMessage = result.exception.message)
                }
            }
        }
    }
}
