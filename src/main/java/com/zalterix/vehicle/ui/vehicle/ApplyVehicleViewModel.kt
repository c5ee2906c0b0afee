/*
 * Drives a vehicle application form: it turns a downloaded JSON form description into grouped
 * RowSetting rows, reacts to row edits, and then validates the rows and copies them into an
 * ApplyCarRequestBody for submission. Loading starts in loadApplyForm, which sets businessType and
 * orderTypeField before the form, vehicle models and persons arrive through LiveData.
 * applyDynamicForm then prunes items with removeHiddenItems and turns the rest into rows with
 * buildRows. Edits come back through rowSettingCallback, which toggles linked rows, recomputes the
 * expense total or re-queries the next approval node. Submission runs submitThisUnitCar,
 * fillApplyCarBody, validateForm and validateRow, then any attachment upload, and finally
 * submitApplyCar, whose repository call depends on businessType; nearly every lookup reads the
 * current value of formRowsLiveData.
 */
package com.zalterix.vehicle.ui.vehicle

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowSettingCallback
import app.cardholder.RowType
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.route.DistanceSearch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.model.bean.CarApplyDynamicBeanItem
import com.zalterix.vehicle.model.bean.CustomPoiItem
import com.zalterix.vehicle.model.bean.DriverData
import com.zalterix.vehicle.model.bean.Enterprise
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.Option
import com.zalterix.vehicle.model.bean.PersonBean
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.model.bean.TaskUseTypeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.UserBean
import com.zalterix.vehicle.model.bean.VehicleDispatchingUnitBean
import com.zalterix.vehicle.model.bean.VehicleModelBean
import com.zalterix.vehicle.model.bean.VehicleUseTypeBean
import com.zalterix.vehicle.model.bean.caonfig.DynamicFormBean
import com.zalterix.vehicle.model.body.ApplyCarRequestBody
import com.zalterix.vehicle.model.body.CarPricingParams
import com.zalterix.vehicle.model.body.DispatchMode
import com.zalterix.vehicle.model.body.DispatchPeople
import com.zalterix.vehicle.model.body.DispatchWay
import com.zalterix.vehicle.model.body.NextAuditor
import com.zalterix.vehicle.model.body.SocialLeasingServiceUnitInfo
import com.zalterix.vehicle.model.body.TaskParam
import com.zalterix.vehicle.model.repository.ApplyVehicleRepository
import com.zalterix.vehicle.model.request.CarItemRequest
import com.zalterix.vehicle.model.request.DriverRequestBody
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyBean
import com.zalterix.vehicle.view.attachment.AttachmentFileView
import com.zalterix.vehicle.view.attachment.IAttachment
import app.core.UseCarRideTimeCache
import app.form.Option2
import kotlinx.coroutines.async
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import org.json.JSONObject
import app.reflect.FieldFinder
import app.vehicle.utils.ResourceUtils
import app.session2.DictCache
import app.session2.EnterpriseManager
import app.session2.UserSession
import app.storage.DynamicFormStore
import app.storage.UserInfoStore
import app.util.CheckUtil
import app.util.DateTimeUtil
import app.util.Logger
import java.io.File
import java.math.BigDecimal

/**
 * Many methods are open, and their base versions here decide defaults, row types, validation and
 * the business-type rules. Those base versions all read businessType, which loadApplyForm sets.
 */
open class ApplyVehicleViewModel(private val repos: ApplyVehicleRepository) : BaseViewModel() {
    /**
     * 当前加载的企业编码
     */
    private var enterpriseCode: String? = null

    /**
     * 用车情况
     */
    var applySituation: String? = null

    /**
     * 是否展示选择乘车情况选项
     */
    var showCarSituation = false

    /**
     * 选择的申请人
     */
    var applyPerson: PersonBean? = null

    // 申请类型
    var businessType = 0

    /**
     * 附件布局
     */
    var attachmentView: AttachmentFileView? = null

    /**
     * 记录出发地和目的地坐标信息
     */
    var startPoi: PoiItem? = null
    /**
     * fillApplyCarBody reads both points for their names and for coordinate text in
     * "longitude,latitude" order. calculateDistance needs both points before it measures anything.
     */
    var endPoi: PoiItem? = null

    /**
     * 是否抢单
     */
    open var grapOrder: Int? = null

    /**
     * When false, building a required and displayed applyLeasingCompany row forces grapOrder to 0.
     */
    open var leasingSelectable = false

    /**
     * 租赁公司行数据
     */
    var leasingCompanyRow: RowSetting? = null

    /**
     * 费用预估行数据
     */
    var feePreviewRow: RowSetting? = null
    /**
     * Holds the feePreview item's display flag, so buildRows can restore the fee row's visibility
     * for type 9 when grapOrder is 0.
     */
    var feePreviewShow = false

    /**
     * 是否抢单行数据
     */
    private var grapOrderRow: RowSetting? = null

    /**
     * 里程回调 差值超出最大公里数回调
     */
    var mileageCallback: ((String) -> Unit)? = null

    /**
     * 申请的租赁公司
     */
    var leasingCompany: LeasingCompanyBean? = null

    /**
     * 司机信息
     */
    var driverName: String? = null
    /**
     * validateRow copies driverName and driverPhone into the body for driverParamList only when no
     * cars are selected. A non-empty driverName also satisfies that row's required check.
     */
    var driverPhone: String? = null

    /**
     * 选择的车辆
     */
    var selectedCars: List<Car>? = null

    /**
     * 派车方
     */
    var assignUnit: VehicleDispatchingUnitBean? = null

    /**
     * 限制乘车天数
     */
    var ridingTimeDays: String? = null

    /**
     * 追加乘车天数
     */
    var additionalRidingDays: String? = null

    /**
     * 下级流程通知单位是否在查询中
     */
    var queryFlowRunning = false

    /**
     * 申请方
     */
    var applyUnit: VehicleDispatchingUnitBean? = null

    /**
     * 选择的单个车辆
     */
    var selectedCar: Car? = null

    /**
     * When set, fillApplyCarBody copies its area code, enterprise code and name into the safeguard
     * fields. When null, those fields are left untouched.
     */
    var safeguardEnterprise: Enterprise? = null

    /**
     * 司机列表
     */
    var driverList: List<DriverData>? = null

    /**
     * 车型列表请求失败后的重试次数
     */
    private var retryCount = 3

    /**
     * In fillApplyCarBody each entry becomes one DispatchWay, kept in list order, with its
     * coordinates written as "longitude,latitude".
     */
    val viaPoiList: MutableList<CustomPoiItem> = ArrayList()

    /**
     * 用车类型是否记忆【1 是、2 否】
     */
    private var applyCarUseTypePersist = 2

    /**
     * Receives the remembered or first available car use type from queryCarUseType.
     */
    val vehicleUseTypeLiveData: MutableLiveData<VehicleUseTypeBean> = MutableLiveData()

    /**
     * rowUpdateLiveData gets rows whose edit affects the approval flow. editRowLiveData gets the
     * task use type row from handleTaskUseType, and rowRefreshLiveData gets the grab order row
     * after its value is rewritten.
     */
    val rowUpdateLiveData = MutableLiveData<RowSetting>()
    val editRowLiveData = MutableLiveData<RowSetting>()
    val rowRefreshLiveData = MutableLiveData<RowSetting>()

    /**
     * Computed on first access and then cached. checkMileage applies the limit only when it is
     * above zero.
     */
    val maxMileage: Double by lazy { MaxMileageProvider() }

    /**
     * Read once when the view model is created, so later changes to the session's user bean are
     * not seen here. addLicenseInfo changes this object in place and saves it.
     */
    val currentUser: UserBean? = UserSession.userBean

    val addLicenseResultLiveData: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData<ResultState<Boolean>>()

    /**
     * Holds the rows for the nine fee fields, gathered by collectExpenseRow during buildRows and
     * summed by updateExpenseTotal. buildRows clears it first, so a rebuilt form does not keep
     * rows from the old one.
     */
    private val expenseRows: MutableList<RowSetting> = ArrayList()

    /**
     * When not empty, applyItemDefaults preselects the applyCarUseType option with this value
     * instead of querying for the remembered type.
     */
    var carUseTypeValue = ""

    /**
     * Set through setFormVersionId and sent unchanged by fillApplyCarBody.
     */
    var configVersionId = ""

    /**
     * Kilometres as text with two decimals, written by the distance callback and sent by
     * fillApplyCarBody. It stays "0" if no distance result has arrived before submission.
     */
    private var estimatedMileage = "0"

    val connectNameLiveData = MutableLiveData<String>()

    /**
     * Holds the built groups. findRowByField, queryNextProcess and validateForm read its isSuccess
     * list, so while it holds a loading or error state they see an empty form.
     */
    val formRowsLiveData = MutableLiveData<ResultState<List<RowGroup>>>()
    val queryLoadingLiveData = MutableLiveData<ResultState<String>>()
    val modelsLiveData = MutableLiveData<List<VehicleModelBean>>()
    val submitLoadingLiveData = MutableLiveData<ResultState<String>>()
    val personsLiveData = MutableLiveData<List<PersonBean>>()

    val processNodeLiveData = MutableLiveData<ProcessTaskNodeBean>()

    // 是否是道路运输
    val roadTypeFlag = ObservableField<Boolean>()
    val pendingFlag = ObservableField<Boolean>()

    /**
     * validateRow, validatePassengers and validateForm post the first failure message here with
     * setValue.
     */
    val errorMessageLiveData = MutableLiveData<String>()

    /**
     * Set by checkHasLicense and by a successful addLicenseInfo, and read by isLicenseMissing.
     */
    val hasLicenseLiveData = MutableLiveData<ResultState<Boolean>>()

