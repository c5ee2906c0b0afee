/*
 * Turns one secondary fuel card into an editable group of form rows, checks the rows, and sends
 * either an edit or a status toggle through OilRepository. Each outcome is posted as a
 * BaseViewModel.ResultState in LiveData. updateViceCard has to run first: it stores the card in
 * viceCardLive, fills rowGroup and requests the car and cardholder lists. The view edits the rows
 * and sets cardholder and bindingCar. save turns the rows and those two selections into a request
 * map, while stopOrOpen reads only the stored card.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.CardholderBean
import com.zalterix.vehicle.model.bean.OilViceCard
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.OilRepository
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowType

class SecondaryCardManagementViewModel(private val repository: OilRepository) : BaseViewModel() {

    //行设置组
    val rowGroup: ObservableField<RowGroup> = ObservableField()

    //保存，停用加油卡结果
    private val saveResult: MutableLiveData<BaseViewModel.ResultState<String>> = MutableLiveData()
    /**
     * This is the same object as saveResult, so a write through either name reaches the same
     * observers; save writes through both names.
     */
    val saveResultLiveData: MutableLiveData<BaseViewModel.ResultState<String>> = saveResult

    private val stopResult: MutableLiveData<BaseViewModel.ResultState<String>> = MutableLiveData()
    /**
     * This is the same object as stopResult, so observers of either name see every state that
     * stopOrOpen posts.
     */
    val stopResultLiveData: MutableLiveData<BaseViewModel.ResultState<String>> = stopResult

    //绑定车辆列表
    val carList: MutableLiveData<List<BindingCar>> = repository.carListState

    //用户列表
    val cardholderList: LiveData<List<CardholderBean>> = repository.cardholderState

    //当前加油卡信息
    val viceCardLive: MutableLiveData<OilViceCard> = MutableLiveData()
    /**
     * Read-only view of viceCardLive; otherResults below returns the rowGroup field itself rather
     * than a copy.
     */
    val viceCard: LiveData<OilViceCard> get() = viceCardLive
    val otherResults: ObservableField<RowGroup> get() = rowGroup

    //选中的持卡人
    var cardholder: CardholderBean? = null

    //绑定选中的车辆信息
    var bindingCar: BindingCar? = null

    /**
     * Each call builds all seven rows again from the card and replaces the previous group. A row
     * turns editable only when isCanEdit is true and cardStatus is "1". For example, with status
     * "2" and isCanEdit true, the card-number row shows as TEXT but is still marked required. The
     * first five rows are required exactly when isCanEdit is true.
     */
    fun updateViceCard(viceCard: OilViceCard, isCanEdit: Boolean = true) {
        val rowSettingList = arrayListOf<RowSetting>()
        // The master card row is never editable; its id goes in fieldValue so that the required
        // check and save can read it.
        rowSettingList.add(
            RowSetting.Builder().withTitle("主卡卡号").withContent(viceCard.masterCardNo)
                .withRequired(isCanEdit).withEditable(false).withFieldName("masterCardId")
                .withFieldValue(viceCard.masterCardId).build()
        )
        rowSettingList.add(
            RowSetting.Builder().withTitle("加油卡号").withContent(viceCard.cardNo)
                .withRequired(isCanEdit)
                .withRowType(
                    if ((isCanEdit) && (viceCard.cardStatus == "1")) RowType.EDIT
                    else RowType.TEXT
                ).withHint("请输入加油卡号").withClearContent(isCanEdit).withEditLength(50).withClickable(true)
                .withFieldName("cardNo").build()
        )
        rowSettingList.add(
            RowSetting.Builder().withTitle("余额").withContent(viceCard.cardBalance)
                .withRequired(isCanEdit).withHint("请输入余额")
                .withRowType(
                    if (viceCard.cardStatus == "1" && isCanEdit) RowType.EDIT_NUMBER_DECIMAL
                    else RowType.TEXT
                )
                .withFieldName("card_Balance").withEditLength(7).build()
        )
        // fieldValue holds cardHoldType as a string, and save treats the value "1" as needing a
        // named holder.
        rowSettingList.add(
            RowSetting.Builder().withTitle("持卡人").withContent(viceCard.cardHolder)
                .withFieldValue(viceCard.cardHoldType.toString()).withRequired(isCanEdit)
                .withRowType(RowType.CUSTOM).withEditable(viceCard.cardStatus == "1")
                .withFieldName("cardHolder")
                .build()
        )
        rowSettingList.add(
            RowSetting.Builder().withTitle("个人专属").withRequired(isCanEdit)
                .withContent(viceCard.isPersonal).withRowType(RowType.CUSTOM).withFieldName("isPersonal")
                .build()
        )
        // save fills bandVehicleCode from bindingCar rather than from this row's content.
        rowSettingList.add(
            RowSetting.Builder().withTitle("绑定车辆").withContent(viceCard.vehicleNum)
                .withHint(if (isCanEdit) "请选择车辆" else "未绑定车辆").withClearContent(false).withRequired(false)
                .withRowType(
                    if ((viceCard.cardStatus == "1") && (isCanEdit)) RowType.SELECTED
                    else RowType.TEXT
                ).withFieldName("bandVehicleCode")
                .build()
        )
        // The remark row keeps its multiline edit type whatever isCanEdit and cardStatus are, and
        // it is never required.
        rowSettingList.add(
            RowSetting.Builder().withTitle("备注").withRowType(RowType.MULTILINE_EDIT)
                .withRequired(false)
                .withHint("请输入备注").withEditLength(200).withContent(viceCard.remark)
                .withFieldName("remark").build()
        )
        //设置加油卡信息
        viceCardLive.value = viceCard
        // viceCardLive is set before the row group, so code that reacts to the new group already
        // sees the matching card.
        rowGroup.set(RowGroup(rowSettingList, false, ""))
        //获取车辆列表和用户列表
        getCarAndCardholderList()
    }

    fun saveViceCard() = save()

    /**
     * Validation runs in row order and posts an error for the first row that fails. Because
     * forEach is inline, each return inside it leaves save entirely. Only when every row passes
     * does save post loading and launch the request.
     */
    fun save() {

        //校验数据
        rowGroup.get()?.rowSettingList?.forEach { row ->
            if (row.fieldName == "cardNo") {
                val cardNo = row.contentText
                // An empty card number reports that row's own hint as the error message.
                if (cardNo.isNullOrEmpty()) {
                    saveResultLiveData.value = BaseViewModel.ResultState(errorMessage = row.hint)
                    return
                } else if (cardNo.length == 0) {
                    saveResultLiveData.value = BaseViewModel.ResultState(errorMessage = "加油卡号不能少于1位")
                    return
                }
            }
            // A required row passes if either contentText or fieldValue is non-empty. For example,
            // a master card row with empty content but a masterCardId still passes.
            if (row.isRequired) {
                if (row.contentText.isNullOrEmpty()) {
                    if (row.fieldValue.isNullOrEmpty()) {
                        saveResultLiveData.value = BaseViewModel.ResultState(errorMessage = row.hint)
                        return
                    }
                }
            }
            if (row.fieldName == "cardHolder") {
                // Holder type "1" needs either a cardholder picked in this session or a holder
                // name already on the stored card.
                if (("1" == "${row.fieldValue}") && (null == cardholder)) {
                    if (viceCardLive.value?.cardHolder.isNullOrEmpty()) {
                        saveResultLiveData.value = BaseViewModel.ResultState(errorMessage = "请选择持卡人")
                        return
                    }
                }
            }
        }
        // Loading is posted before the coroutine starts, so observers see it before the result
        // arrives.
        saveResult.value = BaseViewModel.ResultState(isLoading = true)
        launchOnUI {
            val params = hashMapOf<String, Any>()
            // Rows with the four special field names skip the generic put below by returning from
            // this row's lambda. Every other row maps its fieldName to its fieldValue, falling
            // back to contentText.
            rowGroup.get()?.rowSettingList?.forEach { row ->
                when (row.fieldName) {
                    "masterCardId" -> {
                        val masterCardId = row.fieldValue ?: ""
                        params["masterCardId"] = masterCardId
                        return@forEach
                    }
                    "bandVehicleCode" -> {
                        // With no car selected, none of the three vehicle keys is sent.
                        bindingCar?.let {
                            params["bandVehicleCode"] = it.vehicleCode
                            params["vehicleNum"] = it.vehicleNum
                            params["vehiclePlateColor"] = it.vehiclePlateColor
                        }
                        return@forEach
                    }
                    "isPersonal" -> {
                        // The value is "true" only when fieldValue is "1" and the row is visible.
                        params["isPersonal"] = if (("${row.fieldValue}" == "1") && (row.isVisibility)) "true" else "false"
                        return@forEach
                    }
                    "cardHolder" -> {
                        // An empty fieldValue falls back to the stored card's cardType.
                        params["cardHoldType"] = if (row.fieldValue.isNullOrEmpty()) "${viceCardLive.value?.cardType}" else "${row.fieldValue}"
                        if ("1" == "${row.fieldValue}") {
                            // A freshly picked cardholder takes priority over the stored card's
                            // holder fields; the id falls back to the card's updUserId.
                            params["cardHolder"] = if (null != cardholder) "${cardholder?.name}" else "${viceCardLive.value?.cardHolder}"
                            params["cardHolderMobile"] =
                                if (null != cardholder) "${cardholder?.mobile}" else "${viceCardLive.value?.cardHolderMobile}"
                            params["cardHolderId"] =
                                if (null != cardholder) "${cardholder?.userId}" else "${viceCardLive.value?.updUserId}"
                        }
                        return@forEach
                    }

                }
                params["${row.fieldName}"] = "${row.fieldValue ?: row.contentText}"
            }
            // These keys are written after the loop, so they replace any same-named entries from
            // the rows. masterCardId in particular now comes from the stored card.
            params["id"] = "${viceCardLive.value?.id}"
            params["cardType"] = "${viceCardLive.value?.cardType}"
            params["cardStatus"] = "${viceCardLive.value?.cardStatus}"
            params["masterCardId"] = "${viceCardLive.value?.masterCardId}"
            params["relationSecondaryCard"] = 2
            // On success the data is a fixed message; on error the message is the exception's
            // message.
            when (val result = repository.requestEditOilCard(params)) {
                is UiResult.Success -> {
                    saveResultLiveData.value = BaseViewModel.ResultState(data = "保存成功")
                }
                is UiResult.Error -> {
                    saveResultLiveData.value = BaseViewModel.ResultState(errorMessage = result.exception.message)
                }
            }
        }
    }

    fun switchCardStatus() = stopOrOpen()

    /**
     * Sends the opposite status: a card at "2" sends "1", and any other value, including a missing
     * card, sends "2". For example, cardStatus "1" becomes "2".
     */
    fun stopOrOpen() {
        stopResult.value = BaseViewModel.ResultState(isLoading = true)
        launchOnUI {
            val params = hashMapOf<String, String>()
            params["id"] = "${viceCardLive.value?.id}"
            params["cardStatus"] = if (viceCardLive.value?.cardStatus == "2") "1" else "2"
            when (val result = repository.requestSetOilCardStatus(params)) {
                is UiResult.Success -> {
                    stopResult.value = BaseViewModel.ResultState(data = "设置成功")
                }
                is UiResult.Error -> {
                    stopResult.value = BaseViewModel.ResultState(errorMessage = result.exception.message)
                }
            }
        }
    }

    /**
     * Both requests run one after the other in one coroutine. Their results reach the view through
     * carList and cardholderList, which expose the repository's state holders.
     */
    fun getCarAndCardholderList() {
        launchOnUI {
            repository.requestBindingCarList()
            repository.requestCardholderList()
        }
    }

    /**
     * Matches the card's cardHolder against each name. With no list or no match, the selected
     * holder is reset to null.
     */
    fun matchCardholder(cardholderList: List<CardholderBean>?) {
        // This local shadows the property, which is assigned only at the end. When names repeat,
        // the earliest matching entry wins.
        var cardholder: CardholderBean? = null
        cardholderList?.let {
            for (bean in it) {
                if (bean.name == viceCardLive.value?.cardHolder) {
                    cardholder = bean
                    break
                }
            }
        }
        this.cardholder = cardholder
    }


}
