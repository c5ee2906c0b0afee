/*
 * Loads an existing vehicle-use order, fetches the dynamic form template that matches its type,
 * and turns the template into grouped form rows prefilled from the order; it then validates the
 * edited rows and submits them as JSON. Control starts at getOrderDetailsData, which fills the
 * shared editing state (points, waypoints, car range, use-car type) and calls getCarApplyUiJson.
 * That call may load vehicle models, then requests the template and passes it through
 * handlerDynamicForm, handlerDynamicBean and buildRowGroup. commitData reads rows from formItems
 * by field name, so it only finds them after buildRowGroup has run. Form results go out through
 * formUiState; validation and submit results go out through toastUiState.
 */
package com.zalterix.vehicle.ui.vehicle

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util2.EventBus
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowType
import com.amap.api.services.core.PoiItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.common.livebus.UpdateUseCarOrderListEvent
import com.zalterix.vehicle.model.bean.CarApplyDynamicBeanItem
import com.zalterix.vehicle.model.bean.CustomPoiItem
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.Option
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.TaskUseTypeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleModelBean
import com.zalterix.vehicle.model.bean.caonfig.DynamicFormBean
import com.zalterix.vehicle.model.repository.ApplyVehicleRepository
import com.zalterix.vehicle.model.repository.OrderRepository
import config.PageConfigLookup
import log.LogUtils as LogUtil
import app.ui.ext.toLatLonPoint
import app.util.Logger
import mapper.OrderTypeMapper
import org.json.JSONArray
import org.json.JSONObject
import app.session2.DictCache
import app.session2.UserSession

/**
 * Uses the order repository to read and update the order, and the apply-vehicle repository for
 * vehicle models, form templates and model cost. Its mutable fields are written while loading and
 * read again when submitting.
 */
