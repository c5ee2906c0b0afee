/*
 * Runs a fuel card registration form. At construction it puts a fixed list of row settings into
 * formData and asks the repository for bound vehicles and cardholders. The screen fills the rows
 * and sets the selection fields (selectedCardholder, unitLinkRequired, bindingCars,
 * enterpriseCodes), then calls checkRegistration. That method checks the rows in order and asks
 * the repository whether the card number already exists. Only when the answer is empty does it run
 * commitOilCardData, which flattens rows and selections into a map for the registration request.
 * Loading, error text and success text are all published through message as a ResultState.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.CardholderBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.OilRepository
import com.zalterix.vehicle.model.request.CarItemRequest
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowType

class GasCardRegistrationViewModel(private val repos : OilRepository): BaseViewModel(){

    val formData: ObservableField<RowGroup> = ObservableField()

    /**
     * Single outlet for every outcome of validation and the two network calls. A ResultState
     * carries loading, an error text or the success text.
     */
    private val mutableMessage= MutableLiveData<ResultState<String>>()
    val message= mutableMessage

    /**
     * These alias repository state, so results of loadBindingCarAndCardholders arrive here rather
     * than as return values.
     */
    val bindingCarList= repos.carListState
    val cardholderList= repos.cardholderState
    /**
     * Read only when the cardHolder row's fieldValue is "1". It is then required by
     * checkRegistration and posted by commitOilCardData.
     */
    var selectedCardholder: CardholderBean? = null
    var unitLinkRequired: Boolean = false
    /**
     * Filled by the screen. Only these cars are posted for the bandVehicleCode row. That row's own
     * value is never sent.
     */
    val bindingCars= arrayListOf<BindingCar>()
    /**
     * Must hold at least one code whenever unitLinkRequired is true, or checkRegistration stops.
     */
    val enterpriseCodes= arrayListOf<String>()

    init {
        // Row order matters: checkRegistration reports only the first failing row, and
        // commitOilCardData writes keys in this order.
        val dataList: ArrayList<RowSetting> = arrayListOf(
            RowSetting.Builder()
                .withTitle("加油卡号")
                .withRequired(true)
                .withEditable(true)
                .withRowType(RowType.EDIT)
                .withHint("请输入加油卡号")
                .withFieldName("cardNo")
                .withEditLength(50)
                .withClickable(true)
                .build(),
            RowSetting.Builder()
                .withTitle("余额")
                .withRequired(true)
                .withRowType(RowType.EDIT_NUMBER_DECIMAL)
                .withUnit("元")
                .withHint("请输入余额")
                .withFieldName("card_Balance")
                .withEditLength(7)
                .build(),
            RowSetting.Builder()
                .withTitle("持卡人")
                .withRequired(true)
                .withRowType(RowType.CUSTOM)
                .withFieldName("cardHolder")
                .build(),
            RowSetting.Builder()
                .withTitle("个人专属")
                .withRequired(true)
                .withRowType(RowType.CUSTOM)
                .withFieldName("isPersonal")
                .build(),
            RowSetting.Builder()
                .withTitle("绑定车辆")
                .withHint("请选择")
                .withRowType(RowType.SELECTED)
                .withClearContent(true)
                .withRequired(false)
                .withHint("请选择车辆")
                .withFieldName("bandVehicleCode")
                .build(),
            RowSetting.Builder()
                .withTitle("备注")
                .withRowType(RowType.MULTILINE_EDIT)
                .withRequired(false)
                .withHint("请输入备注")
                .withEditLength(200)
                .withFieldName("remark")
                .build(),
            RowSetting.Builder()
                .withTitle("是否关联单位")
                .withRequired(false)
                .withRowType(RowType.CUSTOM)
                .withFieldName("allowOtherUnitLinkSubCard")
                .build(),
        )
        formData.set(RowGroup(dataList, false, ""))

        // Runs once per ViewModel. It can be called again to refresh the two lists.
        loadBindingCarAndCardholders()
    }

    fun checkRegistration(){
        // The same list is later passed to commitOilCardData, so edits made while the number check
        // runs are included in the post.
        val dataList=formData.get()?.rowSettingList
        (dataList?: arrayListOf()).forEach {
            // A row counts as blank only if it has neither text nor a fieldValue. Optional rows
            // are never reported here.
            if (it.contentText.isNullOrEmpty() && it.fieldValue==null && it.isRequired){
                mutableMessage.value= ResultState(errorMessage = it.hint)
                return
            }
            if (it.fieldName=="cardNo") {
                // The cardNo row is rejected on empty text even when it has a fieldValue.
                if (it.contentText!!.isEmpty()){
                    mutableMessage.value= ResultState(errorMessage = "卡号不能少于1位")
                    return
                }
            }
            // When fieldValue is null, toString gives "null", so only a fieldValue of exactly "1"
            // demands a chosen cardholder.
            if (it.fieldName=="cardHolder" && "1"==it.fieldValue.toString() && selectedCardholder==null) {
                mutableMessage.value= ResultState(errorMessage = "请选择持卡人")
                return
            }
            // This check does not depend on the row. It therefore fails on the first row when unit
            // linking is on and no codes are chosen.
            if (unitLinkRequired && enterpriseCodes.isEmpty()) {
                mutableMessage.value= ResultState(errorMessage = "请选择关联单位")
                return
            }
        }

        launchOnUI {
            mutableMessage.value= ResultState(isLoading = true)
            // The number is read from the cardNo row's text. A null text becomes the string
            // "null".
            when(val result=repos.requestCheckOilCardNo(formData.get()?.findByFieldName("cardNo")?.contentText.toString())){
                is UiResult.Success -> {
                    val resultArray=result.data
                    if (resultArray==null) mutableMessage.value= ResultState(isLoading = false)
                    resultArray?.let {
                        // Only an empty server result means the number is free. A null result
                        // only clears the loading state.
                        if (it.isEmpty()){
                            commitOilCardData(dataList)
                        }else{
                            mutableMessage.value= ResultState(errorMessage = "输入的卡号重复")
                        }
                    }
                }
                is UiResult.Error -> {
                    // Passes the exception message through unchanged, which may be null.
                    mutableMessage.value= ResultState(errorMessage = result.exception.message)
                }
            }
        }
    }

    private fun commitOilCardData(dataList: ArrayList<RowSetting>?){
        launchOnUI {
            val postData:MutableMap<String,Any?> = HashMap()
            // Every registration posts card type "1"; no row can change it.
            postData["cardType"]="1"

            dataList?.forEach {
                when(it.fieldName){
                    "cardHolder"->{
                        postData["cardHoldType"]=it.fieldValue.toString()
                        // With any other holder type only cardHoldType is sent. If no holder is
                        // selected, the three fields become the string "null".
                        if ("1"==it.fieldValue.toString()) {
                            postData["cardHolder"] = (selectedCardholder?.name).toString()
                            postData["cardHolderId"] = (selectedCardholder?.userId).toString()
                            postData["cardHolderMobile"] = (selectedCardholder?.mobile).toString()
                        }
                    }
                    "isPersonal"->postData[it.fieldName.toString()]=toPersonalValue(it)
                    "bandVehicleCode"->{
                        if (bindingCars.isNotEmpty()){
                            val carItems= bindingCars.map { car ->
                                CarItemRequest(
                                    vehicleCode = car.vehicleCode,
                                    vehicleNum = car.vehicleNum,
                                    vehiclePlateColor = car.vehiclePlateColor
                                )
                            }
                            // When no cars are selected the bindVehicles key is left out entirely,
                            // not sent empty.
                            postData["bindVehicles"] = carItems.toMutableList()
                        }
                    }
                    "remark"->postData[it.fieldName.toString()]=it.contentText
                    else->postData[it.fieldName.toString()]=it.fieldValue?:it.contentText.toString()
                }

                // This runs again for every row with the same inputs, so the final
                // relationSecondaryCard is 1 only if linking is required and codes exist, and 2
                // otherwise.
                if (unitLinkRequired) {
                    if (enterpriseCodes.isNotEmpty()){
                        val codes= mutableListOf<String>()
                        // Copies the codes, so later edits to enterpriseCodes do not change the
                        // map already built.
                        enterpriseCodes.forEach { code -> codes.add(code) }
                        postData["relationSecondaryCard"] = 1
                        postData["enterpriseCodes"] = codes
                    }else {
                        postData["relationSecondaryCard"] = 2
                    }
                }else {
                    postData["relationSecondaryCard"] = 2
                }
            }

            when(val result=repos.requestRegistrationMainCard(postData)){
                is UiResult.Success -> mutableMessage.value= ResultState(data = "添加成功")
                is UiResult.Error -> mutableMessage.value= ResultState(errorMessage = result.exception.message)
            }
        }
    }

    private fun toPersonalValue(item: RowSetting): String{
        // Personal only when the value is "1" and the row is visible. For example, "1" on a hidden
        // row gives "false".
        val isPersonal=(item.fieldValue.toString()=="1" && item.isVisibility)
        return "$isPersonal"
    }

    fun loadBindingCarAndCardholders(){
        launchOnUI {
            // The two requests run one after the other in the same coroutine. Their return values
            // are ignored.
            repos.requestBindingCarList()
            repos.requestCardholderList()
        }
    }

}