    /**
     * validatePassengers checks these entries and writes the ones that have a name or a mobile
     * into the body.
     */
    val dispatchPeopleList = arrayListOf<DispatchPeople>()
    /**
     * Chosen vehicle models with their counts. validateRow checks the counts against
     * maxVehicleCount and sends them as DispatchMode entries, and fillApplyCarBody derives
     * dispatchModel from the list size.
     */
    val dispatchModelOptions = arrayListOf<Option>()
    val allRows: MutableList<RowSetting> = ArrayList()
    /**
     * loadApplyForm sets it to the same value as businessType. fillApplyCarBody, queryCarUseType
     * and queryProcessService read this copy rather than businessType.
     */
    var orderTypeField = ObservableInt()
    /**
     * Upper limit on the summed model counts. removeHiddenItems can replace it with the
     * dispatchModelList item's max, raised to at least 1.
     */
    var maxVehicleCount = 10
    /**
     * Formatted at construction as now plus five minutes. It fills the applyStartTime row and is
     * also the start time written into the body.
     */
    var startTimeText = DateTimeUtil.formatMinute(System.currentTimeMillis() + 5 * 60 * 1000L)

    open val rowSettingCallback: RowSettingCallback = object : RowSettingCallback {

        // Reacts to a row edit by field name. assignWay toggles the linked driver and vehicle
        // rows, the listed flow fields re-query the next approval node, and every other field goes
        // to updateExpenseTotal, which only acts on the fee fields.
        override fun onRowSetting(row: RowSetting?) {
            Logger.logDebug("开始获取流程updateCall" + row?.fieldName, "Test_TAG")
            val fieldName = row?.fieldName
            // updateExpenseTotal matches no fee field when the row or its name is null, so this
            // path changes nothing.
            if (row == null || fieldName == null) {
                updateExpenseTotal(row)
                return
            }
            when (fieldName) {
                "assignWay" -> {
                    // Value "0" shows the vehicle and driver selection rows. Value "2" shows the
                    // four manual rows: temporary driver, plate number, plate colour and driver
                    // phone. Any other value hides all six, and each row calls notifyListener so
                    // its view redraws.
                    val vehicleInfo = findRowByField("vehicleInfo")
                    vehicleInfo?.let {
                        it.isVisibility = row.fieldValue == "0"
                        it.hint = ResourceUtils.getString(R.string.string_selected_car)
                        it.notifyListener()
                    }
                    val driverInfo = findRowByField("driverInfo")
                    driverInfo?.let {
                        it.isVisibility = row.fieldValue == "0"
                        it.notifyListener()
                    }

                    val driverInfoTemporary = findRowByField("driverInfoTemporary")
                    driverInfoTemporary?.let {
                        it.isVisibility = row.fieldValue == "2"
                        it.hint = ResourceUtils.getString(R.string.string_input_driver)
                        it.notifyListener()
                    }

                    val vehicleNum = findRowByField("vehicleNum")
                    vehicleNum?.let {
                        it.isVisibility = row.fieldValue == "2"
                        it.hint = ResourceUtils.getString(R.string.string_input_car_number)
                        it.notifyListener()
                    }

                    val vehiclePlateColor = findRowByField("vehiclePlateColor")
                    vehiclePlateColor?.let {
                        it.isVisibility = row.fieldValue == "2"
                        it.notifyListener()
                    }

                    val driverPhone = findRowByField("driverPhone")
                    driverPhone?.let {
                        it.isVisibility = row.fieldValue == "2"
                        it.notifyListener()
                    }
                }

                "applyStartTime",
                "applyCarUseType",
                "applyLeaderPost",
                "applyEndTime",
                "useWay",
                "carRange",
                "isGrapOrder",
                "useProperty",
                "applyPassengersNum",
                "applyTimeLength" -> {
                    // Posted for every one of these fields before the re-query, so observers see
                    // the row even when queryNextProcess returns early.
                    rowUpdateLiveData.postValue(row)
                    if (row.fieldName == "isGrapOrder") {
                        // Takes the value of the option whose label equals the row text. When
                        // nothing matches or the value is not a number, grapOrder becomes 1.
                        // Example: if the label matches an option with value "0", grapOrder and
                        // fieldValue both become 0.
                        val value =
                            (row.objList?.firstOrNull { (it as Option2).label() == row.contentText } as Option2?)
                                ?.value()
                        grapOrder = value?.toIntOrNull() ?: 1
                        row.fieldValue = grapOrder.toString()
                        // Uses setValue, so this callback must run on the main thread.
                        rowRefreshLiveData.value = row
                    }
                    Logger.logDebug("开始获取流程getNextProcessUser", "Test_TAG")
                    queryNextProcess()
                }

                else -> {
                    updateExpenseTotal(row)
                }
            }
        }
    }

    val taskUseTypeLiveData = MutableLiveData<List<TaskUseTypeBean>>()

    /**
     * 提交申请
     *
     */
    open suspend fun submitApplyCar(applyCarRequestBody: ApplyCarRequestBody) {
        // The repository call is chosen by businessType: 3, 17, 8, 9, and 12 or 13 each have their
        // own order endpoint, and every other value uses requestVehicleOrder. Either outcome is
        // reported only through submitLoadingLiveData.
        val uiResult = when (businessType) {
            3 -> repos.requestUnimpededOrder(applyCarRequestBody)
            17 -> repos.directBuLuSocializedLeasingOrder(applyCarRequestBody)
            8 -> repos.applyTimeSharingOrder(applyCarRequestBody)
            9 -> repos.applySocialLeasingOrder(applyCarRequestBody)
            12, 13 -> repos.applySupplyOrder(applyCarRequestBody)
            else -> repos.requestVehicleOrder(applyCarRequestBody)
        }
        when (uiResult) {
            is UiResult.Success -> {
                uiResult.data
                submitLoadingLiveData.postValue(ResultState(false, isSuccess = "提交成功"))
            }

            is UiResult.Error -> {
                submitLoadingLiveData.postValue(ResultState(isError = uiResult.exception.message))
            }
        }
    }

    open suspend fun queryTimeLength(appStartTime: String?, appEndTime: String?): UiResult<String> {
        val params = HashMap<String, String>()
        params["startDate"] = appStartTime ?: ""
        params["endDate"] = appEndTime ?: ""
        // Null dates are sent as empty strings. The repository call runs in a child coroutine of
        // viewModelScope and is awaited, so the caller suspends until it returns.
        return viewModelScope.async { repos.requestApplyTimeLength(params) }.await()
    }

    val repository: ApplyVehicleRepository get() = repos

    private val dynamicFormState = MutableLiveData<ResultState<DynamicFormBean>>()

    fun getDynamicFormState(): MutableLiveData<ResultState<DynamicFormBean>> = dynamicFormState

    fun setFormVersionId(versionId: String) {
        configVersionId = versionId
    }

    fun handleDynamicFormData(dynamicFormBean: DynamicFormBean?) = applyDynamicForm(dynamicFormBean)

    /**
     * Does nothing for a null bean. An empty json posts an empty group list, so observers see a
     * successful empty form rather than an error.
     */
    private fun applyDynamicForm(dynamicFormBean: DynamicFormBean?) {
        dynamicFormBean?.apply {
            if (!TextUtils.isEmpty(json)) {
                val dynamicFormBeans = Gson().fromJson<ArrayList<CarApplyDynamicBeanItem>>(
                    json, object : TypeToken<ArrayList<CarApplyDynamicBeanItem>>() {}.type
                )
                try {
                    // Pruning must come before buildRows, which turns every remaining item into a
                    // row. An exception while pruning, building or storing is posted as the form
                    // error, and because storing comes last, a json that fails to build is not
                    // cached under its configCode.
                    removeHiddenItems(dynamicFormBeans.iterator())
                    buildRows(dynamicFormBeans)
                    val configCode = configCode
                    DynamicFormStore.getInstance().putString(configCode, json!!)
                } catch (e: Exception) {
                    formRowsLiveData.postValue(ResultState(isError = e.message ?: ""))
                }
            } else {
                formRowsLiveData.postValue(ResultState(isSuccess = emptyList()))
            }
        }
    }

    /**
     * 处理用车用途行数据
     */
    fun handleTaskUseType(row: RowSetting?) {
        // Reacts only to the applyTaskUseType row. It forwards the row for editing and loads model
        // costs for the option whose label matches the row text, using type 0 when no option
        // matches.
        if (row != null && row.fieldName == "applyTaskUseType") {
            editRowLiveData.postValue(row)
            val option = (row.objList as List<Option>).firstOrNull { it.labelZhCh == row.contentText }
            val value = option?.value
            loadModelCost(value?.toInt() ?: 0)
        }
    }

