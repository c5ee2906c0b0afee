/*
 * Builds the maintenance-application screen and sends its requests, publishing each result to the
 * UI as a ResultState through LiveData. A form definition is fetched by model name or read from a
 * local default, parsed from JSON with Gson, cleaned, and turned into RowSetting rows that are
 * posted as one RowGroup. While rows are built, a few form items also set shared fields
 * (showAllCost, associatedManagerType and the three "0"/"1"-style flags) that other screen code
 * reads later. maintenanceType is the shared state that selects the form model, the approval
 * process key and the submit type, so it has to be set before those calls. Other methods load
 * companies, vehicles, the next approval node, discount rates and the last maintenance record,
 * upload attachments and submit the form.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowType
import app.config.ConfigRepository
import app.util.Logger
import app.maintenance.MaintenanceHelper
import maintenance.MaintenanceTypeChecker
import app.session2.UserSession
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.DynamicFormItemBean
import com.zalterix.vehicle.model.bean.LoginBean
import com.zalterix.vehicle.model.bean.MaintainVehicleNumberBean
import com.zalterix.vehicle.model.bean.MaintenanceCompanyBean
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleLastWbInfoBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.repository.MaintenanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Both repositories come in through the constructor: configRepository supplies only the dynamic
 * form definition, and wbRepository handles every other request.
 */
