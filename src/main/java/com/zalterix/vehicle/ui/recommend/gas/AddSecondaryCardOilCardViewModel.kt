/*
 * Builds the form for adding a secondary oil card, checks what the user entered and submits it
 * through OilRepository, reporting progress and outcomes through one ResultState LiveData.
 * buildFormFields fills formData with the row definitions and then starts loading cars and
 * cardholders. The screen later calls registration (or validateForm), which walks the rows, checks
 * with the repository whether the card number already exists, and only then calls
 * commitOilCardData. selectedCardholder, selectedOilCard and bindingCars are set from outside and
 * read at submission time, so they must be assigned before registration runs.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.CardholderBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean
import com.zalterix.vehicle.model.repository.OilRepository
import com.zalterix.vehicle.model.request.CarItemRequest
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowType

class AddSecondaryCardOilCardViewModel(repository: OilRepository) : BaseViewModel() {
    private val repository: OilRepository = repository

    /**
     * Alias for registration, so either name starts the same validate, check and submit sequence.
     */
    fun validateForm() = registration()

    /**
     * Validates the rows in order and stops at the first failure, posting its message to
     * dialogState; a missing formData is treated as an empty list, so validation goes straight to
     * the card number check.
     */
    fun registration() {
        val rowDataList = formData.get()?.rowSettingList
        for (rowData in rowDataList ?: java.util.ArrayList()) {
            // A row counts as empty only when both contentText and fieldValue are null or empty,
            // and optional rows are never flagged here.
            if (rowData.contentText.isNullOrEmpty() && rowData.fieldValue.isNullOrEmpty() && rowData.isRequired) {
                dialogState.value = ResultState(errorMessage = rowData.hint)
                return
            }
            // The card number row gets its own check on the typed text and posts a dedicated
            // message when that text is empty.
            if (rowData.fieldName == "cardNo") {
                if (rowData.contentText!!.isEmpty()) {
                    dialogState.value = ResultState(errorMessage = "卡号不能少于1位")
                    return
                }

            }
            if (rowData.fieldName == "cardHolder") {
                // When the holder row's value is "1", a cardholder object must already be chosen,
                // because commitOilCardData copies its name, id and mobile into the request.
                if ("${rowData.fieldValue}" == "1" && selectedCardholder == null) {
                    dialogState.value = ResultState(errorMessage = "请选择持卡人")
                    return
                }
            }
        }
        // The duplicate check runs in a UI-scoped coroutine; a loading state is posted first so
        // the view can show progress until a result or error replaces it.
        launchOnUI {
            dialogState.value = (ResultState(isLoading = true))
            val cardNo = formData.get()?.findByFieldName("cardNo")?.contentText
            val checkResult = repository.requestCheckOilCardNo("$cardNo")

            when (checkResult) {
                is UiResult.Success -> {
                    val data = checkResult.data
                    if (data != null) {
                        // The repository returns the existing matches for the number: an empty
                        // list means it is unused and submission goes ahead, while a non-empty
                        // list posts a duplicate-number error.
                        if (data.isEmpty()) {
                            commitOilCardData(rowDataList)
                        } else {
                            dialogState.value = (ResultState(errorMessage = "您输入的卡号已经存在了"))
                        }
                    }
                }
                is UiResult.Error -> {
                    // Failures show the exception message as the dialog text.
                    dialogState.value = ResultState(errorMessage = checkResult.exception.message)
                }
            }
        }
    }

    /**
     * 保存从卡包中选择的车辆
     */
    val bindingCars: java.util.ArrayList<BindingCar> = java.util.ArrayList()

    /**
     * 选中的持卡人对象
     */
    var selectedCardholder: CardholderBean? = null

    /**
     * 选中的主卡对象
     */
    var selectedOilCard: OilCardDetailsBean? = null
    /**
     * Turns the form rows into a request map, with each row's fieldName as the key, and sends it
     * as a registration call. For example, a remark row whose contentText is "abc" gives
     * params["remark"] = "abc". The holder, personal and vehicle rows get the special handling
     * below.
     */
    fun commitOilCardData(rowDataList: java.util.ArrayList<RowSetting>?) {
        launchOnUI {
            val params = HashMap<String, Any>()
            params["cardType"] = "2"

            for (rowData in rowDataList ?: java.util.ArrayList()) {
                if (rowData.fieldName == "cardHolder") {

                    // cardHoldType always carries the row's raw value; the holder details are
                    // added only when that value is "1".
                    params["cardHoldType"] = "${rowData.fieldValue}"

                    if ("1" == "${rowData.fieldValue}") {
                        params["cardHolder"] = "${selectedCardholder?.name}"
                        params["cardHolderId"] = "${selectedCardholder?.userId}"
                        // Falls back to the holder mobile of the selected master card when no
                        // cardholder was picked.
                        params["cardHolderMobile"] =
                            "${if (selectedCardholder != null) selectedCardholder?.mobile else selectedOilCard?.cardHolderMobile}"
                    }
                } else if (rowData.fieldName == "isPersonal") {
                    // isPersonal is sent as the text "true" or "false" rather than as its raw
                    // value.
                    params["${rowData.fieldName}"] = formatRowFlag(rowData)
                } else if (rowData.fieldName == "bandVehicleCode") {
                    // Vehicles are taken from bindingCars, not from the row content; when no cars
                    // are selected, the bindVehicles key is left out entirely.
                    if (!bindingCars.isNullOrEmpty()) {
                        val bindVehicles: java.util.ArrayList<CarItemRequest> = java.util.ArrayList()
                        bindingCars.forEach {
                            val carItem = CarItemRequest(
                                vehicleNum = it.vehicleNum,
                                vehiclePlateColor = it.vehiclePlateColor,
                                vehicleCode = it.vehicleCode,
                            )
                            bindVehicles.add(carItem)
                        }
                        params["bindVehicles"] = bindVehicles.toList()
                    }
                } else {
                    // Other rows send contentText and fall back to fieldValue; a null fieldValue
                    // becomes the text "null" through the string template.
                    params["${rowData.fieldName}"] =
                        "${rowData.contentText ?: "${rowData.fieldValue}"}"
                }

            }


            // These fixed values are written after the loop, so they override any row that used
            // the same key; masterCardId from selectedOilCard replaces whatever the masterCardId
            // row put there.
            params["cardType"] = "2"
            params["cardStatus"] = "1"
            params["masterCardId"] = "${selectedOilCard?.id}"
            val result = repository.requestRegistrationMainCard(params)
            when (result) {
                is UiResult.Success -> {
                    // Success posts a data message instead of an error, so the view can tell
                    // outcomes apart by which field is set.
                    dialogState.value = ResultState(data = "添加成功")
                }
                is UiResult.Error -> {
                    dialogState.value = ResultState(errorMessage = result.exception.message)
                }
            }
        }
    }

    /**
     * 加载车辆列表
     */
    val carListState: MutableLiveData<List<BindingCar>> =
        repository.carListState

    /**
     * 持卡人
     */
    val cardholderListState: LiveData<List<CardholderBean>> =
        repository.cardholderState

    /**
     * Both requests run one after the other in a single coroutine; their results arrive through
     * carListState and cardholderListState, which are the repository's own LiveData objects
     * exposed directly.
     */
    fun getCarAndCardholderList() {
        launchOnUI {
            repository.requestBindingCarList()
            repository.requestCardholderList()
        }
    }

    val formData = ObservableField<RowGroup>()
    /**
     * Mode 1 makes the master card a row the user picks from; any other mode shows it as text
     * prefilled from selectedOilCard, so selectedOilCard should be set before calling with another
     * mode.
     */
    fun buildFormFields(mode: Int) {
        val dataFields: ArrayList<RowSetting> = arrayListOf()

        if (mode == 1) {
            dataFields.add(
                RowSetting.Builder()
                    .withTitle("主卡卡号")
                    .withRowType(RowType.SELECTED)
                    .withClearContent(false)
                    .withRequired(true)
                    .withHint("请选择主卡卡号")
                    .withFieldName("masterCardId")
                    .build()
            )
        } else {

            dataFields.add(
                RowSetting.Builder()
                    .withTitle("主卡卡号")
                    .withRowType(RowType.TEXT)
                    .withClearContent(false)
                    .withRequired(true)
                    .withHint("请输入主卡卡号")
                    .withContent(selectedOilCard?.cardNo)
                    .withFieldValue(selectedOilCard?.cardNo)
                    .withFieldName("masterCardId")
                    .build()
            )
        }

        // Card number row, limited to 50 characters; registration and the duplicate check look it
        // up by the fieldName "cardNo".
        dataFields.add(
            RowSetting.Builder()
                .withTitle("加油卡号")
                .withRequired(true)
                .withEditable(true)
                .withRowType(RowType.EDIT)
                .withHint("请输入加油卡号")
                .withFieldName("cardNo")
                .withClickable(true)
                .withEditLength(50)
                .build()
        )

        // Balance accepts decimal input of up to 7 characters and is sent under the key
        // card_Balance.
        dataFields.add(
            RowSetting.Builder()
                .withTitle("余额")
                .withRequired(true)
                .withRowType(RowType.EDIT_NUMBER_DECIMAL)
                .withHint("请输入余额")
                .withFieldName("card_Balance")
                .withEditLength(7)
                .build()
        )

        // The holder and personal rows are CUSTOM, so the screen draws their views and must set
        // fieldValue, which submission compares with "1".
        dataFields.add(
            RowSetting.Builder()
                .withTitle("持卡人")
                .withRequired(true)
                .withRowType(RowType.CUSTOM)
                .withFieldName("cardHolder")
                .build()
        )

        dataFields.add(
            RowSetting.Builder()
                .withTitle("个人专属")
                .withRequired(true)
                .withRowType(RowType.CUSTOM)
                .withFieldName("isPersonal")
                .build()
        )

        // Optional vehicle row; its content is not sent, because submission reads the chosen cars
        // from bindingCars instead.
        dataFields.add(
            RowSetting.Builder()
                .withTitle("绑定车辆")
                .withHint("请选择")
                .withRowType(RowType.SELECTED)
                .withClearContent(true)
                .withRequired(false)
                .withHint("请选择车辆")
                .withFieldName("bandVehicleCode")
                .build()
        )
        dataFields.add(
            RowSetting.Builder()
                .withTitle("备注")
                .withRowType(RowType.MULTILINE_EDIT)
                .withRequired(false)
                .withHint("请输入备注")
                .withEditLength(200)
                .withFieldName("remark")
                .build()
        )
        // Setting formData replaces any earlier form, and the list loads start only after the form
        // exists.
        val groupDetails = RowGroup(dataFields, false, "")
        formData.set(groupDetails)

        getCarAndCardholderList()


    }

    /**
     * dialogStateView is the same object as this private field, so observers receive every state
     * posted here.
     */
    private val dialogState = MutableLiveData<ResultState<String?>>()
    val dialogStateView = dialogState

    /**
     * 格式化为相应的true or false值 用于表单提交
     * 并且 只有当前输入项的value值为1 且有可见属性的时候为true 其他都为false
     * **/
    private fun formatRowFlag(row: RowSetting) = if ("${row.fieldValue}" == "1" && row.isVisibility) "true" else "false"
}