    /**
     * Reads the "front" entry of a JSON object string. Malformed JSON or a missing key returns an
     * empty string instead of throwing.
     */
    open fun parseFrontUrl(json: String): String? {
        return try {
            JSONObject(json).getString("front")
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * For self-drive use (isSpecialUseWay true) the current user is the driver, with empty strings
     * for missing user fields. Otherwise the first entry of driverList is used, and the result is
     * null when that list is null or empty.
     */
    open fun buildDriverRequestBody(): DriverRequestBody? = if (isSpecialUseWay() == true) DriverRequestBody(
        currentUser?.userId ?: "", currentUser?.name ?: "",
        currentUser?.mobile ?: "", currentUser?.employeeCode ?: ""
    ) else {
        driverList?.map {
            DriverRequestBody(it.userId, it.name, it.mobile, it.employeeCode)
        }?.toMutableList()?.firstOrNull()
    }

    /**
     * Returns the first row with that field name, searching the groups in form order. Before the
     * form has loaded, or after an error, it returns null.
     */
    fun findRowByField(fieldName: String): RowSetting? {
        for (group in formRowsLiveData.value?.isSuccess ?: emptyList()) {
            val row = group.findByFieldName(fieldName)
            if (row != null) {
                return row
            }
        }
        return null
    }

    /**
     * Gathers the fields that decide the next approval node and starts queryProcessService. Direct
     * business types never query, and a query already running is not started again.
     */
    open fun queryNextProcess() {
        if (isDirectBusiness()) {
            Logger.logDebug("不执行获取流程", "Test_TAG")
            return
        }
        // queryFlowRunning is set only after the query is launched, and both result branches of
        // queryProcessService clear it.
        if (queryFlowRunning) return
        // Uses setValue, so this method must be called on the main thread. The empty-value return
        // below sets the loading state back to false.
        queryLoadingLiveData.value = ResultState(true)
        val params = HashMap<String, String>()
        val dynamicFormData = formRowsLiveData.value?.isSuccess ?: emptyList()
        Logger.logDebug(findRowByField("applyCarUseType").toString(), "Test_TAG")
        var endTime: RowSetting? = null
        var startTime: RowSetting? = null
        // Only the group titled "用车信息" supplies the car fields and the time rows. Every other
        // group contributes only applyLeaderPost, and a later such group overwrites an earlier
        // one's value.
        for (group in dynamicFormData) {
            if (group.title == "用车信息") {
                val applyCarUseType = group.rowSettingList.find { it.fieldName == "applyCarUseType" }
                val applyTimeLength = group.rowSettingList.find { it.fieldName == "applyTimeLength" }
                val applyPassengersNum = group.rowSettingList.find { it.fieldName == "applyPassengersNum" }
                val carRange = group.rowSettingList.find { it.fieldName == "carRange" }
                startTime = group.rowSettingList.find { it.fieldName == "applyStartTime" }
                endTime = group.rowSettingList.find { it.fieldName == "applyEndTime" }
                // Type 9 sends only the grab order flag. Type 8 sends useProperty (default "1")
                // instead of applyCarUseType, and every type except 9 also sends useWay, roadType
                // and directOrder as "1" or "2"; directOrder is "1" only when orderTypeField is 2.
                if (businessType == 9) {
                    params["isGrapOrder"] = grapOrder.toString()
                } else {
                    if (businessType == 8) {
                        val useProperty = group.rowSettingList.find { it.fieldName == "useProperty" }?.fieldValue ?: "1"
                        params["useProperty"] = useProperty
                    } else {
                        params["applyCarUseType"] = applyCarUseType?.fieldValue ?: ""
                    }
                    params["useWay"] = if (isSpecialUseWay() == true) "1" else "2"
                    params["roadType"] = if (roadTypeFlag.get() == true) "1" else "2"
                    params["directOrder"] = if (orderTypeField.get() == 2) "1" else "2"
                }
                // With no end time, type 9 sends the entered ride length (default 1) and other
                // types send "1". The assignment further down can replace this value.
                if (endTime?.contentText.isNullOrEmpty()) {
                    if (businessType == 9) {
                        val ridingTime = applyTimeLength?.contentText
                        val timeLength = ridingTime?.toIntOrNull()
                        params["applyTimeLength"] = (timeLength ?: 1).toString()
                    } else {
                        params["applyTimeLength"] = "1"
                    }
                }
                // Added only when a range is chosen, so an unchosen range does not trip the
                // empty-value check below.
                if (!carRange?.fieldValue.isNullOrEmpty()) {
                    val value = carRange?.fieldValue ?: ""
                    params["carRange"] = value
                }
                // An applyPassengersNum row with empty text, or a missing row mapped to "", makes
                // the whole query skip.
                params["applyPassengersNum"] = applyPassengersNum?.contentText ?: ""
                // Except for the type 9 default, this replaces any applyTimeLength set above. A row
                // with empty text yields "", and the empty-value check then skips the query.
                if (businessType != 9 || !endTime?.contentText.isNullOrEmpty()) {
                    params["applyTimeLength"] = applyTimeLength?.contentText ?: "1"
                }
            } else {
                // The test uses the row's contentText but the value sent is its fieldValue. A
                // shown label with a null value therefore puts an empty string into params, and
                // the empty-value check below then stops the query.
                val applyLeaderPost = group.rowSettingList.find { it.fieldName == "applyLeaderPost" }
                if (!applyLeaderPost?.contentText.isNullOrEmpty()) {
                    params["applyLeaderPost"] = applyLeaderPost?.fieldValue ?: ""
                }
            }
        }
        // Any empty value means the form is incomplete, so the query is skipped and loading is
        // turned off. Example: an applyCarUseType row with no choice gives "" and nothing is sent.
        if (params.values.any { it.isEmpty() }) {
            queryLoadingLiveData.value = ResultState(false)
            return
        }
        queryProcessService(startTime, endTime, params)
        queryFlowRunning = true
    }

    /**
     * Order matters: businessType and orderTypeField are set before refreshRideTimes, the model
     * load and isDirectBusiness read them. Types 8, 9 and 17 skip the vehicle model request and
     * get an empty model list at once.
     */
    fun loadApplyForm(type: Int = 1, time: Long = 0) {
        businessType = type
        // Marks the form as loading, so findRowByField sees no rows until the new groups are
        // posted.
        formRowsLiveData.value = ResultState(true)
        orderTypeField.set(type)
        refreshRideTimes()
        if (type != 8 && type != 9 && type != 17) {
            loadVehicleModels()
        } else {
            modelsLiveData.value = emptyList()
        }
        launchOnUI {
            DynamicFormFetchCoroutine(type, this@ApplyVehicleViewModel, time).fetchDynamicForm()
        }
        if (isDirectBusiness()) {
            loadEnterprisePersons()
        }
    }

    /**
     * Stores the code and retries a failed request by calling itself. retryCount is shared and
     * never restored, so at most three retries happen over the life of this view model, not per
     * call.
     */
    fun loadVehicleModels(
        enterpriseCode: String = UserSession.getLoginBean()?.additionalInformation?.enterpriseCode ?: ""
    ) {
        this.enterpriseCode = enterpriseCode
        launchOnUI {
            when (val uiResult = repos.requestVehicleModelList(enterpriseCode)) {
                is UiResult.Success -> {
                    modelsLiveData.value = uiResult.data
                }

                is UiResult.Error -> {
                    uiResult.exception.message
                    if (retryCount != 0) {
                        retryCount--
                        loadVehicleModels(enterpriseCode)
                    }
                }
            }
        }
    }

    /**
     * Uses postValue, so it can be called off the main thread. If several values are posted before
     * delivery, observers get only the latest.
     */
    private fun postVehicleUseType(situation: String?, type: String?) {
        val vehicleUseTypeBean = VehicleUseTypeBean(situation, type)
        vehicleUseTypeLiveData.postValue(vehicleUseTypeBean)
        Logger.logDebug("$vehicleUseTypeBean", "Test_TAG")
    }

    /**
     * Copies places, units, user data and order codes into the body, then runs validateForm, which
     * also fills the row-driven fields by reflection. Returns true when validation failed, which
     * is why submitThisUnitCar stops on true.
     */
    open fun fillApplyCarBody(applyCarRequestBody: ApplyCarRequestBody, nextAuditor: NextAuditor?): Boolean {
        applyCarRequestBody.applyStartFrom = startPoi?.title ?: ""
        applyCarRequestBody.applyStartFromTude = "${startPoi?.latLonPoint?.longitude},${startPoi?.latLonPoint?.latitude}"
        applyCarRequestBody.applyEndPlace = endPoi?.title ?: ""
        applyCarRequestBody.applyEndPlaceTude = "${endPoi?.latLonPoint?.longitude},${endPoi?.latLonPoint?.latitude}"
        val dispatchWayList = viaPoiList.map {
            DispatchWay(
                it.title,
                "${it.latLonPoint?.longitude},${it.latLonPoint?.latitude}",
                it.detail
            )
        }.toList()
        applyCarRequestBody.dispatchWayList = dispatchWayList

        applyCarRequestBody.nextAuditor = nextAuditor

        val enterprise = EnterpriseManager.getEnterprise()
        // Each unit field falls back from the chosen apply or assign unit to the current user or
        // the current enterprise. With no selection, both sides name the user's own enterprise.
        applyCarRequestBody.applyAreaCode = applyUnit?.areaCode ?: currentUser?.areaCode
        applyCarRequestBody.applyPersonUserId = applyPerson?.id ?: currentUser?.userId
        applyCarRequestBody.applyPersonCode = applyPerson?.employeeCode ?: currentUser?.employeeCode
        applyCarRequestBody.applyEnterpriseCode = applyUnit?.enterpriseCode ?: enterprise?.enterpriseCode
        applyCarRequestBody.applyEnterpriseName = applyUnit?.enterpriseName ?: enterprise?.name

        applyCarRequestBody.assignEnterpriseCode = assignUnit?.enterpriseCode ?: enterprise?.enterpriseCode
        applyCarRequestBody.assignEnterpriseName = assignUnit?.enterpriseName ?: enterprise?.name
        applyCarRequestBody.assignAreaCode = assignUnit?.areaCode ?: currentUser?.areaCode
        safeguardEnterprise?.let {
            applyCarRequestBody.safeguardAreaCode = it.areaCode
            applyCarRequestBody.safeguardEnterpriseCode = it.enterpriseCode
            applyCarRequestBody.safeguardEnterpriseName = it.enterpriseName
        }

        // Department fields on both the apply and the assign side always come from the current
        // user.
        applyCarRequestBody.applyDeptCode = currentUser?.deptCode
        applyCarRequestBody.applyDeptName = currentUser?.deptName
        applyCarRequestBody.assignDeptCode = currentUser?.deptCode
        applyCarRequestBody.assignDeptName = currentUser?.deptName
        // Maps orderTypeField to the order codes. Example: type 14 gives orderType "9",
        // directOrder "2" and orderSource "0", and type 16 gives orderType "1", directOrder "1"
        // and orderSource "2"; unlisted types get an empty orderType.
        applyCarRequestBody.directOrder = when (orderTypeField.get()) {
            2, 16 -> "1"
            else -> "2"
        }
        applyCarRequestBody.orderType = when (orderTypeField.get()) {
            1, 2 -> "1"
            3 -> "3"
            4 -> "2"
            8 -> "8"
            9, 17 -> "4"
            11, 13 -> "2"
            10, 12, 16 -> "1"
            14 -> "9"
            15 -> "10"
            else -> ""
        }
        applyCarRequestBody.orderSource = when (orderTypeField.get()) {
            10, 11, 16 -> "2"
            12, 13, 17 -> "1"
            else -> "0"
        }
        applyCarRequestBody.needAudit = if (nextAuditor == null) "2" else "1"// 是否需要审批【1 需要、2 不需要】
        // A single chosen model sends its value, while no model or several models send "0". The
        // full list goes into dispatchModelList through validateRow.
        applyCarRequestBody.dispatchModel =
            if (dispatchModelOptions.size == 1) dispatchModelOptions.firstOrNull()?.value else "0"
        applyCarRequestBody.configVersionId = configVersionId
        // buildTaskParam and estimatedMileage are read at this moment, so a distance result that
        // arrives later is not sent.
        applyCarRequestBody.taskParam = buildTaskParam()
        applyCarRequestBody.roadType = when (roadTypeFlag.get()) {
            true -> "1"
            else -> "2"
        } // 是否是道路运输【1 是、2 否】
        applyCarRequestBody.applySituation = applySituation
        applyCarRequestBody.estimatedMileage = estimatedMileage
        leasingCompany?.let {
            applyCarRequestBody.grapRecordParam =
                SocialLeasingServiceUnitInfo(it.id, it.servicerName, it.servicerClassProperty)
        }

        // Validation runs last, after the fixed fields are filled, and it writes row values into
        // the same body.
        return validateForm(applyCarRequestBody)
    }

    /**
     * 添加驾驶证信息
     */
    fun addLicenseInfo(licenseType: String, code: String) {
        // Sends the licence type and number. On success the cached current user is updated and
        // stored as JSON under "USER_BEAN_KEY", and both licence LiveData objects report success,
        // which isLicenseMissing reads.
        val params = HashMap<String, String>()
        params["licenseType"] = licenseType
        params["licenseNum"] = code
        // Uses setValue, so this must be called on the main thread.
        addLicenseResultLiveData.value = ResultState(true)
        launchOnUI {
            when (val uiResult = repos.requestLicense(params)) {
                is UiResult.Success -> {
                    uiResult.data
                    currentUser?.licenseNum = code
                    currentUser?.licenseType = licenseType
                    val userJson = Gson().toJson(currentUser)
                    UserInfoStore.getInstance().putString("USER_BEAN_KEY", userJson)
                    addLicenseResultLiveData.setValue(ResultState(isSuccess = true))
                    hasLicenseLiveData.setValue(ResultState(isSuccess = true))
                }

                is UiResult.Error -> {
                    addLicenseResultLiveData.setValue(ResultState(isError = uiResult.exception.message))
                }
            }
        }
    }

    /**
     * 是否是自驾用车
     */
    fun isSpecialUseWay(): Boolean? {
        // Returns null when the form has no useWay row. Returns true only when the option whose
        // label matches the row text carries valueCode DICT_DISPATCH_USE_WAY_1, and false
        // otherwise, including when no option matches; a null result takes the non-self-drive path
        // wherever callers test == true.
        val row = findRowByField("useWay") ?: return null
        val valueCode = row.optionList?.firstOrNull { it.labelZhCh == row.contentText }?.valueCode
        return valueCode == "DICT_DISPATCH_USE_WAY_1"
    }

    /**
     * Adjusts a builder by field name before it is built, and fields not listed keep the generic
     * settings from buildRows. Some branches also write view model state: applyCarUseTypePersist,
     * grapOrder, grapOrderRow, leasingCompanyRow and feePreviewRow.
     */
    private fun applyItemDefaults(item: CarApplyDynamicBeanItem, builder: RowSetting.Builder) {
        when (item.vModel) {
            "applyStartTime" -> {
                builder.withContent(startTimeText)
            }

            "applyCarUseType" -> {
                // With no preset carUseTypeValue, a remembered type is fetched asynchronously and
                // arrives through vehicleUseTypeLiveData, not through this builder. Otherwise the
                // option equal to the string default is filled in, and a preset value picks its
                // option directly.
                if (carUseTypeValue.isEmpty()) {
                    if (item.isMemory) {
                        queryCarUseType(builder, item.checkObj?.checkedListObj)
                    } else if (item.defaultValue != null && item.defaultValue is String) {
                        item.checkObj?.checkedListObj?.find { it.value == item.defaultValue }
                            ?.apply {
                                builder.withContent(labelZhCh)
                                builder.withFieldValue(value)
                            }
                    }
                } else {
                    val option = item.checkObj?.checkedListObj?.find { it.value == carUseTypeValue }
                    builder.withContent(option?.labelZhCh)
                    builder.withFieldValue(option?.value.toString())
                }
                // Set to 1 when the item is marked as remembered and 2 otherwise, and sent with
                // the body by submitThisUnitCar.
                applyCarUseTypePersist = if (!item.isMemory) 2 else 1
            }

            "shareOrder" -> {
                // The row is visible only when share ordering is switched on and the type is 1, 2
                // or 4. A non-string default clears the field value.
                val enable = isShareOrderEnabled()
                builder.withVisibility(enable)
                if (item.defaultValue is String) {
                    builder.withFieldValue(item.defaultValue)
                } else {
                    builder.withFieldValue(null)
                }
            }

            "indexKilometerNum" -> builder.withUnit(ResourceUtils.getString(R.string.km))
            "applyLeaderPostName" -> builder.withEditLength(30)
            "applyConnectEmployeeName" -> builder.withContent(connectEmployeeName())
            "totalExpense" -> builder.withContent("0")

            "applyEnterpriseName" -> {
                // Type 13 leaves the applying enterprise empty for selection and puts the user's
                // enterprise on the assign side. Other types do the opposite, with the assign side
                // taken from assignUnit.
                val content = if (businessType != 13) EnterpriseManager.getEnterprise()?.name else ""
                builder.withContent(content)
            }

            "assignEnterpriseName" -> {
                val content = if (businessType == 13) {
                    EnterpriseManager.getEnterprise()?.name
                } else {
                    assignUnit?.enterpriseName ?: ""
                }
                builder.withContent(content)
            }

            "isGrapOrder" -> {
                // Only a required, displayed row gets a value. A string default seeds grapOrder if
                // it is still null, falling back to 1 when the default is not a number, and the
                // option with the matching value fills content and value.
                if (item.required && item.style.display == true) {
                    if (grapOrder == null && item.defaultValue != null && item.defaultValue is String) {
                        grapOrder = (item.defaultValue as String).toIntOrNull() ?: 1
                    }
                    val option = item.options?.firstOrNull { it.value == grapOrder.toString() }
                    if (option != null) {
                        builder.withFieldValue(option.value)
                        builder.withContent(option.labelZhCh)
                    }
                }
                // Kept so buildRows can set this row's value and visibility after the loop for
                // type 9.
                grapOrderRow = builder.build()
            }

            "applyConnectMobile" -> builder.withContent(connectMobile())
            "useProperty" -> builder.withFieldValue(defaultUseType().toString())

            "applyLeasingCompany" -> {
                // Without leasingSelectable, a required and displayed leasing row forces grapOrder
                // to 0. The item's display flag is applied to visibility after that.
                if (item.required && item.style.display == true) {
                    if (!leasingSelectable) {
                        grapOrder = 0
                    }
                    builder.withVisibility(grapOrder == 0)
                }
                val value = item.style.display ?: false
                builder.withVisibility(value)
                leasingCompanyRow = builder.build()
            }

            "feePreview" -> {
                // The display flag is remembered in feePreviewShow, and the default value is shown
                // as text.
                feePreviewShow = item.style.display ?: false
                builder.withContent(
                    item.defaultValue.toString()
                )
                feePreviewRow = builder.build()
            }

            "startMileage", "endMileage" -> builder.withEditLength(9)

            "applyPassengersNum" -> {
                builder.withNeedLinkage(item.needLinkage)
            }

            "applyTimeLength" -> {
                // Type 8 starts with a ride length of 1 and an hour unit.
                if (businessType == 8) {
                    builder.withContent("1")
                    builder.withUnit(ResourceUtils.getString(R.string.xiao_shi))
                }
            }

            "applyPersonName" -> {
                // Direct business types let the user pick the applicant, which matches the
                // SELECTED type from toRowType. Other types show the current user's name.
                if (isDirectBusiness()) {
                    builder.withEditable(true)
                } else {
                    builder.withContent(currentUser?.name)
                }
            }
        }
    }

    private fun queryCarUseType(builder: RowSetting.Builder, checkedListObj: List<Option>?) {
        if (!canQueryCarUseType()) {
            return
        }
        val businessType = orderTypeField.get()
        // orderType is 1 for types 1 and 2, 2 for type 4 and 0 otherwise. directOrderType is 1
        // only for type 2.
        val orderType = when (businessType) {
            1 -> 1
            2 -> 1
            4 -> 2
            else -> 0
        }
        val directOrderType = when (businessType) {
            2 -> 1
            else -> 2
        }
        launchOnUI {
            when (val result = repos.requestVehicleUseType(orderType, directOrderType)) {
                is UiResult.Success -> {
                    val data = result.data
                    // An empty answer, an answer not among the options, and a failed request all
                    // fall back to posting the first option. An answer that matches an option
                    // posts that option.
                    if (data.isNullOrEmpty()) {
                        checkedListObj?.first()?.let {
                            postVehicleUseType(it.labelZhCh, it.value)
                        }
                    } else {
                        val option = checkedListObj?.firstOrNull { it.value == data }
                        if (option == null) {
                            checkedListObj?.firstOrNull()?.let {
                                postVehicleUseType(it.labelZhCh, it.value)
                            }
                        } else {
                            postVehicleUseType(option.labelZhCh, option.value)
                        }
                    }
                }

                is UiResult.Error -> {
                    result.exception.message
                    checkedListObj?.first()?.let {
                        postVehicleUseType(it.labelZhCh, it.value)
                    }
                }
            }
        }
    }

    /**
     * Walks the items in order: each "tag" item opens a new group and every other item becomes a
     * row in the current group. Items before the first tag have no group, so their rows are built
     * but never shown, though fee rows among them still count toward the total.
     */
    private fun buildRows(dynamicFormBeans: ArrayList<CarApplyDynamicBeanItem>) {
        clearExpenseRows()
        val groups = ArrayList<RowGroup>()
        var currentGroup: RowGroup? = null
        for (item in dynamicFormBeans) {
            if (TextUtils.equals(item.tagIcon, "tag")) {
                currentGroup = RowGroup(ArrayList(), true, item.default)
                groups.add(currentGroup)
            } else {
                // Radio items list their radio labels, items with options list the option labels,
                // and the rest use the check list labels.
                val options = when {
                    item.tagIcon == "radio" -> item.radioObj?.checkedList
                    item.options?.isNotEmpty() == true -> item.options?.map { it.labelZhCh }?.toList()
                    else -> item.checkObj?.checkedList
                }
                // Prefers radio objects, then non-empty check objects, else the plain options.
                // This list backs the label lookups in the callback, handleTaskUseType and
                // validateRow.
                val objList = item.radioObj?.checkedListObj
                    ?: (if (item.checkObj?.checkedListObj.isNullOrEmpty()) item.options else item.checkObj?.checkedListObj)
                val builder: RowSetting.Builder =
                    RowSetting.Builder()
                        .withTitle(item.label)
                        .withRowType(toRowType(item))
                        .withRequired(item.required)
                        .withEditLength(item.maxlength)
                        .withObjList(objList)
                        .withMaxCount(item.max)
                        .withMinCount(item.min)
                        .withShow(item.showAdd)
                        .withTextList(options)
                        .withStep(item.step)
                        .withFieldName(item.vModel)
                        .withHint(item.placeholder)
                        .withLimit(item.limit)
                        .withEditable(!item.disabled)
                        .withImages(defaultImageList())
                        .withShowCarSituation(item.isShowCarSituation)
                        .withContent(resolveLabel(item.vModel, objList))
                        .withFieldValue(resolveValue(item.vModel, objList)).withVisibility(item.style.display ?: false)
                // Only string defaults are kept here; applyItemDefaults reads the item's default
                // on its own.
                if (item.defaultValue != null && item.defaultValue is String) {
                    builder.withDefaultValue(item.defaultValue)
                }
                // Runs after the generic settings, so the content, value and visibility it sets
                // override those above.
                applyItemDefaults(item, builder)
                val row = builder.build()
                currentGroup?.rowSettingList?.add(row)
                collectExpenseRow(row)
            }
        }
        // For type 9 the grab order row shows the option for the current grapOrder. grapOrder 0
        // shows the leasing row and shows the fee preview according to its display flag, while
        // null or any other value hides both.
        if (businessType == 9) {
            grapOrderRow?.objList?.firstOrNull { (it as Option2).value() == grapOrder.toString() }?.let { cell ->
                grapOrderRow?.fieldValue = (cell as Option2).value()
                grapOrderRow?.contentText = cell.label()
            }
            if (grapOrder == null || grapOrder != 0) {
                leasingCompanyRow?.isVisibility = false
                leasingCompanyRow?.showCarSituation = false
                grapOrderRow?.isVisibility = true
                feePreviewRow?.isVisibility = false
            } else {
                leasingCompanyRow?.isVisibility = true
                leasingCompanyRow?.showCarSituation = true
                feePreviewRow?.isVisibility = feePreviewShow
            }
        }

        // postValue delivers later on the main thread, so until then findRowByField still sees the
        // previous form. allRows, filled right after, is ready at once.
        formRowsLiveData.postValue(ResultState(isSuccess = groups))
        allRows.clear()
        var hasQuotaRow = false
        for (group in groups) {
            for (row in group.rowSettingList) {
                if (row.fieldName == "indexKilometerNum" || row.fieldName == "guaranteeLineNum") {
                    hasQuotaRow = true
                }
                allRows.add(row)
            }
        }
        // The quota request runs only when a quota row exists and the user has an enterprise code.
        if (hasQuotaRow) {
            val enterpriseCode = currentUser?.enterpriseCode
            if (!enterpriseCode.isNullOrEmpty()) {
                queryUnitUseCarQuota(currentUser!!.enterpriseCode)
            }
        }
    }

    /**
     * Returns task details only for types 2, 12, 13 and 16, and null otherwise. Vehicle number and
     * plate colour fall back to the manual rows when no car is selected, mileage and time fields
     * come straight from their rows, and the four empty strings are sent as they are.
     */
    open fun buildTaskParam(): TaskParam? = if (isUseCarType()) TaskParam(
        selectedCar?.vehicleCode,
        selectedCar?.vehicleNum ?: findRowByField("vehicleNum")?.contentText,
        parseFrontUrl(selectedCar?.vehiclePicPath ?: ""),
        selectedCar?.vehiclePlateColor ?: findRowByField("vehiclePlateColor")?.fieldValue,
        selectedCar?.vehicleModel,
        "",
        "",
        "",
        "",
        findRowByField("startMileage")?.contentText,
        findRowByField("endMileage")?.contentText,
        findRowByField("startOffTime")?.contentText,
        findRowByField("arriveTime")?.contentText,
        CarPricingParams(
            selectedCar?.pricingRuleVersionId,
            selectedCar?.pricingRuleConfigId,
            selectedCar?.pricingRulePlanId
        ),
        buildDriverRequestBody()?.let {
            mutableListOf(it)
        }) else null

    /**
     * Needs both points. It asks the map SDK for the driving distance from start to end, and the
     * callback writes estimatedMileage some time after this method returns.
     */
    fun calculateDistance(context: Context) {
        if (startPoi?.latLonPoint == null) return
        if (endPoi?.latLonPoint == null) return
        val latLonPoint = endPoi?.latLonPoint ?: return
        val poiList = ArrayList<LatLonPoint>()
        startPoi?.latLonPoint?.let {
            poiList.add(it)
        }
        val distanceSearch = DistanceSearch(context)
        val query = DistanceSearch.DistanceQuery()
        query.origins = poiList
        query.destination = latLonPoint
        // 设置测量方式为驾车距离
        query.type = DistanceSearch.TYPE_DRIVING_DISTANCE
        // Only a callback errorCode of 1000 together with an item errorCode of 0 updates the
        // mileage. Any other result leaves the previous value.
        distanceSearch.setDistanceSearchListener { distanceResult, errorCode ->
            if (errorCode == 1000) {
                for (item in distanceResult.distanceResults) {
                    if (item.errorCode == 0) {
                        // Converts metres to kilometres, rounding up to two decimals. Example:
                        // 12345 m gives 12.345 and then 12.35, and the half-up scale that follows
                        // keeps those two decimals.
                        val results = BigDecimal(item.distance.toString()).divide(
                            BigDecimal("1000"),
                            2, BigDecimal.ROUND_CEILING
                        ).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                        estimatedMileage = results
                    }
                }
            }
        }
        distanceSearch.calculateRouteDistanceAsyn(query)
    }

    /**
     * Builds and validates the body, adds flags for types 9, 14 and 15, and submits, uploading
     * local attachments before the order. A validation failure returns before any loading state is
     * set, and its message has already gone to errorMessageLiveData.
     */
    fun submitThisUnitCar(auditor: NextAuditor? = null) {
        val applyCarRequestBody = ApplyCarRequestBody()
        if (fillApplyCarBody(applyCarRequestBody, auditor)) return
        when (businessType) {
            9 -> applyCarRequestBody.isGrapOrder = "$grapOrder"
            14 -> applyCarRequestBody.crossAreaCarApply = 1
            15 -> applyCarRequestBody.centralizeVehicle = 1
            else -> Unit
        }
        applyCarRequestBody.applyCarUseTypePersist = applyCarUseTypePersist

        // submitApplyCar or the upload error branch ends this loading state.
        submitLoadingLiveData.value = ResultState(true)

        launchOnUI {
            val attachmentList = attachmentView?.getAttachmentList()
            if (attachmentList.isNullOrEmpty()) {
                submitApplyCar(applyCarRequestBody)
                return@launchOnUI
            }
            val signs = mutableListOf<String>()
            val localFiles = mutableListOf<IAttachment>()
            // Remote files that have an extra value are reused through that value. Every other
            // attachment, including a remote one without extra, is uploaded from its file path.
            attachmentView?.getAttachmentList()?.forEach {
                if (it.fileUrl().startsWith("http") && !it.extra.isNullOrBlank()) {
                    signs.add(it.extra ?: "")
                } else {
                    localFiles.add(it)
                }
            }

            if (localFiles.isEmpty()) {
                applyCarRequestBody.fileList = signs
                submitApplyCar(applyCarRequestBody)
                return@launchOnUI
            }

            // Every local file is sent as a "manyFile" form part in one request.
            val partList = localFiles.map { p ->
                val fileBody: RequestBody =
                    File(p.fileUrl()).asRequestBody(MultipartBody.FORM)
                return@map MultipartBody.Part.createFormData("manyFile", p.fileName(), fileBody)
            }.toList()
            when (val result = repos.requestUploadFile(partList)) {
                is UiResult.Success -> {
                    // Uploaded signs are added after the reused ones, and a null sign is sent as
                    // an empty string.
                    result.data?.forEach {
                        signs.add(it?.fileSign ?: "")
                    }
                    launchOnUI {
                        applyCarRequestBody.fileList = (signs)
                        submitApplyCar(applyCarRequestBody)
                    }
                }

                is UiResult.Error -> {
                    // The order is not submitted when the upload fails.
                    submitLoadingLiveData.postValue(ResultState(isError = result.exception.message))
                }
            }
        }
    }

    /**
     * Sums all collected fee rows whenever any fee field changes, counting text that is not a
     * number as 0. Example: carWashFee "20" and fuelCharge "35.5" with the rest empty put "55.5"
     * in totalExpense.
     */
    private fun updateExpenseTotal(row: RowSetting?) {
        when (row?.fieldName) {
            "carWashFee", "travelAllowance", "overtimeFee", "overtimeMillageFee",
            "hotelExpense", "fuelCharge", "parkCharge", "roadBridgeToll", "otherCharge" -> {
                val totalExpense = expenseRows.sumOf { it.contentText.toDoubleOrNull() ?: 0.0 }
                findRowByField("totalExpense")?.apply {
                    this.contentText = totalExpense.toString()
                    notifyListener()
                }
            }
        }
    }

    /**
     * Lists the same nine fields as updateExpenseTotal. A field named in only one of the two would
     * either not trigger the sum or not be counted in it.
     */
    private fun collectExpenseRow(row: RowSetting) {
        when (row.fieldName) {
            "carWashFee", "travelAllowance", "overtimeFee", "overtimeMillageFee",
            "hotelExpense", "fuelCharge", "parkCharge", "roadBridgeToll", "otherCharge" -> expenseRows.add(row)
        }
    }

    /**
     * 查询是否有驾驶证
     */
    fun checkHasLicense() {
        // Only an explicit non-self-drive answer skips the query, so a form without a useWay row
        // still checks.
        if (isSpecialUseWay() == false) {
            return
        }
        hasLicenseLiveData.value = ResultState(true)
        launchOnUI {
            when (val uiResult = repos.requestHasLicense()) {
                is UiResult.Success -> {
                    hasLicenseLiveData.value = ResultState(isSuccess = uiResult.data)
                }

                is UiResult.Error -> {
                    hasLicenseLiveData.value = ResultState(isError = uiResult.exception.message)
                }
            }
        }
    }

    /**
     * Shows the current user's name as fixed text in driverInfo. resetDriverFields turns it back
     * into an empty, selectable row.
     */
    fun resetDriverInfo() {
        findRowByField("driverInfo")?.apply {
            this.content = currentUser?.name
            this.rowType = RowType.TEXT
            notifyListener()
        }
    }

    /**
     * 返回非空字符串 就是有错误提示
     */
    private fun checkMileage(row: RowSetting): String? {
        // Returns null when the pair is fine, or a message when start is not below end. After
        // calling mileageCallback when the span reaches maxMileage it returns an empty string, and
        // validateRow treats both non-null results as failures; text that cannot be parsed counts
        // as 0.
        if (row.fieldName == "startMileage") {
            val startMileage = row.contentText.toDoubleOrNull() ?: 0.0
            var endMileage = 0.0
            val endMileageRow = findRowByField("endMileage")
            val endMileageValue = endMileageRow?.contentText
            if (endMileageRow != null && endMileageValue != null) {
                endMileage = endMileageValue.toDoubleOrNull() ?: 0.0
            }
            return when {
                startMileage >= endMileage -> {
                    "开始里程不能大于等于结束里程"
                }

                // Example: with maxMileage 500, a start of 100 and an end of 600 give a span of
                // 500, which triggers the callback.
                maxMileage > 0 && endMileage - startMileage >= maxMileage -> {
                    mileageCallback?.invoke(maxMileage.toString())
                    ""
                }

                else -> null
            }
        } else if (row.fieldName == "endMileage") {
            val startMileageRow = findRowByField("startMileage")
            val startMileageValue = startMileageRow?.contentText
            var startMileage = 0.0
            if (startMileageRow != null && startMileageValue != null) {
                startMileage = startMileageValue.toDoubleOrNull() ?: 0.0
            }
            val endMileage = row.contentText.toDoubleOrNull() ?: 0.0
            if (startMileage >= endMileage) {
                return "结束里程不能小于等于开始里程"
            }
            if (maxMileage > 0 && endMileage - startMileage >= maxMileage) {
                mileageCallback?.invoke(maxMileage.toString())
                return ""
            }
        }
        return null
    }

    /**
     * Clears driverInfo back to a selectable row and makes the contact name and mobile editable
     * again, prefilled from the current user.
     */
    fun resetDriverFields() {
        val driverInfoRow = findRowByField("driverInfo")
        driverInfoRow?.apply {
            this.content = null
            this.rowType = RowType.SELECTED
            this.notifyListener()
        }
        val connectEmployeeNameRow = findRowByField("applyConnectEmployeeName")
        connectEmployeeNameRow?.apply {
            this.content = currentUserName()
            this.rowType = RowType.EDIT
            this.notifyListener()
        }
        val connectMobileRow = findRowByField("applyConnectMobile")
        connectMobileRow?.apply {
            this.content = currentUserMobile()
            this.rowType = RowType.EDIT_PHONE
            this.notifyListener()
        }
    }

    /**
     * Returns true on failure after posting a message. With showCarSituation on, every passenger
     * needs a name and a valid mobile; otherwise only mobiles that were entered are checked.
     */
    private fun validatePassengers(
        applyCar: Class<ApplyCarRequestBody>, row: RowSetting, requestBody: ApplyCarRequestBody
    ): Boolean {
        // An empty list fails only when the row is required.
        if (dispatchPeopleList.isEmpty()) {
            if (row.isRequired) {
                errorMessageLiveData.value = row.hint ?: ""
                return true
            }
            return false
        }
        for (dispatchPeople in dispatchPeopleList) {
            if (showCarSituation) {
                if (dispatchPeople.passenger.isNullOrEmpty()) {
                    errorMessageLiveData.value = row.hint ?: ""
                    return true
                }
                if (dispatchPeople.mobile.isNullOrEmpty()) {
                    errorMessageLiveData.value = "请输入乘车人电话"
                    return true
                }
                if (!CheckUtil.isValidPhoneNumber(dispatchPeople.mobile)) {
                    errorMessageLiveData.value = "乘车人电话" + ResourceUtils.getString(R.string.incorrect_format)
                    return true
                }
            } else {
                if (dispatchPeople.mobile.isNullOrEmpty()) {
                    continue
                }
                if (!CheckUtil.isValidPhoneNumber(dispatchPeople.mobile)) {
                    errorMessageLiveData.value = "乘车人电话" + ResourceUtils.getString(R.string.incorrect_format)
                    return true
                }
            }
        }
        // Writes the list into the body field named after the row, dropping entries that have
        // neither a passenger nor a mobile. If no such field exists, nothing is written and
        // validation still passes.
        val field = FieldFinder.findField(applyCar, row.fieldName)
        field?.set(
            requestBody,
            dispatchPeopleList.filter { it.passenger.isNullOrEmpty().not() || it.mobile.isNullOrEmpty().not() })
        return false
    }

    /**
     * Types 2, 12, 13 and 16 carry task details in buildTaskParam.
     */
    open fun isUseCarType(): Boolean {
        return businessType == 2 || businessType == 12 || businessType == 13 || businessType == 16
    }

    /**
     * Types 12, 13 and 17 skip the approval node query, load enterprise persons and let the
     * applicant be selected.
     */
    open fun isDirectBusiness(): Boolean {
        return businessType == 12 || businessType == 17 || isLeasingType()
    }

    fun isLeasingType(): Boolean {
        return businessType == 13
    }

    /**
     * 是否支持拼车
     */
    fun isShareOrderEnabled(): Boolean {
        // Uses the first config entry of type 9, and a missing entry counts as switched off.
        val configInfo = DictCache.getConfigInfoList()?.firstOrNull { it.configType == 9 }
        val enabled = configInfo?.isOpen ?: false
        return enabled && businessType in listOf(1, 2, 4)
    }

    /**
     * 获取限制乘车天数
     */
    fun refreshRideTimes() {
        // Nothing changes when the cache has no entry for the type, so values from an earlier type
        // stay.
        UseCarRideTimeCache.getInstance().findRideTimeByUseCarType(businessType)?.let {
            ridingTimeDays = it.ridingTime
            additionalRidingDays = it.additionalRidingTime
        }
    }

    /**
     * A hook whose base version always allows the remembered car use type query.
     */
    open fun canQueryCarUseType(): Boolean {
        return true
    }

    open fun defaultUseType(): Int {
        return 1
    }

    open fun defaultImageList(): List<String>? {
        return null
    }

    /**
     * Only applyLeaderPost is prefilled here, with the first option's label, and resolveValue
     * gives that option's value. Every other field starts with empty content and no value.
     */
    open fun resolveLabel(vModel: String, options: List<Option>?): String? {
        return when (vModel) {
            "applyLeaderPost" -> options?.first()?.labelZhCh
            else -> ""
        }
    }

    open fun resolveValue(vModel: String, options: List<Option>?): String? {
        return when (vModel) {
            "applyLeaderPost" -> options?.first()?.value
            else -> null
        }
    }

    /**
     * Conditions are checked top to bottom and the first match wins. For example, a disabled
     * textarea is still MULTILINE_EDIT, and a disabled vehicleInfo row falls through to TEXT.
     */
    open fun toRowType(item: CarApplyDynamicBeanItem): RowType {
        return when (item.tagIcon) {
            "input" -> {
                return when {
                    TextUtils.equals("textarea", item.type) -> RowType.MULTILINE_EDIT
                    item.vModel == "dispatchPassengerList" -> RowType.CUSTOM
                    item.vModel == "dispatchWayDetail" -> RowType.CUSTOM
                    item.vModel == "applyConnectMobile" -> RowType.EDIT_PHONE
                    (item.vModel == "vehicleInfo" || item.vModel == "driverInfo" || item.vModel == "safeguardEnterpriseName" || item.vModel == "assignEnterpriseName") && !item.disabled -> RowType.SELECTED
                    item.vModel == "applyEnterpriseName" && isLeasingType() -> RowType.SELECTED
                    item.vModel == "applyPersonName" && isDirectBusiness() -> RowType.SELECTED
                    item.disabled -> RowType.TEXT
                    item.type == "number" -> RowType.EDIT_NUMBER
                    item.type == "numberDecimal" -> RowType.EDIT_NUMBER_DECIMAL
                    else -> RowType.EDIT
                }
            }

            "date", "select", "button" -> {
                // Pickers for the driver, dispatch model and unimpeded model lists are custom
                // rows. Every other date, select or button item is a selectable row.
                when (item.vModel) {
                    "driverParamList", "dispatchModelList", "unimpededModelList" -> RowType.CUSTOM
                    else -> RowType.SELECTED
                }
            }

            "radio" -> {
                when (item.vModel) {
                    "useWay", "carRange", "applyTaskUseType", "useProperty" -> RowType.CUSTOM
                    else -> RowType.RADIO
                }
            }

            "upload" -> RowType.CUSTOM

            "number" -> when (item.vModel) {
                "indexKilometerNum", "guaranteeLineNum" -> RowType.TEXT
                else -> RowType.NO_STYLE_COUNTER
            }

            else -> when (item.vModel) {
                "vehicleNum" -> RowType.EDIT
                else -> RowType.TEXT
            }
        }
    }

    /**
     * 联系人电话
     */
    open fun connectMobile(): String? {
        return currentUser?.mobile
    }

    /**
     * 联系人
     */
    open fun connectEmployeeName(): String? {
        return currentUser?.name
    }

    /**
     * 用户 电话
     */
    open fun currentUserMobile(): String? {
        return currentUser?.mobile
    }

    /**
     * 用户 姓名
     */
    open fun currentUserName(): String? {
        return currentUser?.name
    }

    fun getKeyCodeList(): List<KeyCode>? {
        return DictCache.getDispatchApplySituation()
    }

    /**
     * 添加驾驶证或查询驾驶证的结果为否
     */
    fun isLicenseMissing(): Boolean {
        // A result counts as missing only when it is explicitly false, and a null value counts as
        // present. Example: hasLicenseLiveData holding false with no licence added returns true,
        // and a successful addLicenseInfo then sets both to true, so it returns false.
        if (addLicenseResultLiveData.value?.isSuccess != false) {
            if (hasLicenseLiveData.value?.isSuccess != false) {
                return false
            }
        }
        return true
    }

    /**
     * 移除多余的行
     */
    open fun removeHiddenItems(listIterator: MutableIterator<CarApplyDynamicBeanItem>) {

        // Removes items from the backing list through the iterator, so buildRows never sees them.
        // Start place, end place and dispatchWayList are always removed, and applyStartTime is
        // removed only when its display is false.
        while (listIterator.hasNext()) {
            val item = listIterator.next()
            when {
                item.vModel == "applyStartFrom" -> listIterator.remove()
                /**
                 * dispatchWayList 做了隐藏处理
                 */
                item.vModel == "dispatchWayList" -> listIterator.remove()
                item.vModel == "applyEndPlace" -> listIterator.remove()
                // Unlabelled input and number items are removed, with two exceptions.
                // applyConnectMobile gets a default label and stays, and dispatchModelList sets
                // maxVehicleCount before it is removed.
                TextUtils.isEmpty(item.label) && (item.tagIcon == "number" || item.tagIcon == "input") -> {
                    when (item.vModel) {
                        "applyConnectMobile" -> item.label = "联系人电话"
                        "dispatchModelList" -> {
                            // Example: a max of 0 gives a limit of 1, and a max of 5 gives 5.
                            val max = item.max.toInt()
                            maxVehicleCount = if (max < 1) 1 else max
                            listIterator.remove()
                        }

                        else -> listIterator.remove()
                    }
                }

                item.vModel == "applyStartTime" -> {
                    if (item.style.display == false) {
                        listIterator.remove()
                    }
                }
            }
        }
    }

    /**
     * Validates one visible row and copies its value into the body. Returns true on the first
     * failure after posting a message, and false otherwise; fields are matched to body properties
     * by name through FieldFinder, and a row with no matching property is skipped without error.
     */
    open fun validateRow(
        rowSetting: RowSetting, javaClazz: Class<ApplyCarRequestBody>, applyCarRequestBody: ApplyCarRequestBody
    ): Boolean {
        val contentText = rowSetting.contentText
        when (rowSetting.rowType) {
            RowType.TEXT, RowType.EDIT_PHONE, RowType.MULTILINE_EDIT,
            RowType.NO_STYLE_COUNTER, RowType.COUNTER, RowType.EDIT_NUMBER, RowType.EDIT_NUMBER_DECIMAL,
            RowType.EDIT, RowType.SELECTED -> {
                // A required, visible text-like row fails when empty.
                if (TextUtils.isEmpty(contentText) && rowSetting.isRequired && rowSetting.isVisibility) {
                    errorMessageLiveData.value = rowSetting.hint ?: ""
                    return true
                }
                if (rowSetting.fieldName == "applyStartTime") {
                    // Outside the isSpecialPeriod types, a start time before now fails.
                    if (DateTimeUtil.parseMinuteMillis(contentText) < System.currentTimeMillis() && !isSpecialPeriod()) {
                        errorMessageLiveData.value = "${rowSetting.title}已过期，请重新选择"
                        return true
                    }
                    // 可选择过去的天数
                    if (isSpecialPeriod() && !additionalRidingDays.isNullOrBlank()) {
                        val pastDays = additionalRidingDays?.toDoubleOrNull() ?: 0.0
                        if (pastDays > 0.0) {
                            // Earliest allowed time: an additionalRidingDays of "2" gives now
                            // minus 172,800,000 ms.
                            val earliest = System.currentTimeMillis() -
                                (1000 * ((additionalRidingDays?.toDoubleOrNull() ?: 0.0) * 24 * 60.0 * 60.0)).toLong()
                            if (DateTimeUtil.parseMinuteMillis(contentText) < earliest) {
                                errorMessageLiveData.value =
                                    "${rowSetting.title ?: "乘车时间"}最多可选择过去${additionalRidingDays}天"
                                return true
                            }
                        }
                    }
                    // 可选择未来的天数
                    if (!ridingTimeDays.isNullOrBlank()) {
                        val futureDays = ridingTimeDays?.toDoubleOrNull() ?: 0.0
                        if (futureDays > 0.0) {
                            // Latest allowed time: a ridingTimeDays of "3" gives now plus
                            // 259,200,000 ms. A blank, unparsable or zero limit skips this check.
                            val latest = System.currentTimeMillis().toDouble() +
                                (ridingTimeDays?.toDoubleOrNull() ?: 0.0) * 24 * 60.0 * 60.0 * 1000
                            if (DateTimeUtil.parseMinuteMillis(contentText) > latest) {
                                errorMessageLiveData.value =
                                    "${rowSetting.title ?: "乘车时间"}最多可选择未来${ridingTimeDays}天"
                                return true
                            }
                        }
                    }
                }
                // The phone format is checked only for required phone rows, so an optional row
                // with a malformed number passes.
                if (rowSetting.rowType == RowType.EDIT_PHONE && !CheckUtil.isValidPhoneNumber(contentText) && rowSetting.isRequired) {
                    errorMessageLiveData.value = "${rowSetting.title}${ResourceUtils.getString(R.string.incorrect_format)}"
                    return true
                }
                if (rowSetting.fieldName == "startMileage" || rowSetting.fieldName == "endMileage") {
                    val mileageAlert = checkMileage(rowSetting)
                    when {
                        mileageAlert == null -> Unit
                        // An empty message means mileageCallback has already informed the user, so
                        // the row fails without a message here.
                        mileageAlert.isNotEmpty() -> {
                            errorMessageLiveData.value = mileageAlert
                            return true
                        }

                        else -> return true
                    }
                }

                // Text "A/B" gives leader name A and post B. With more slashes the first and last
                // parts are used, and text without a slash becomes the name only.
                if (rowSetting.fieldName == "applyLeaderPostName") {
                    if (contentText.contains("/")) {
                        val parts = contentText.split("/")
                        applyCarRequestBody.applyLeaderName = parts.first()
                        applyCarRequestBody.applyLeaderPostName = parts.last()
                    } else {
                        applyCarRequestBody.applyLeaderName = contentText
                    }
                    return false
                }

                // The value sent is startTimeText, not the row text that was just checked.
                if (rowSetting.fieldName == "applyStartTime") {
                    applyCarRequestBody.applyStartTime = startTimeText
                } else {
                    val field = FieldFinder.findField(javaClazz, rowSetting.fieldName) ?: return false
                    // Prefers fieldValue over the shown text.
                    field.set(applyCarRequestBody, rowSetting.fieldValue ?: contentText)
                }
            }

            // Attachments are read from attachmentView, not from the row, so without a view a
            // required attachment row fails.
            RowType.ANNEX_IMAGE -> {
                if (attachmentView?.getAttachmentList().isNullOrEmpty() && rowSetting.isRequired) {
                    errorMessageLiveData.value = rowSetting.hint.takeIf { null != it && it.isNotEmpty() }
                        ?: "请上传附件"
                    return true
                }
            }

            RowType.RADIO -> {
                // Stores the value of the option whose label matches the row text.
                val dataArray = rowSetting.objList as? ArrayList<*>
                val field = FieldFinder.findField(javaClazz, rowSetting.fieldName) ?: return false
                val selectedOption = dataArray?.firstOrNull { (it as Option).labelZhCh == contentText }
                field.set(
                    applyCarRequestBody, (selectedOption as Option?)?.value.toString()
                )
            }

            RowType.CUSTOM -> {
                /**
                 * 用车用途 为必填
                 */
                if (rowSetting.fieldName == "applyTaskUseType" || rowSetting.fieldName == "unimpededModelList") {
                    // Fails only when the row is visible and required and both its value and its
                    // text are empty.
                    if (rowSetting.isVisibility && rowSetting.isRequired && (rowSetting.fieldValue.isNullOrEmpty()) && contentText.isEmpty()
                    ) {
                        errorMessageLiveData.value = rowSetting.hint ?: ""
                        return true
                    }
                }

                /**
                 * 车辆模型 为必填
                 */
                if (rowSetting.fieldName == "dispatchModelList") {
                    if (rowSetting.isVisibility) {
                        if (rowSetting.isRequired && dispatchModelOptions.isEmpty()) {
                            errorMessageLiveData.value = rowSetting.hint ?: ""
                            return true
                        }
                        // Counts are added in order, and the check fails as soon as the running
                        // total passes maxVehicleCount. Example: counts 4, 4 and 3 with a limit of
                        // 10 fail at the third, with a total of 11.
                        var total = 0
                        dispatchModelOptions.forEach {
                            total += it.count
                            if (total > maxVehicleCount) {
                                errorMessageLiveData.value = "所选车辆数量不能大于$maxVehicleCount"
                                return true
                            }
                        }
                    }
                }

                if (rowSetting.fieldName == "useWay") {
                    if (rowSetting.isVisibility && rowSetting.isRequired && contentText.isEmpty()) {
                        errorMessageLiveData.value = "请选择用车方式"
                        return true
                    }
                }

                if (rowSetting.fieldName == "carRange") {
                    if (rowSetting.isVisibility && rowSetting.isRequired && contentText.isEmpty() && rowSetting.fieldValue.isNullOrEmpty()
                    ) {
                        errorMessageLiveData.value = rowSetting.hint
                            ?: "请选择用车范围"
                        return true
                    }
                }
                if (rowSetting.fieldName == "carRange") {
                    // A second carRange check: when both the row and the view model ask for the
                    // car situation, a missing applySituation fails.
                    if (rowSetting.isVisibility && rowSetting.isRequired && rowSetting.isShowCarSituation && showCarSituation && applySituation.isNullOrEmpty()) {
                        errorMessageLiveData.value = "请选择用车情况"
                        return true
                    }
                }
                if (rowSetting.fieldName == "driverParamList") {
                    // Either a manual driver name or at least one selected car satisfies the row.
                    if (rowSetting.isVisibility && rowSetting.isRequired && (driverName.isNullOrEmpty()) && selectedCars.isNullOrEmpty()) {
                        errorMessageLiveData.value = rowSetting.hint
                            ?: "请选择车辆信息"
                        return true
                    }
                }

                // Passenger validation also writes the list into the body, so its result is
                // returned directly.
                if (rowSetting.fieldName == "dispatchPassengerList") {
                    return validatePassengers(javaClazz, rowSetting, applyCarRequestBody)
                }

                if (rowSetting.fieldName == "driverParamList") {
                    // Each selected car becomes a CarItemRequest with its temporary driver. The
                    // manual driver name and phone are sent only when no cars are selected.
                    if (!selectedCars.isNullOrEmpty()) {
                        applyCarRequestBody.driverParamList = selectedCars?.map {
                            CarItemRequest(
                                it.tempDriver?.name,
                                it.tempDriver?.mobile,
                                it.vehicleCode,
                                it.vehicleNum,
                                it.vehiclePlateColor,
                                it.vehicleBrand,
                                it.vehicleBrandStr,
                                it.vehicleModel,
                                it.getNumber().toString(),
                                it.picPathList
                            )
                        }?.toMutableList()
                    } else {
                        applyCarRequestBody.driverName = driverName
                        applyCarRequestBody.driverPhone = driverPhone
                    }
                    return false
                }

                // Remaining custom rows set the body field of the same name. applyTaskUseType,
                // carRange, useProperty and assignEnterpriseName send fieldValue as text, useWay
                // sends "1" for self drive and "2" otherwise, model lists become DispatchMode
                // entries, and any other name writes null.
                val field = FieldFinder.findField(javaClazz, rowSetting.fieldName) ?: return false

                field.set(applyCarRequestBody, when (rowSetting.fieldName) {
                    "applyTaskUseType" -> {
                        rowSetting.fieldValue.toString()
                    }

                    "useWay" -> {
                        if (isSpecialUseWay() == true) "1" else "2"
                    }

                    "dispatchModelList" -> {
                        dispatchModelOptions.map { DispatchMode(it.value, it.count.toString()) }.toList()
                    }

                    "unimpededModelList" -> listOf(DispatchMode(rowSetting.fieldValue, "1"))
                    "carRange", "useProperty", "assignEnterpriseName" -> {
                        rowSetting.fieldValue.toString()
                    }

                    else -> null
                })
                return false
            }

            else -> return false
        }
        return false
    }

    /**
     * Types 10, 11, 12, 13, 16 and 17 allow past start times within additionalRidingDays.
     */
    open fun isSpecialPeriod(): Boolean {
        return businessType == 12 || businessType == 13 || businessType == 17 || businessType == 11 || businessType == 10 || businessType == 16
    }

    /**
     * Fills the quota rows found in allRows, using "0" for missing values. Errors are ignored.
     */
    fun queryUnitUseCarQuota(enterpriseCode: String?) {
        launchOnUI {
            when (val result = repos.queryUnitUseCarQuota(enterpriseCode.orEmpty())) {
                is UiResult.Success -> {
                    result.data?.also { bean ->
                        val quotaRow = allRows.firstOrNull { it.fieldName == "indexKilometerNum" }
                        quotaRow?.contentText = bean.indexKilometerNum ?: "0"
                        quotaRow?.notifyListener()
                        allRows.firstOrNull { it.fieldName == "guaranteeLineNum" }?.apply {
                            contentText = bean.guaranteeLineNum ?: "0"
                            notifyListener()
                        }
                    }
                }

                is UiResult.Error -> result.exception.message
            }
        }
    }

    fun clearExpenseRows() {
        expenseRows.clear()
    }

    /**
     * 查询下级流程通知单位
     */
    private fun queryProcessService(
        applyStartTime: RowSetting?, applyEndTime: RowSetting?, params: HashMap<String, String>
    ) {
        // The config code sent is orderTypeField. Both outcomes clear queryFlowRunning so the next
        // edit can query again, and a success posts the node to processNodeLiveData.
        launchOnUI {
            val configCode = orderTypeField.get()
            when (val result = repos.getNextProcessTaskNode(configCode, params)) {
                is UiResult.Success -> {
                    queryLoadingLiveData.postValue(ResultState(false, isSuccess = "查询成功"))
                    processNodeLiveData.postValue(result.data)
                    queryFlowRunning = false
                }

                is UiResult.Error -> {
                    val message = result.exception.message
                    queryLoadingLiveData.postValue(ResultState(false, isError = message))
                    queryFlowRunning = false
                }
            }
        }
    }

    /**
     * Posts the cost list for the task use type, and errors are only logged.
     */
    fun loadModelCost(type: Int) {
        launchOnUI {
            when (val result = repos.requestModelCost(type)) {
                is UiResult.Success -> {
                    val cost = result.data
                    taskUseTypeLiveData.postValue(cost)
                }

                is UiResult.Error -> {
                    val exceptionMsg = result.exception.message
                    Logger.logError("getModelCost" + exceptionMsg)
                }
            }
        }
    }

    /**
     * Records the enterprise code and posts its persons. An error leaves personsLiveData
     * unchanged.
     */
    fun loadEnterprisePersons(
        enterpriseCode: String = UserSession.getLoginBean()?.additionalInformation?.enterpriseCode ?: ""
    ) {
        this.enterpriseCode = enterpriseCode
        launchOnUI {
            when (val result = repos.queryByEnterprisePerson(enterpriseCode)) {
                is UiResult.Success -> {
                    val cost = result.data
                    personsLiveData.value = cost?.toMutableList()
                }

                is UiResult.Error -> {
                    result.exception.message
                }
            }
        }
    }

    /**
     * Checks the rows group by group in display order, skipping hidden ones, and stops at the
     * first failure, so the first invalid visible row decides the message. Returns true on
     * failure.
     */
    open fun validateForm(applyCarRequestBody: ApplyCarRequestBody): Boolean {
        val dynamicFormData = formRowsLiveData.value?.isSuccess ?: emptyList()
        val javaClazz = applyCarRequestBody.javaClass
        for (group in dynamicFormData) {
            for (row in group.rowSettingList) {
                if (row.isVisibility) {
                    val failed = validateRow(row, javaClazz, applyCarRequestBody)
                    if (failed) return true
                }
            }
        }
        // Once all rows pass, self drive also needs a licence. If none is found, this posts a
        // message and starts a new licence query.
        if (isSpecialUseWay() == true && isLicenseMissing()) {
            errorMessageLiveData.value = "未查询到您的驾驶证信息"
            checkHasLicense()
            return true
        }
        return false
    }
}