class MaintenanceApplyViewModel(
    private val configRepository: ConfigRepository,
    private val wbRepository: MaintenanceRepository
) : BaseViewModel() {

    /**
     * Selects the form model (1 to 4), the process key and the submit type; any other value falls
     * back to an empty model name and the "register" submit type.
     */
    var maintenanceType: Int = 0
    /**
     * Stays null until a form containing an "agent" item has been built, and is then overwritten
     * by each build.
     */
    var associatedManagerType: String? = null
    /**
     * Read once on first access. Later changes to UserSession.getLoginBean() are not seen by this
     * ViewModel.
     */
    private val loginBean: LoginBean? by lazy { UserSession.getLoginBean() }
    /**
     * Replaced by the showAllCost of the "maintainItem" item when a form is built; stays true if
     * the form has no such item.
     */
    var showAllCost = true

    private val _dynamicForm = MutableLiveData<ResultState<RowGroup>>()
    val dynamicForm: LiveData<ResultState<RowGroup>> = _dynamicForm

    private val _vehicleList = MutableLiveData<ResultState<CommPagingBean<MaintainVehicleNumberBean>>>()
    val vehicleList: LiveData<ResultState<CommPagingBean<MaintainVehicleNumberBean>>> = _vehicleList

    private val _companies = MutableLiveData<ResultState<List<MaintenanceCompanyBean>>>()
    val companies: LiveData<ResultState<List<MaintenanceCompanyBean>>> = _companies

    private val _submitResult = MutableLiveData<ResultState<Int>>()
    val submitResult: LiveData<ResultState<Int>> = _submitResult

    private val _lastWbInfo = MutableLiveData<ResultState<VehicleLastWbInfoBean>>()
    val lastWbInfo: LiveData<ResultState<VehicleLastWbInfoBean>> = _lastWbInfo

    private val _nextProcessTaskNode = MutableLiveData<ResultState<ProcessTaskNodeBean>>()
    val nextProcessTaskNode: LiveData<ResultState<ProcessTaskNodeBean>> = _nextProcessTaskNode

    /**
     * These three start as "0" and are replaced during the form build by the matching item's
     * defaultValue, or by "0" when that is null.
     */
    var whetherThirdIntervene = "0"
    var whetherThirdAssess = "0"
    var enterpriseBilled = "0"

    /**
     * Holds the rates of the first discount entry returned by getServiceDiscountRate.
     */
    private val _discountRate = MutableLiveData<ResultState<String?>>()
    val discountRate: LiveData<ResultState<String?>> = _discountRate

    /**
     * Removing through the iterator keeps the traversal valid while the list shrinks; an item is
     * dropped only when both tagIcon and label are null or empty, so an item with just one of them
     * stays.
     */
    private fun removeEmptyItems(mutableIterator: MutableIterator<DynamicFormItemBean>) {
        while (mutableIterator.hasNext()) {
            val dynamicFormItemBean = mutableIterator.next()
            if (dynamicFormItemBean.tagIcon.isNullOrEmpty() && dynamicFormItemBean.label.isNullOrEmpty()) {
                mutableIterator.remove()
            }
        }
    }

    /**
     * Picks the row type in two stages: tagIcon is tried first, and only when it gives no match
     * does formId decide. For example tagIcon "number" with formId "maintainNowMil" gives
     * EDIT_NUMBER_DECIMAL, tagIcon null with formId "remarks" gives MULTILINE_EDIT, and any
     * unknown pair gives TEXT.
     */
    private fun rowTypeOf(itemInfo: DynamicFormItemBean): RowType {
        Logger.debug("        \n\r")
        Logger.debug("维保申请表单 =>  ${itemInfo.label}  tagIcon: ${itemInfo.tagIcon}  formId: ${itemInfo.formId}")
        return when (itemInfo.tagIcon) {
            "number" -> {
                if (itemInfo.formId == "maintainLastMil" || itemInfo.formId == "maintainNowMil") {
                    RowType.EDIT_NUMBER_DECIMAL
                } else {
                    RowType.EDIT_NUMBER
                }
            }

            "select" -> {
                // "maintainLastTime" becomes a TEXT row whether it arrives tagged "select" or
                // "date", and the build step sets its content to "-".
                if (itemInfo.formId == "maintainLastTime") RowType.TEXT else  RowType.SELECTED
            }
            "date" -> {
                if (itemInfo.formId == "maintainLastTime") RowType.TEXT else  RowType.SELECTED
            }
            "radio" -> RowType.CUSTOM
            else -> null
        }?:when(itemInfo.formId){
            "vehicleEnterpriseName" -> RowType.TEXT
            "applyPersonName" -> RowType.TEXT
            "vehicleDataRange" -> RowType.CUSTOM
            "agent" -> RowType.CUSTOM
            "agentMobile" -> RowType.CUSTOM
            "remarks" -> RowType.MULTILINE_EDIT
            "maintainReason" -> RowType.MULTILINE_EDIT
            "maintainType" -> RowType.CUSTOM
            "maintainItem" -> RowType.CUSTOM
            "maintainFile" -> RowType.CUSTOM
            else -> RowType.TEXT
        }
    }

    /**
     * Walks the parsed items in order, turning each non-"tag" item into a row built from label,
     * vModel, placeholder, defaultValue, display style and required, then applies per-formId
     * adjustments. Those adjustments can write ViewModel fields as a side effect, so rebuilding
     * the form resets them.
     */
    private fun buildFormRows(list: List<DynamicFormItemBean>)
    {
        val dataGroupList = mutableListOf<RowGroup>()
        var rowSettingGroup: RowGroup? = null
        // Every group shares this one row list, so the group posted holds the rows of all of them.
        val rowSettingList = arrayListOf<RowSetting>()
        list.forEach { itemInfo ->
            if ("tag" == itemInfo.tagIcon) {
                // A "tag" item adds no row of its own. It opens a new group, and the following
                // items are appended to the shared row list.
                rowSettingGroup = RowGroup(rowSettingList, false, "")
                dataGroupList.add(rowSettingGroup!!)
            } else {
                // Items that come before the first "tag" still get a group created here, but it is
                // not put into dataGroupList.
                if (rowSettingGroup == null) {
                    rowSettingGroup = RowGroup(rowSettingList, false, "")
                }
                val newRowSetting = RowSetting.Builder()
                    .withRowType(rowTypeOf(itemInfo))
                    .withTitle(itemInfo.label)
                    .withFieldName(itemInfo.vModel)
                    .withHint(itemInfo.placeholder)
                    .withFieldValue(itemInfo.defaultValue)
                    .withContent(itemInfo.defaultValue)
                    // 显示: true   隐藏: false
                    .withVisibility(itemInfo.style.display == "true")
                    .withRequired(itemInfo.required)
                // formIds not listed here keep only the generic settings from the builder above.
                when (itemInfo.formId) {
                    "maintainItem" -> {
                        showAllCost = itemInfo.showAllCost
                    }
                    // 维修车辆类型(维修车辆所属管理类型)
                    "vehicleDataRange" -> {
                        if (!itemInfo.options.isNullOrEmpty()) {
                            // The options are copied into a new ArrayList before being handed to
                            // the row.
                            newRowSetting.withObjList(ArrayList(itemInfo.options))
                        }
                    }
                    "agent" ->{
                        associatedManagerType = itemInfo.associatedManagerType
                    }
                    // 上次维保时间
                    "maintainLastTime" -> {
                        newRowSetting.withContent("-")
                    }
                    // 上次维保里程
                    "maintainLastMil" -> {
                        // Both mileage fields allow up to 11 characters of input.
                        newRowSetting.withContent("-")
                            .withHint("请输入上次维保里程")
                            .withEditLength(11)
                    }
                    // 本次维保里程
                    "maintainNowMil" -> {
                        newRowSetting.withEditLength(11)
                    }
                    // 维保原因
                    "maintainReason" -> {
                        // A maxLength of 0 means no limit was configured, so 200 is used; for
                        // example maxLength 500 keeps 500 and 0 becomes 200.
                        newRowSetting.withEditLength(if (itemInfo.maxLength == 0) 200 else itemInfo.maxLength)
                    }
                    // 备注
                    "remarks" -> {
                        newRowSetting.withEditLength(if (itemInfo.maxLength == 0) 200 else itemInfo.maxLength)
                    }
                    // 申请人
                    "applyPersonName" -> {
                        // The applicant name comes from the login data read once by loginBean;
                        // when that data is null the row gets a null content.
                        newRowSetting.withContent(loginBean?.additionalInformation?.name)
                    }

                    // 维保文件
                    "maintainFile" -> {
                        newRowSetting.withEditImage(true)
                            .withLimit(if (itemInfo.limit > 0) itemInfo.limit else 3)
                    }


                    "enterpriseBilled" -> {
                        // The field value is set to the same resolved string as the ViewModel
                        // flag, so the row and the flag start out equal.
                        enterpriseBilled = itemInfo.defaultValue ?: "0"
                        newRowSetting.withFieldValue(enterpriseBilled)
                        if (!itemInfo.options.isNullOrEmpty()) {
                            newRowSetting.withObjList(ArrayList(itemInfo.options))
                        }
                    }

                    "whetherThirdIntervene" -> {
                        whetherThirdIntervene = itemInfo.defaultValue ?: "0"
                        newRowSetting.withFieldValue(whetherThirdIntervene)
                        if (!itemInfo.options.isNullOrEmpty()) {
                            newRowSetting.withObjList(ArrayList(itemInfo.options))
                        }
                    }

                    "whetherThirdAssess" -> {
                        whetherThirdAssess = itemInfo.defaultValue ?: "0"
                        newRowSetting.withFieldValue(whetherThirdAssess)
                        if (!itemInfo.options.isNullOrEmpty()) {
                            newRowSetting.withObjList(ArrayList(itemInfo.options))
                        }
                    }


                }
                // The row is added to the current group's list, which is the row list every group
                // shares.
                rowSettingGroup?.rowSettingList?.add(newRowSetting.build())
            }
        }

        // The group current after the loop is posted, holding the rows of every section. An empty
        // list posts data = null.
        _dynamicForm.postValue(ResultState(data = rowSettingGroup))
    }

    /**
     * Gson builds the list for the declared List type; malformed JSON, or JSON that parses to null
     * and fails the non-null ArrayList assignment, is caught below and posted as an error.
     */
    private fun parseDynamicForm(formJson: String) {
        try {
            // 解析动态表单生成 UI
            val type = object : TypeToken<List<DynamicFormItemBean>>() {}.type
            val list: ArrayList<DynamicFormItemBean> = Gson().fromJson(formJson, type)
            // Empty items are removed before building, so they neither create rows nor open
            // groups.
            removeEmptyItems(list.listIterator())
            buildFormRows(list)
        } catch (e: Exception) {
            e.printStackTrace()
            _dynamicForm.postValue(ResultState(errorMessage = "Maintenance dynamic form parsing error!"))
        }
    }

    /**
     * With no paths the callback runs at once with null and no request is made. Otherwise each
     * path becomes a multipart part under the field name "manyFile" and is uploaded with the
     * "maintain" type. On success the callback receives the returned fileSign values joined with
     * commas, including a trailing one: signs "a" and "b" give "a,b,". On error the message goes
     * to submitResult and the callback is not called.
     */
    fun uploadFiles(fileList: List<String>?,block:(StringBuilder?) -> Unit) {
        if (fileList.isNullOrEmpty()) {
            block(null)  // 没有文件，直接成功回调
            return
        }
        launchOnIO {
            // 把路径集合转成 File 对象
            val imagePathsAsync = async {
                fileList.map { path ->
                    File(path)
                }
            }
            // 转为 multipart 结构
            val files = imagePathsAsync.await().map { file ->
                val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The part uses the file's own name, and the request body is read from the file on
                // disk.
                MultipartBody.Part.createFormData("manyFile", file.name, fileBody)
            }
            // 回到主线程上传
            withContext(Dispatchers.Main) {
                // This block runs on Dispatchers.Main, which is why submitResult can be set
                // through value here instead of postValue.
                when (val result = wbRepository.uploadMoreFile("maintain", files)) {
                    is UiResult.Success -> {
                        val fileUrls = StringBuilder()
                        result.data?.forEach { fileSign ->
                            fileUrls.append(fileSign.fileSign).append(",")
                        }
                        block(fileUrls)
                    }
                    is UiResult.Error -> _submitResult.value = ResultState(errorMessage = result.exception.message)
                }
            }
        }
    }

    // 维保申请 -> 获取动态表单
    fun getMaintenanceApplyDynamicUiConfig() {
        // The remote form config is tried first; when it succeeds but has no formJson, the local
        // default for the current maintenanceType is used, and only if that is also empty is an
        // error posted. A failed remote call posts its error without trying the local default.
        launchOnIO {
            _dynamicForm.postValue(ResultState(isLoading = true))
            // For example maintenanceType 3 asks for "crossMaintenance", and a value outside 1 to
            // 4 asks for an empty model name.
            val modelName = when (maintenanceType) {
                1-> "unitMaintenance"
                2-> "registerMaintenance"
                3-> "crossMaintenance"
                4-> "registerCrossMaintenance"
                else -> ""
            }
            when (val result = configRepository.getDynamicFormConfig(modelName)) {
                is UiResult.Success -> {
                    val json = result.data?.formJson
                    if (!json.isNullOrEmpty()) {
                        parseDynamicForm(json)
                    } else {
                        val defaultJson = MaintenanceHelper.readJsonByOrderType(maintenanceType)
                        if (!defaultJson.isNullOrEmpty()) {
                            parseDynamicForm(defaultJson)
                        } else {
                            _dynamicForm.postValue(ResultState(errorMessage = "Error getting maintenance dynamic form!"))
                        }
                    }
                }
                is UiResult.Error -> _dynamicForm.postValue(ResultState(errorMessage = result.exception.message))
            }
        }
    }

    // 维保公司列表
    fun getMaintenanceCompany() {
        // Both codes must be present in the login data; whichever is missing first posts its own
        // error and ends the coroutine through return@launchOnUI before any request is made.
        launchOnUI {
            _companies.value = ResultState(isLoading = true)
            val enterpriseCode = loginBean?.additionalInformation?.enterpriseCode ?: run {
                _companies.value = ResultState(errorMessage = "Missing enterprise code!")
                return@launchOnUI
            }
            val areaCode = loginBean?.additionalInformation?.areaCode ?: run {
                _companies.value = ResultState(errorMessage = "Missing area code!")
                return@launchOnUI
            }
            when (val result =
                wbRepository.maintenanceCompany(enterpriseCode,areaCode)) {
                is UiResult.Success -> {
                    _companies.value = ResultState(data = result.data)
                }
                is UiResult.Error -> {
                    _companies.value = ResultState(errorMessage = result.exception.message)
                }
            }
        }
    }


    // 获取车牌 车号监听
    fun getMaintenanceVehicleListByDataType(vehiclesDataType: String?, pageIndex: Int, vehicleNum:String? = null) {
        launchOnUI {
            _vehicleList.value = ResultState(isLoading = true)
            // Each request asks for a page of 10 starting at pageIndex; the range and
            // vehicle-number filters are added only when non-empty, and the same asset status list
            // is always sent.
            val param = HashMap<String, Any>()
            param["pageSize"] = 10
            param["pageNo"] = pageIndex
            if (!vehiclesDataType.isNullOrEmpty()) {
                param["vehicleDataRange"] = vehiclesDataType
            }
            if(!vehicleNum.isNullOrEmpty()){
                param["vehicleNum"] = vehicleNum
            }
            param["vehicleAssetsStatusList"] = intArrayOf(1,6,7)

            when (val result = wbRepository.getMaintenanceVehicleListByDataType(param)) {
                is UiResult.Success -> {
                    _vehicleList.value = ResultState(data = result.data)
                }

                is UiResult.Error -> {
                    _vehicleList.value = ResultState(errorMessage = result.exception.message)
                }
            }
        }
    }

    // 获取下一审批节点
    fun getNextProcessTaskNode(){
        launchOnUI {
            // The request is sent with this map left empty; only the process key changes between
            // calls.
            val param = HashMap<String,String>()

            _nextProcessTaskNode.value = ResultState(isLoading = true)

            // Unit maintenance uses the MAINTAIN_APPLY process and every other type uses
            // CROSS_UNIT_MAINTAIN_APPLY.
            val key = if (MaintenanceTypeChecker.isUnitMaintenance(maintenanceType)) {
                "MAINTAIN_APPLY"
            } else {
                "CROSS_UNIT_MAINTAIN_APPLY"
            }

            when (val result = wbRepository.getNextProcessTaskNode(key,param)) {
                is UiResult.Success -> {
                    _nextProcessTaskNode.value = ResultState(data = result.data)
                }

                is UiResult.Error -> {
                    _nextProcessTaskNode.value =
                        ResultState(errorMessage = result.exception.message)
                }
            }
        }
    }

    // 根据供应商 id 获取优惠折扣率
    fun getServiceDiscountRate(serviceId: String,belongEnterpriseCode: String){
        // The request sends the service id under the key "servicerId". On success only the first
        // returned entry's rates are posted, and an empty or null list posts nothing.
        launchOnIO {
            val param = HashMap<String,Any>()
            param["servicerId"] = serviceId
            param["enterpriseCode"] = belongEnterpriseCode
            when (val result = wbRepository.getServiceDiscountRate(param)) {
                is UiResult.Success -> {
                    val bean = result.data?.firstOrNull()
                    if (bean != null) {
                         _discountRate.postValue(ResultState(data = bean.rates))
                    }
                }

                is UiResult.Error -> {
                    _discountRate.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }

    }

    // 上一次维保记录查询
    fun getVehicleLastWbInfo(vehicleCode: String){
        // Only a successful result is posted to lastWbInfo.
        launchOnIO {
            when(val result = wbRepository.getVehicleLastWbInfo(vehicleCode)){
                is UiResult.Success->{
                    _lastWbInfo.postValue(ResultState(data = result.data))

                }
                is UiResult.Error -> {
                    result.exception.message
                }
            }
        }
    }

    // 维保申请提交
    fun maintenanceFormSubmit(params:Map<String,Any?>) {
        // The submit type follows maintenanceType: 1 or 3 submit as "apply", and 2, 4 or any other
        // value as "register".
        launchOnIO {
            _submitResult.postValue(ResultState(isLoading = true))
            val managerType = when(maintenanceType){
                1,3 -> "apply"
                2,4 -> "register"
                else -> "register"
            }
            // The cast is unchecked, so entries with null values are passed on to the repository
            // as they are.
            when (val result =
                wbRepository.maintenanceFormSubmit(
                    type = managerType,
                    params = @Suppress("UNCHECKED_CAST") (params as Map<String, Any>))) {
                is UiResult.Success -> {
                    result.data
                    // Success is posted as the fixed value 1 whatever data the repository
                    // returned.
                    _submitResult.postValue(ResultState(data = 1))
                }

                is UiResult.Error -> {
                    _submitResult.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }


}
