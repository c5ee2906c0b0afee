/*
 * Holds the state of the screen: the picked time and amount, a stream of form items and a stream
 * of save results. queryingMasterCardInfo fetches the master card through the repository. On
 * success it hands the result to buildDynamicFormData, which builds the form list and posts it.
 * zentaDorRingSave sends the card ids together with the stored time and amount, then posts success
 * or the error message. All work runs inside launchOnIO, so every result is delivered with
 * postValue.
 */
package com.zalterix.vehicle.ui.recommend.refueling.oilcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.form2.FormItem
import app.zentador.repository.ZentaDorRepository
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.base.BaseViewModel.TypedResultState
import com.zalterix.vehicle.model.bean.OilViceCard
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean

class OilCardRingStorageViewModel(private val zentaDorRepo: ZentaDorRepository) : BaseViewModel() {

    /**
     * Both fields are set only by the activity and stay null until the user acts. zentaDorRingSave
     * reads them when the request is built.
     */
    var circleTime: String? = null
    var circleAmount: String? = null

    private val formDataState = MutableLiveData<ResultState<List<FormItem>>>()
    val formData: LiveData<ResultState<List<FormItem>>> get() = formDataState

    private val saveState = MutableLiveData<TypedResultState<Any>>()
    val saveResult: LiveData<TypedResultState<Any>> get() = saveState

    /**
     * Builds six items in display order. Four are type 1 rows that show the card numbers and
     * balances; a balance falls back to "0" when its bean or field is null. These are followed by
     * a type 2 time item and a type 3 amount item, both required and keyed to match the activity's
     * callbacks. The amount is capped at 999999.99.
     */
    fun buildDynamicFormData(masterCardInfo: OilCardDetailsBean?, subCardInfo: OilViceCard?) {
        launchOnIO {
            val formList = mutableListOf<FormItem>()
            // 主卡号
            formList.add(
                FormItem.FormItemBuilder()
                    .withTitle(ResourceUtils.getString(R.string.master_card_no))
                    .withFormType(1)
                    .withTitleTextColor(R.color.color_999999)
                    .withShowText(masterCardInfo?.cardNo)
                    .build()
            )
            // 主卡余额
            formList.add(
                FormItem.FormItemBuilder()
                    .withTitle(ResourceUtils.getString(R.string.current_balance))
                    .withFormType(1)
                    .withUnitText(ResourceUtils.getString(R.string.yuan))
                    .withShowText(masterCardInfo?.cardBalance ?: "0")
                    .build()
            )
            // 副卡号
            formList.add(
                FormItem.FormItemBuilder()
                    .withTitle(ResourceUtils.getString(R.string.sub_card_no))
                    .withFormType(1)
                    .withShowText(subCardInfo?.cardNo)
                    .build()
            )
            // 副卡余额
            formList.add(
                FormItem.FormItemBuilder()
                    .withTitle(ResourceUtils.getString(R.string.current_balance))
                    .withFormType(1)
                    .withUnitText(ResourceUtils.getString(R.string.yuan))
                    .withShowText(subCardInfo?.cardBalance ?: "0")
                    .build()
            )
            // 圈存时间
            formList.add(
                FormItem.FormItemBuilder()
                    .withTitle(ResourceUtils.getString(R.string.encircled_storage_time))
                    .withFormKey("circleTime")
                    .withRequired(true)
                    .withFormType(2)
                    .withHintText(ResourceUtils.getString(R.string.please_select_encircled_storage_time))
                    .build()
            )
            // 圈存金额
            formList.add(
                FormItem.FormItemBuilder()
                    .withTitle(ResourceUtils.getString(R.string.encircled_storage_amount))
                    .withFormKey("circleAmount")
                    .withRequired(true)
                    .withFormType(3)
                    .withInputType(2)
                    .withUnitText(ResourceUtils.getString(R.string.yuan))
                    .withHintText(ResourceUtils.getString(R.string.please_input_encircled_storage_amount))
                    .withMaxValue(999999.99)
                    .build()
            )
            // Only data is set, so the activity fills the form.
            formDataState.postValue(ResultState(data = formList))
        }
    }

    /**
     * 圈存
     *
     */
    fun zentaDorRingSave(card: OilViceCard?) {
        launchOnIO {
            // A null card leaves the id, masterCardId and cardType entries null in the map.
            val paramMap = hashMapOf<String, Any?>().apply {
                put("cardId", card?.id)
                put("masterCardId", card?.masterCardId)
                put("cardType", card?.cardType)
                put("optType", 1) // 圈存
                // Appends seconds to the picked value; for example "10:30" becomes "10:30:00".
                put("circleTime", "$circleTime:00")
                put("circleAmount", circleAmount)
            }
            when (val result = zentaDorRepo.saveZentaDorRing(paramMap as MutableMap<String, Any>)) {
                is UiResult.Success -> {
                    // Success always posts true, whatever the repository returns; the activity
                    // checks only that data is non-null.
                    saveState.postValue(TypedResultState(data = true))
                }

                is UiResult.Error -> {
                    // The exception's message becomes the error text; if it is null, onSaveResult
                    // reacts to neither branch.
                    saveState.postValue(TypedResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * 查询主卡的详情
     *
     */
    fun queryingMasterCardInfo(card: OilViceCard?) {
        launchOnIO {
            // The master card is looked up by the sub card's masterCardId. On success, a second
            // launchOnIO in buildDynamicFormData builds and posts the form.
            when (val result = zentaDorRepo.queryOilCardInfo(card?.masterCardId)) {
                is UiResult.Success -> {
                    buildDynamicFormData(result.data, card)
                }

                is UiResult.Error -> {
                    // Only the error is posted, so the activity dismisses loading and leaves the
                    // form empty.
                    formDataState.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

}