class UseCarEditViewModel(private val orderRepo: OrderRepository,
                          private val repos: ApplyVehicleRepository) : BaseViewModel() {

    /**
     * Flat list of every built row, appended by buildRowGroup; commitData finds rows here with
     * firstOrNull on fieldName. It is never cleared, so after a second build the first match is
     * the row from the earlier build.
     */
    private var formItems = ArrayList<RowSetting>()
    /**
     * Set from the order's coordinate strings; when non-null, commitData sends the title and a
     * "longitude,latitude" string.
     */
    var startPoi: PoiItem? = null
    var endPoi: PoiItem? = null

    /**
     * Last enterprise code passed to loadVehicleModels.
     */
    private var enterpriseCode: String? = null
    /**
     * Loaded from the order and always sent on submit, as an empty string when null; it is
     * required only when carSituationEnabled is true and the carRange row has isShowCarSituation
     * set.
     */
    var applySituation: String? = null
    var carSituationEnabled = false
    var selectedModel: Option? = null

    /**
     * The order's orderType as an Int; 3 switches commitData to the single unimpeded-model path
     * and keeps the safeguardEnterpriseName row during filtering.
     */
    private var useCarType: Int = 0
    //是否是自驾模式
    var useWayPrivate = false
    /**
     * Chosen vehicle models with their counts, sent as dispatchModelList when the type is not 3;
     * submit stops if this list is empty. buildRowGroup adds the matched unimpeded model here.
     */
    val dispatchOptions = ArrayList<Option>()

    //途径点
    var dispatchWayList = mutableListOf<CustomPoiItem>()

    /**
     * One retry budget shared by every loadVehicleModels call and never reset, so the object
     * allows at most three retries in its lifetime.
     */
    private var retryCount = 3

    //车型
    private val _vehicleModels = MutableLiveData<List<VehicleModelBean>>()
    /**
     * Read-only view of the vehicle model list that loadVehicleModels sets on success.
     */
    val vehicleModels: LiveData<List<VehicleModelBean>> = _vehicleModels
    /**
     * Appended with each model name from the order every time details load, without clearing
     * first.
     */
    val vehicleNames = ArrayList<String>()
    //订单详情
    val orderDetails = MutableLiveData<OrderDetailsBean>()
    //动态表单
    private val _formUiState = MutableLiveData<ResultState<List<RowGroup>>>()
    /**
     * Carries the form state: loading, an error message, or the list of row groups to show.
     */
    val formUiState: MutableLiveData<ResultState<List<RowGroup>>> = _formUiState
    private val _toastUiState = MutableLiveData<ResultState<Boolean>>()
    /**
     * Carries submit feedback: validation messages, loading while the update runs, and success or
     * failure.
     */
    val toastUiState: MutableLiveData<ResultState<Boolean>> = _toastUiState


    /**
     * Snapshot of the order's car range; commitData compares carRange with it to decide whether
     * the order list must refresh.
     */
    private var oldCarRange = ""
    var carRange = ""
    /**
     * Original start and end titles from the order, compared with the chosen points on submit.
     */
    private var startPlaceName = ""
    private var endPlaceName = ""
    //表单模版版本
    var versionId = ""

    /**
     * 订单详情
     *
     * @param id 订单 id
     */
    fun getOrderDetailsData(id: Long){
        // Set synchronously before the coroutine starts, so observers see loading before the
        // request returns.
        _formUiState.value = ResultState(
            isLoading = true
        )
        launchOnUI {

            when(val result = orderRepo.orderDetailsData(id)) {
                is UiResult.Success -> {
                    // A success result with null data falls through to the run block, which
                    // reports a fixed error message.
                    result.data?.let { bean ->
                        orderDetails.value = bean
                        //订单详情存在
                        useWayPrivate = bean.useWay == 1
                        applySituation = bean.applySituation
                        // Because this appends, loading the same order twice duplicates names.
                        bean.dispatchModelList?.forEach {
                            vehicleNames.add(it.vehicleModel)
                        }
                        startPlaceName = bean.applyStartFrom ?: ""
                        // The start point is built only when the coordinate string converts to a
                        // LatLonPoint; the PoiItem gets an empty id, the place as title and the
                        // detail as snippet.
                        bean.applyStartFromTude?.let { it.toLatLonPoint() }?.let { latLonPoint ->
                            startPoi = PoiItem("", latLonPoint, bean.applyStartFrom, bean.applyStartFromDetail)
                        }

                        endPlaceName = bean.applyEndPlace ?: ""
                        bean.applyEndPlaceTude?.let { it.toLatLonPoint() }?.let { latLonPoint ->
                            endPoi = PoiItem("", latLonPoint, bean.applyEndPlace, bean.applyEndPlaceDetail)
                        }
                        // Waypoints whose lngLat is null or does not convert are skipped; valid
                        // ones are appended after any already in the list.
                        for (item in bean.dispatchWayList ?: emptyList()) {
                            item.lngLat?.let { it.toLatLonPoint() }?.let { latLonPoint ->
                                val poiItem = CustomPoiItem(latLonPoint, item.wayTo)
                                poiItem.detail = item.wayToDetail
                                dispatchWayList.add(poiItem)
                            }
                        }
                        useCarType = bean.orderType.toInt()
                        // Type 3 loads task-use types (model cost type 1) and leaves carRange
                        // unset; other types take the order's car range.
                        if(useCarType==3) {
                            loadModelCostFor(1)
                        }else{
                            //用车范围
                            bean.carRange?.takeIf { it.isNotBlank() }?.let {
                                // A blank range leaves carRange empty, and commitData then omits
                                // it.
                                carRange = it
                                oldCarRange = carRange
                            }
                        }
                        // roadType 1 sets the flag to true; commitData maps true back to 1 and
                        // anything else to 2.
                        roadTypeFlag.set(bean.roadType == 1)
                        //动态表单类型
                        var businessType = if (bean.intOrderType == 3) 3 else if (bean.intOrderType == 2) 4 else if (bean.directOrder == 1) 2 else 1
                        // Form type comes from the order: intOrderType 3 gives 3, intOrderType 2
                        // gives 4, otherwise directOrder 1 gives 2, else 1. For example,
                        // intOrderType 1 with directOrder 1 gives 2, which skips loading vehicle
                        // models.
                        getCarApplyUiJson(businessType, orderInfo = bean)
                    }?: run{
                        _formUiState.value = ResultState(
                            isError = "获取订单详情失败"
                        )
                    }
                }
                is UiResult.Error -> {
                    // A failed request puts the exception message into the form state.
                    _formUiState.value = ResultState(
                        isError = result.exception.message
                    )
                }
            }
        }
    }

    /**
     * 获取车型
     * @param enterpriseCode 企业代码
     */
    private fun loadVehicleModels(enterpriseCode: String=UserSession.loginBean?.additionalInformation?.enterpriseCode?:"") {
        // Stored before the request so the field reflects the latest attempt.
        this.enterpriseCode = enterpriseCode
        launchOnUI {
            // Runs on the UI coroutine; on success the model list replaces the previous value.
            when(val result = repos.requestVehicleModelList(enterpriseCode)) {
                is UiResult.Success -> {
                    Logger.i("编辑用车信息     getVehicleModels")
                    _vehicleModels.value = result.data
                }
                is UiResult.Error -> {
                    val message = result.exception.message
                    // On error, the same code is requested again in a new coroutine while the
                    // budget lasts. Starting from 3, a call that keeps failing makes four requests
                    // in total, and later calls get no retries.
                    if (retryCount!=0){
                        retryCount--
                        loadVehicleModels(enterpriseCode)
                    }
                }
            }
        }
    }

    /**
     * 删除一些不需要的bean
     */
    private fun MutableIterator<CarApplyDynamicBeanItem>.handlerDynamicBean(
    ) {
        // Filters the template in place through the iterator's remove(), so the caller's list
        // shrinks. For each entry, the checks run in this order: fixed hidden field names,
        // explicitly hidden style, the type-3-only safeguard field, then unlabeled input or number
        // fields.
        while (hasNext()) {
            val next = next()
            Logger.i("handlerDynamicBean =>     label:  ${next.label}  vModel:  ${next.vModel}")
            // 编辑页不展示的字段
            when (next.vModel) {
                "fileList"
                , "assignEnterpriseName"
                , "dispatchWayDetail"
                , "applyEnterpriseName"
                , "applyPersonName"
                , "applyConnectEmployeeName"
                , "applyConnectMobile"
                , "applyLeaderPostName"
                , "dispatchPassengerList"
                , "driverInfo"
                , "applyLeaderName"
                , "applyLeaderPost"
                , "vehicleInfo"
                    -> {
                    remove()
                    continue
                }
            }
            // Only an explicit display of false removes the entry; a null style or null display
            // keeps it.
            if (next.style?.display == false) {
                remove()
                continue
            }
            // The safeguard field is dropped unless the type is 3; continue skips the label check
            // either way.
            if (next.vModel == "safeguardEnterpriseName") {
                if (useCarType != 3) {
                    remove()
                }
                continue
            }
            // Input or number entries without a label are removed unless the field name has a
            // label set here.
            if (TextUtils.isEmpty(next.label)
                && (next.tagIcon == "number" || next.tagIcon == "input")
            ) {
                when(next.vModel){
                    "applyConnectMobile"->{
                        next.label = "联系人电话"
                    }
                    else -> {
                        remove()
                        continue
                    }
                }
            }
        }
    }

    /**
     * 处理 输入的内容 样式
     * @param dataBean 输入的内容 bean
     */
    private fun handlerInputType(dataBean: CarApplyDynamicBeanItem): RowType {
        // Picks the row widget from tagIcon, then from the field name or type. The first matching
        // branch wins, so a textarea type overrides every field-name check, and disabled only
        // turns an input into TEXT after the named fields have been handled.
        when (dataBean.tagIcon) {
            "input" -> {
                // For example, an input named safeguardEnterpriseName becomes TEXT whether or not
                // it is disabled, and a plain enabled input becomes EDIT.
                return when {
                    TextUtils.equals(
                        TAG_VALUE_TEXTAREA,
                        dataBean.type
                    ) -> {
                        //备注
                        RowType.MULTILINE_EDIT
                    }
                    dataBean.vModel == "dispatchPassengerList" -> {
                        RowType.CUSTOM
                    }
                    dataBean.vModel == "dispatchWayList" -> {
                        //途经点
                        RowType.CUSTOM
                    }
                    dataBean.vModel == "applyConnectMobile" -> {
                        //联系人电话
                        RowType.EDIT_PHONE
                    }
                    dataBean.vModel == "vehicleInfo" || dataBean.vModel == "driverInfo" || dataBean.vModel == "assignEnterpriseName" -> {
                        RowType.SELECTED
                    }
                    dataBean.vModel == "safeguardEnterpriseName" -> {
                        RowType.TEXT
                    }
                    dataBean.disabled-> {
                        RowType.TEXT
                    }
                    else -> {
                        RowType.EDIT
                    }
                }
            }
            "number" -> {
                // Every number field becomes a counter, whatever its name.
                return RowType.NO_STYLE_COUNTER
            }
            "radio" -> {
                // Task-use type and car range radios get custom rows, and useWay is shown
                // read-only as text.
                return when (dataBean.vModel) {
                    "applyTaskUseType" -> {
                        RowType.CUSTOM
                    }

                    "carRange" -> {
                        RowType.CUSTOM
                    }

                    "useWay" -> {
                        RowType.TEXT
                    }

                    else -> {
                        RowType.RADIO
                    }
                }
            }

            "date", "select", "button" -> {
                // Model lists and waypoints get custom pickers; other date, select and button
                // fields become selection rows.
                return when (dataBean.vModel) {
                    "dispatchModelList","unimpededModelList", "dispatchWayList" -> {
                        RowType.CUSTOM
                    }
                    else -> {
                        RowType.SELECTED
                    }
                }
            }
            "upload" -> {
                return RowType.ANNEX_IMAGE
            }
            else -> {
                // An unknown or null tagIcon falls back to plain text.
                return RowType.TEXT
            }
        }
    }



    /**
     * 提交数据
     */
    fun commitData(orderId: Long) {
        // Builds the request body field by field. The first failed check posts its message to
        // toastUiState and returns before any request. isUpdateOrderList is set when the start
        // title, end title or car range differs from what was loaded.
        var isUpdateOrderList = false
        val jsonObject = JSONObject()
        var contentText: String? = ""
        var rowSetting: RowSetting? = null
        // The start point is sent only when one is set; coordinates go longitude first.
        if (startPoi != null) {
            jsonObject.put("applyStartFrom", startPoi?.title)
            jsonObject.put("applyStartFromTude", "${startPoi?.latLonPoint?.longitude},${startPoi?.latLonPoint?.latitude}")
            // A changed start title marks the order list for refresh after a successful update.
            if (startPoi?.title != startPlaceName){
                isUpdateOrderList=true
            }
        }
        // Detail rows are sent only with non-empty text; an empty row leaves the key out of the
        // body.
        rowSetting = formItems.firstOrNull { it.fieldName == "applyStartFromDetail" }
        if (rowSetting != null && rowSetting.getContentText().isNotEmpty()) {
            jsonObject.put("applyStartFromDetail", rowSetting.getContentText())
        }

        // Waypoints are always sent, as an empty array when there are none; a null title becomes
        // the text "null" through toString.
        val arrayWay = JSONArray()
        for (poi in dispatchWayList) {
            val jsonWay = JSONObject()
            jsonWay.put("lngLat", "${poi.latLonPoint?.longitude},${poi.latLonPoint?.latitude}")
            jsonWay.put("wayTo", poi.title.toString() )
            jsonWay.put("wayToDetail", poi.detail ?:"")

            arrayWay.put(jsonWay)
        }
        jsonObject.put("dispatchWayList", arrayWay)
        if (endPoi != null) {
            jsonObject.put("applyEndPlace", endPoi?.title)
            jsonObject.put("applyEndPlaceTude", "${endPoi?.latLonPoint?.longitude},${endPoi?.latLonPoint?.latitude}")
            if (endPoi?.title != endPlaceName){
                isUpdateOrderList=true
            }
        }
        rowSetting = formItems.firstOrNull { it.fieldName == "applyEndPlaceDetail" }
        if (rowSetting != null && rowSetting.getContentText().isNotEmpty()) {
            jsonObject.put("applyEndPlaceDetail", rowSetting.getContentText())
        }

        rowSetting = formItems.firstOrNull { it.fieldName == "applyStartTime" }
        if (rowSetting != null && rowSetting.getContentText().isNotEmpty()) {
            jsonObject.put("applyStartTime", rowSetting.getContentText())
        }

        rowSetting = formItems.firstOrNull { it.fieldName == "applyEndTime" }
        if (rowSetting != null && rowSetting.getContentText().isNotEmpty()) {
            jsonObject.put("applyEndTime", rowSetting.getContentText())
        }


        // A null or false flag sends 2.
        jsonObject.put("roadType",if(roadTypeFlag.get()==true){1}else{2})

        // Type 3 sends one model with amount 1, taken from the unimpeded row's field value; train
        // number is optional.
        if(useCarType==3){
            rowSetting = formItems.firstOrNull { it.fieldName == "unimpededModelList" }
            if(rowSetting!=null){
                val jsonArrayRoadModel=JSONArray()
                val jsonObjectRoadModel=JSONObject()
                jsonObjectRoadModel.put("vehicleModel",rowSetting.getFieldValue())
                jsonObjectRoadModel.put("amount",1)
                jsonArrayRoadModel.put(jsonObjectRoadModel)
                jsonObject.put("dispatchModelList",jsonArrayRoadModel)
            }
            rowSetting = formItems.firstOrNull { it.fieldName == "trainNumber" }
            if (rowSetting != null && rowSetting.getContentText().isNotEmpty() ) {
                jsonObject.put("trainNumber", rowSetting.getContentText())
            }
        }else{
            // The car range is sent only when non-empty, and any change from the loaded value
            // triggers a list refresh.
            if (carRange.isNotEmpty() ) {
                jsonObject.put("carRange", carRange)
                LogUtil.d("订单编辑 =》   buildRowGroup ->  mOldUseCarRange: $oldCarRange   mUseCarRange: $carRange")
                if (oldCarRange != carRange) {
                    isUpdateOrderList = true
                }
            }

            // The message is the model row's hint when present, otherwise a default prompt.
            if (dispatchOptions.isEmpty()) {
                rowSetting = formItems.firstOrNull { it.fieldName == "dispatchModelList" }
                _toastUiState.value = ResultState(isError =  if(rowSetting?.hint != null) rowSetting?.hint else "请选择车辆类型")
                return
            }
            val array = JSONArray()
            for (value in dispatchOptions) {
                val obj = JSONObject().apply {
                    put("vehicleModel", value.value)
                    put("amount", value.count)
                }
                array.put(obj)
            }
            jsonObject.put("dispatchModelList", array)
        }

        // Duration is checked only when the row exists. A comma counts as a decimal point for the
        // check, so "0,3" gives 0.3 and is rejected, while "1,5" passes.
        rowSetting = formItems.firstOrNull { it.fieldName == "applyTimeLength" }
        if (rowSetting != null) {
            contentText = rowSetting.getContentText()
            if (contentText.isEmpty()) {
                _toastUiState.value = ResultState(isError = if(rowSetting.hint != null) rowSetting.hint else "请输入用车时长")
                return
            }
            if (contentText.replace(',', '.').toDouble() < 0.5) {
                _toastUiState.value = ResultState(isError = "用车时长最少为0.5天")
                return
            }
            // A trailing comma gets a zero appended, so "2," is sent as "2,0"; other text is sent
            // unchanged, commas included.
            jsonObject.put("applyTimeLength", if (contentText.endsWith(",")) "${contentText}0" else contentText)
        }
        // Passenger count is required even when no such row exists, because a missing row gives
        // null text and the default message.
        rowSetting = formItems.firstOrNull { it.fieldName == "applyPassengersNum" }
        contentText = rowSetting?.getContentText()
        if (contentText.isNullOrEmpty()) {
            _toastUiState.value = ResultState(isError = if(rowSetting?.hint != null) rowSetting?.hint else "请输入用车人数")
            return
        }
        // Values below 1 are rejected; for example, "0" fails and "1" passes.
        if (contentText.toDouble() < 1) {
            _toastUiState.value = ResultState(isError =  "用车人数最少为1")
            return
        }
        jsonObject.put("applyPassengersNum", contentText)
        // The reason is required; the row's hint is the message when it has one.
        rowSetting = formItems.firstOrNull { it.fieldName == "applyReason" }
        contentText = rowSetting?.getContentText()
        if (contentText.isNullOrEmpty()) {
            _toastUiState.value = ResultState(isError =  if(rowSetting?.hint != null) rowSetting?.hint else "请输入用车是由")
            return
        }
        jsonObject.put("applyReason", contentText)
        // Use type is sent only when the row holds a non-empty field value.
        rowSetting = formItems.firstOrNull { it.fieldName == "applyCarUseType" }
        if (rowSetting != null && rowSetting.getFieldValue()?.isNotEmpty() == true) {
            jsonObject.put("applyCarUseType", rowSetting.getFieldValue()!!)
        }

        //用车范围
        rowSetting = formItems.firstOrNull { it.fieldName == "carRange" }
        // The situation check applies only when the car range row exists, the feature is enabled
        // and the row asks for it.
        if (rowSetting != null){
            if (carSituationEnabled && rowSetting.isShowCarSituation && applySituation.isNullOrEmpty()){
                _toastUiState.value = ResultState(isError =  "请选择用车情况")
                return
            }
        }

        jsonObject.put("applySituation", applySituation ?: "")
        // postValue sets loading before the request goes out on the IO coroutine.
        _toastUiState.postValue( ResultState(isLoading = true))
        // Runs off the main thread, so the results below use postValue.
        launchOnIO {
            when (val resultUpdateOrderUseCarInfo = orderRepo.updateOrderUseCarInfo(orderId, jsonObject.toString())) {
                is UiResult.Success -> {
                    // The refresh event goes to the "refresh_use_car_order_list" channel, with the
                    // list type mapped from useCarType.
                    if (isUpdateOrderList){
                        //通知订单列表刷新
                        val event = UpdateUseCarOrderListEvent(useCarType = OrderTypeMapper.toListType(useCarType))
                        EventBus.instance.getTypedObservable("refresh_use_car_order_list", UpdateUseCarOrderListEvent::class.java).post(event)
                    }
                    _toastUiState.postValue( ResultState(isSuccess = true))
                }
                is UiResult.Error -> {
                    // On failure the exception message goes to the toast state.
                    _toastUiState.postValue( ResultState(isSuccess = false, isError = resultUpdateOrderUseCarInfo.exception.message))

                }

            }
        }
    }



    /**
     * 填充表单
     * @param dataBeanArrayList 表单动态模版 bean
     * @param infoBean 订单详情 bean
     */
    private fun buildRowGroup(dataBeanArrayList: ArrayList<CarApplyDynamicBeanItem>, infoBean: OrderDetailsBean) {
        // Walks the filtered template. Each tag entry starts a new group, except the "人员信息" title,
        // which starts none, so the rows after it join the previous group. Rows before the first
        // title go only into formItems.
        val rowGroupList = ArrayList<RowGroup>()
        var rowGroup: RowGroup? = null
        dataBeanArrayList.forEach {
            val isTitle = TextUtils.equals(it.tagIcon, TAG_VALUE)
            if (isTitle) {
                if (it.default != "人员信息"){
                    rowGroup = RowGroup(ArrayList(), true, it.default).also { group -> rowGroupList.add(group) }
                }
                return@forEach
            }
            Logger.i("buildRowGroup =>     label:  ${it.label}  vModel:  ${it.vModel}")
            // Display texts: a radio uses its checked list; other fields use option labels when
            // options exist, else the checkbox checked list.
            val textList = if(it.tagIcon == "radio")it.radioObj?.checkedList else if(it.options!=null&&it.options.isNotEmpty()) it.options.map { data -> data.labelZhCh }.toList()  else it.checkObj?.checkedList
            // Backing objects: radio objects first, then non-empty checkbox objects, else the
            // plain options.
            val objList=it.radioObj?.checkedListObj  ?: if(it.checkObj?.checkedListObj?.isNotEmpty() == true) it.checkObj?.checkedListObj else it.options
            val builder=RowSetting.Builder().withTitle(it.label)
                .withRowType(handlerInputType(it))
                .withRequired(it.required)
                .withEditLength(it.maxlength)
                .withObjList(objList)
                .withMaxCount(it.max)
                .withShow(it.showAdd)
                .withTextList(textList)
                .withStep(it.step)
                .withFieldName(it.vModel)
                .withHint(it.placeholder)
                .withLimit(it.limit)
                .withShowCarSituation(it.isShowCarSituation)
            // Prefills each known field from the order; fields not listed here get no content.
            when (it.vModel) {
                "applyTimeLength" -> {
                    builder.withContent(infoBean.applyTimeLength)
                }
                "applyStartTime" -> {
                    builder.withContent(infoBean.applyStartTime)
                }
                "applyEndTime" -> {
                    builder.withContent(infoBean.applyEndTime)
                }
                "useWay" -> {
                    builder.withContent(if (useWayPrivate) "自驾" else "非自驾")
                }
                "carRange" -> {
                    // The car range option is found by value; with no match the content is null
                    // and the field value becomes the text "null".
                    val findItem = it.options?.find { data->data.value==infoBean.carRange }
                    builder.withContent(findItem?.labelZhCh)
                    builder.withFieldValue(findItem?.value.toString())
                }
                "applyStartFrom" -> {
                    builder.withContent(infoBean.applyStartFrom)
                }
                "applyStartFromDetail" -> {
                    builder.withContent(infoBean.applyStartFromDetail)
                }
                "unimpededModelList" -> {
                    // Only the order's first model is used; when an option matches it, it becomes
                    // selectedModel and is added to dispatchOptions.
                    infoBean.dispatchModelList?.let { data->
                        data.firstOrNull()?.let { unimpededModelBean ->
                            if (it.options!=null){
                                it.options.find { options->options.value==unimpededModelBean.vehicleModel }?.let {
                                    vehicle->
                                    selectedModel=vehicle
                                    builder.withContent(vehicle.labelZhCh)
                                    builder.withFieldValue(unimpededModelBean.vehicleModel)
                                    dispatchOptions.add(vehicle)
                                }
                            }
                        }
                    }
                }
                "applyEndPlaceDetail" -> {
                    builder.withContent(infoBean.applyEndPlaceDetail)
                }
                "applyEndPlace" -> {
                    builder.withContent(infoBean.applyEndPlace)
                }
                "applyPassengersNum" -> {
                    builder.withContent(infoBean.applyPassengersNum)
                }
                "applyReason" -> {
                    builder.withContent(infoBean.applyReason)
                }
                "applyCarUseType" -> {
                    // A use type with no matching option gets an empty field value instead of the
                    // text "null".
                    var findItem=it.options?.find { checkedItem->checkedItem.value==infoBean.applyCarUseType }
                    LogUtil.d("是否从服务器获取车辆用途： ${it.isMemory}")
                    builder.withContent(findItem?.labelZhCh)
                    builder.withFieldValue(findItem?.value?.toString() ?: "")
                    LogUtil.d("车辆用途 22222222222222")
                }
                "safeguardEnterpriseName" -> {
                    builder.withContent(infoBean.safeguardEnterpriseName)
                }
                "trainNumber" -> {
                    // Train number is filled only when non-empty.
                    if (infoBean.trainNumber.length > 0) {
                        builder.withContent(infoBean.trainNumber)
                    }
                }
            }
            // formItems and the group each take the result of their own build() call; commitData
            // reads from formItems.
            formItems.add(builder.build())
            rowGroup?.rowSettingList?.add(builder.build())
        }
        // Only the grouped rows are posted; rows outside any group are not shown.
        _formUiState.postValue(
            ResultState(
                isSuccess = rowGroupList
            )
        )
    }

    /**
     * 处理动态表单
     * @param dataBean 表单动态模版 bean
     * @param orderInfo 订单详情 bean
     */
    private fun handlerDynamicForm(
        dataBean: DynamicFormBean?,
        orderInfo: OrderDetailsBean
    ) {
        // A null template posts nothing, so formUiState keeps its previous value.
        dataBean?.run {
            // An empty template JSON gives a successful, empty form.
            if (!TextUtils.isEmpty(dataBean.json)) {
                // Parsing happens before the try, so only filtering and row-building errors become
                // an error state here.
                val dataBeanArrayList = Gson().fromJson<ArrayList<CarApplyDynamicBeanItem>>(
                    dataBean.json, object : TypeToken<List<CarApplyDynamicBeanItem>>() {}.type
                )
                try {
                    val iterator = dataBeanArrayList.iterator()
                    iterator.handlerDynamicBean()
                    buildRowGroup(dataBeanArrayList, orderInfo)
                } catch (e: Exception) {
                    _formUiState.postValue(
                        ResultState(
                            isError = e.message
                        )
                    )
                }

            } else {
                _formUiState.postValue(
                    ResultState(
                        isSuccess = ArrayList()
                    )
                )
            }
        }
    }

    /**
     * 获取表单模版
     *
     * @param useCarType 用车类型
     * @param businessId 业务 id
     * @param orderInfo  订单详情 bean
     */
    fun getCarApplyUiJson(useCarType: Int = 1, businessId: Long = 0, orderInfo: OrderDetailsBean) {
        // formUseCarType holds the form type. Type 2 skips loading vehicle models.
        formUseCarType.set(useCarType)
        // Form type 2 does not load vehicle models.
        if(useCarType!=2){
            //获取车型信息
            loadVehicleModels()
        }

        launchOnIO {
            // The page config code depends on the form type; an empty result ends the load with an
            // error.
            val configCode = PageConfigLookup.lookup(useCarType)
            if (configCode.isNullOrEmpty()) {
                _formUiState.postValue(
                    ResultState(
                        isError = "configCode is null"
                    )
                )
                return@launchOnIO
            }

            when (val bean = repos.getDynamicFormData(configCode, businessId.toLong())) {
                is UiResult.Success -> {
                    // The template version is kept as text, which becomes "null" when the template
                    // has none.
                    versionId = bean.data?.versionId.toString()
                    handlerDynamicForm(bean.data, orderInfo)
                }
                is UiResult.Error -> {
                    val message = bean.exception.message
                    _formUiState.postValue(
                        ResultState(
                            isError = message
                        )
                    )
                }
            }
        }
    }

    /**
     * Read from DictCache on every access, never cached here.
     */
    val keyCodes: List<KeyCode>? get() = DictCache.getDispatchApplySituation()

    /**
     * 获取用车类型
     */
    private fun loadModelCostFor(type:Int){
        // Results go to taskUseTypesLive; errors are only logged.
        launchOnIO {
            when (val bean = repos.requestModelCost(type)) {
                is UiResult.Success -> {
                    taskUseTypesLive.postValue(bean.data)
                }
                is UiResult.Error -> {
                    LogUtil.d("getModelCost${bean.exception.message}")
                }
            }
        }
    }

    /**
     * Task-use types for type-3 orders, posted by loadModelCostFor.
     */
    val taskUseTypesLive = MutableLiveData<List<TaskUseTypeBean>>()


    /**
     * Null until details load; set from the order's roadType and read on submit.
     */
    val roadTypeFlag= ObservableField<Boolean>()
    //当前表单的用车类型
    var formUseCarType = ObservableInt()


    /**
     * TAG_VALUE marks group title entries in the template; TAG_VALUE_TEXTAREA marks input entries
     * shown as multiline edits.
     */
    companion object {
        const val TAG_VALUE = "tag"
        const val TAG_VALUE_TEXTAREA = "textarea"
    }

}
