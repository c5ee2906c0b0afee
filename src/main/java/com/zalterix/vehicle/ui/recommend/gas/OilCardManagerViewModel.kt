/*
 * Backs an oil card edit screen: buildFormFields turns loaded card details into a row form in
 * formState, and save validates those rows and sends them as an edit request. save reads the rows
 * together with selections held on the ViewModel: selectedCardholder, bindingCars, enterpriseCodes
 * and linkUnitRequired. stopOrOpen flips the card's status, and the loaders fill vehicle,
 * cardholder and unit tree data. Call buildFormFields first, because save, stopOrOpen,
 * loadEnterpriseVehicles and matchCardholder all read selectedOilCard. Results reach observers as
 * ResultState values, each going through loading to either data or errorMessage.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowType
import app.repository.AreaUnitRepository
import app.session2.UserSession
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.CardholderBean
import com.zalterix.vehicle.model.bean.TreeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean
import com.zalterix.vehicle.model.repository.OilRepository
import com.zalterix.vehicle.model.request.CarItemRequest

/**
 * OilRepository serves every card request and the vehicle and cardholder lists, while
 * AreaUnitRepository is used only for the unit tree.
 */
class OilCardManagerViewModel(private val repos: OilRepository, private val areaUnitTreeRepository: AreaUnitRepository):
    BaseViewModel() {
    // 编辑的加油卡
    var selectedOilCard: OilCardDetailsBean? = null

    // 是否关联单位
    var linkUnitRequired = false

    // 支持的单位树
    private val treeResult: MutableLiveData<ResultState<List<TreeBean>>> = MutableLiveData()
    val treeResultLive: LiveData<ResultState<List<TreeBean>>> get() = treeResult

    // 表单数据
    val formState = ObservableField<RowGroup>()

    // 保存请求状态
    private val saveState = MutableLiveData<ResultState<String>>()
    /**
     * Exposes the same object as saveState, and save writes through this mutable name.
     */
    val saveMessage: MutableLiveData<ResultState<String>> get() = saveState

    // 停用、开启 请求状态
    private val stopOrOpenState = MutableLiveData<ResultState<String>>()
    val stopOrOpenMessage: LiveData<ResultState<String>> get() = stopOrOpenState

    // 持卡人选择数据
    val cardholderList: LiveData<List<CardholderBean>> = repos.cardholderState

    // 已绑车辆集合
    val bindingCars = ArrayList<BindingCar>()

    // 车辆列表（有绑定车辆的默认选择）
    private val vehicleListState = MutableLiveData<ResultState<List<BindingCar>>>()
    val vehicleListLive: LiveData<ResultState<List<BindingCar>>> get() = vehicleListState

    // 关联单位节点
    val enterpriseCodes = arrayListOf<String>()

    // 关联人员data
    var selectedCardholder: CardholderBean? = null

    /**
     * Starts the list requests at construction, so cardholder data can arrive before any card is
     * shown.
     */
    init {
        loadCarAndCardholderList()
    }

    /**
     * Validation runs first and returns at the first failing rule, so a rejected form posts only
     * the error and never a loading state.
     */
    fun save() {
        val listSetting = formState.get()?.rowSettingList.orEmpty()
        listSetting.forEach { row ->
            if (row.isRequired && (row.contentText.isNullOrEmpty())) {
                // A required row with empty text still passes if it carries a fieldValue, as a
                // custom holder row with value "1" and no name does.
                if (row.fieldValue.isNullOrEmpty()) {
                    saveMessage.value = ResultState(errorMessage = row.hint)
                    return
                }
            }

            if ("cardNo" == row.fieldName && row.contentText.isEmpty()) {
                saveMessage.value = ResultState(errorMessage = "卡号不能少于1位")
                return
            }

            // The string template turns a null fieldValue into "null", which never equals "1".
            // Holder type "1" needs either a holder picked here or one already on the card.
            if ("cardHolder" == row.fieldName && ("1" == "${row.fieldValue}") && selectedCardholder == null) {
                if (selectedOilCard?.cardHolder.isNullOrEmpty()) {
                    saveMessage.value = ResultState(errorMessage = "请选择持卡人")
                    return
                }
            }

            // This check does not depend on the row but sits inside the loop, so it runs only when
            // the form has at least one row.
            if (linkUnitRequired) {
                if (enterpriseCodes.isEmpty()) {
                    saveMessage.value = ResultState(errorMessage = "请选择关联单位")
                    return
                }
            }
        }

        saveState.value = ResultState(isLoading = true)
        launchOnUI {
            val params = HashMap<String, Any>()
            // A second pass over the same rows builds the request map, keyed mostly by each row's
            // fieldName.
            formState.get()?.rowSettingList.orEmpty().forEach { row ->
                when (row.fieldName) {
                    "allowOtherUnitLinkSubCard" -> {

                    }

                    "cardNo" -> {
                        params["cardNo"] = row.contentText
                    }

                    "isPersonal" -> {
                        // A hidden row sends "false" even when its value is "1".
                        params[row.fieldName.toString()] = if ("1" == "${row.fieldValue}" && row.isVisibility) "true" else "false"
                    }

                    "cardHolder" -> {
                        // An empty or null row value falls back to the card's cardType. For
                        // example, fieldValue "" with cardType "3" sends "3".
                        params["cardHoldType"] = "${row.fieldValue.takeIf { !it.isNullOrEmpty() } ?: selectedOilCard?.cardType}"

                        if ("1" == "${row.fieldValue}") {
                            // A holder picked in this session wins over the one already on the
                            // card. Without a pick, the card's own holder is kept.
                            params["cardHolder"] = "${if (selectedCardholder != null) selectedCardholder?.name else selectedOilCard?.cardHolder}"
                            params["cardHolderMobile"] = "${if (selectedCardholder != null) selectedCardholder?.mobile.toString() else selectedOilCard?.cardHolderMobile.toString()}"
                            params["cardHolderId"] = "${if (selectedCardholder != null) selectedCardholder?.userId else selectedOilCard?.cardHolderId}"
                        } else {
                            // Any other holder type clears all three holder fields to empty
                            // strings.
                            params["cardHolder"] = ""
                            params["cardHolderMobile"] = ""
                            params["cardHolderId"] = ""
                        }
                    }

                    "remark" -> {
                        params["remark"] = row.contentText
                    }

                    "bandVehicleCode" -> {
                        // With no bound cars the bindVehicles key is left out of the map rather
                        // than sent as an empty list.
                        if (bindingCars.isNotEmpty()) {
                            val list = bindingCars.map {
                                CarItemRequest(
                                    vehicleNum = it.vehicleNum,
                                    vehiclePlateColor = it.vehiclePlateColor,
                                    vehicleCode = it.vehicleCode
                                )
                            }.toList()
                            params["bindVehicles"] = list
                        }
                    }

                    "masterCardId" -> {
                        params["masterCardId"] = ""
                    }

                    else -> {
                        // Rows with no branch of their own, such as card_Balance, send fieldValue
                        // when it is set and contentText otherwise.
                        params[row.fieldName.toString()] = (row.fieldValue ?: row.contentText).toString()
                    }
                }
            }

            // These values come from the loaded card and are written last, so they replace any row
            // that uses the same key.
            params["id"] = selectedOilCard?.id.toString()
            params["cardType"] = selectedOilCard?.cardType.toString()
            params["cardStatus"] = selectedOilCard?.cardStatus.toString()

            // Linking sends flag 1 with a separate copy of the codes. Anything else sends 2 and no
            // codes.
            if (linkUnitRequired && enterpriseCodes.isNotEmpty()) {
                val codes = arrayListOf<String>()
                enterpriseCodes.forEach { codes.add(it) }
                params["relationSecondaryCard"] = 1
                params["enterpriseCodes"] = codes
            } else {
                params["relationSecondaryCard"] = 2
            }

            val response = repos.requestEditOilCard(params)
            // Success posts a fixed message and does not use response.data.
            if (response is UiResult.Success) {
                response.data.let {
                    saveMessage.value = ResultState(data = "保存成功")
                }
            } else if (response is UiResult.Error) {
                saveMessage.value = ResultState(errorMessage = response.exception.message)
            }
        }
    }

    /**
     * Toggles the status: "2" becomes "1", and any other value, null included, becomes "2". For
     * example, an active card with "1" is sent "2".
     */
    fun stopOrOpen() {
        stopOrOpenState.value = ResultState(isLoading = true)
        launchOnUI {
            val params = HashMap<String, String>()
            params["id"] = selectedOilCard?.id.toString()
            params["cardStatus"] = if (selectedOilCard?.cardStatus == "2") "1" else "2"
            val response = repos.requestSetOilCardStatus(params)
            if (response is UiResult.Success) {
                response.data.let {
                    stopOrOpenState.value = ResultState(data = "设置成功")
                }
            } else if (response is UiResult.Error) {
                stopOrOpenState.value = ResultState(errorMessage = response.exception.message)
            }
        }
    }

    // 根据详情数据构建表单字段
    fun buildFormFields(oilCardInfo: OilCardDetailsBean) {
        // Keeps the card for later requests, then builds rows whose fieldName values match the
        // branches in save. Status "1" makes balance, holder, personal flag and vehicles editable,
        // while other statuses show them as plain text.
        this.selectedOilCard = oilCardInfo
        val fields = arrayListOf<RowSetting>()
        fields.add(RowSetting.Builder()
            .withTitle("加油卡号")
            .withContent(oilCardInfo.cardNo)
            .withEditLength(50)
            .withRequired(true)
            .withRowType(RowType.EDIT)
            .withClickable(true)
            .withClearContent(true)
            .withHint("请输入加油卡号")
            .withFieldName("cardNo")
            .build())

        fields.add(RowSetting.Builder()
            .withTitle("余额")
            .withContent(oilCardInfo.cardBalance)
            .withRequired(true)
            .withRowType(if (oilCardInfo.cardStatus == "1") RowType.EDIT_NUMBER_DECIMAL else RowType.TEXT)
            .withUnit("元")
            .withHint("请输入加油卡余额")
            .withFieldName("card_Balance")
            .withEditLength(7)
            .build())

        // The holder type goes into fieldValue. A null cardHoldType becomes the text "null", which
        // save does not treat as type "1".
        fields.add(RowSetting.Builder()
            .withTitle("持卡人")
            .withContent(oilCardInfo.cardHolder)
            .withFieldValue("${oilCardInfo.cardHoldType}")
            .withRequired(true)
            .withRowType(RowType.CUSTOM)
            .withEditable(oilCardInfo.cardStatus == "1")
            .withFieldName("cardHolder")
            .build())

        fields.add(RowSetting.Builder()
            .withTitle("个人专属")
            .withRequired(true)
            .withContent(oilCardInfo.isPersonal)
            .withEditable(oilCardInfo.cardStatus == "1")
            .withRowType(RowType.CUSTOM)
            .withFieldName("isPersonal")
            .build())

        // Plate numbers are joined with commas, and a missing plate leaves an empty slot, so
        // "A,,B" is possible.
        fields.add(RowSetting.Builder()
            .withTitle("绑定车辆")
            .withHint("请选择")
            .withContent(oilCardInfo.bindVehicles?.joinToString(",") { it.vehicleNum ?: "" })
            .withRequired(false)
            .withClearContent(false)
            .withRowType(if (oilCardInfo.cardStatus == "1") RowType.CUSTOM else RowType.TEXT)
            .withFieldName("bandVehicleCode")
            .build())

        fields.add(RowSetting.Builder()
            .withTitle("备注")
            .withRowType(RowType.MULTILINE_EDIT)
            .withRequired(false)
            .withHint("请输入备注")
            .withContent(oilCardInfo.remark)
            .withEditLength(200)
            .withFieldName("remark")
            .build())

        // save skips this row's value, because the link choice travels through linkUnitRequired
        // and enterpriseCodes.
        fields.add(RowSetting.Builder()
            .withTitle("是否关联单位")
            .withRequired(false)
            .withRowType(RowType.CUSTOM)
            .withFieldName("allowOtherUnitLinkSubCard")
            .build())

        formState.set(RowGroup(fields, false, ""))
    }

    /**
     * Runs on the IO dispatcher, so results go out through postValue. A success whose data is null
     * posts null tree data.
     */
    fun loadAreaUnitTree() {
        launchOnIO {
            val params = HashMap<String, Any>()
            when (val areaUnitTreeResult = areaUnitTreeRepository.getAreaUnitList(params)) {
                is UiResult.Success -> {
                    val supportUnitBean = areaUnitTreeResult.data
                    treeResult.postValue(ResultState(data = supportUnitBean?.tree))
                }
                is UiResult.Error -> {
                    // The error message is posted to treeResult so observers learn of the failure.
                    treeResult.postValue(ResultState(errorMessage = areaUnitTreeResult.exception.message))
                }
            }
        }
    }

    /**
     * Both requests share one coroutine, so the cardholder request starts only after the binding
     * car request returns.
     */
    fun loadCarAndCardholderList() {
        launchOnUI {
            repos.requestBindingCarList()
            repos.requestCardholderList()
        }
    }

    /**
     * Without an enterprise code no request is made, and a state with neither data nor an error
     * message is posted.
     */
    fun loadEnterpriseVehicles() {
        if (UserSession.getEnterpriseCode().isNullOrEmpty()) {
            vehicleListState.postValue(ResultState(errorMessage = null))
        } else {
            launchOnIO {
                when (val result = repos.getEnterpriseVehiclesList(UserSession.getEnterpriseCode()!!)) {
                    is UiResult.Success -> {
                        val list = result.data

                        // Each vehicle already bound to the card is matched to the fetched list by
                        // vehicleCode against bandVehicleCode and added once, since contains skips
                        // duplicates. This runs on the IO coroutine.
                        selectedOilCard?.bindVehicles?.forEach {
                            val target = list?.firstOrNull { car -> car.vehicleCode == it.bandVehicleCode }

                            if (null != target && !bindingCars.contains(target)) {
                                bindingCars.add(target)
                            }
                        }

                        vehicleListState.postValue(ResultState(data = list))
                    }

                    is UiResult.Error -> {
                        vehicleListState.postValue(ResultState(errorMessage = result.exception.message))
                    }
                }
            }
        }
    }

    /**
     * Clears the pick first, so a list with no match or a null list leaves it null. The first name
     * equal to the card's holder wins, and return leaves the whole function from the inline
     * forEach.
     */
    fun matchCardholder(cardHolderList: List<CardholderBean>?) {
        selectedCardholder = null
        cardHolderList?.forEach { cardholder ->
            if (cardholder.name == selectedOilCard?.cardHolder) {
                selectedCardholder = cardholder
                return
            }
        }
    }
}
