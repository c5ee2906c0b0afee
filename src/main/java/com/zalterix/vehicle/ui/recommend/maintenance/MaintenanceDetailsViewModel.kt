/*
 * Backs a maintenance order details screen: it loads one order, decides whether the current user
 * may edit it, then turns a dynamic form configuration into display rows and runs the order
 * actions. Control always starts in getMaintenanceOrderDetails, which stores the order in
 * maintenanceInfo and the order type, computes editEnabled and resultSelected, and only then
 * requests the form config, so row building sees the final permission flags. Form JSON is parsed,
 * filtered by removeHiddenItems and turned into rows by buildFormItems, using resolveFieldType for
 * each row's kind. Cancel, complete, delete, review, start and the attachment-plus-edit save all
 * report through the one shared submitState. Most members read maintenanceInfo, so they must run
 * only after a details load has succeeded.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.DynamicFormItemBean
import com.zalterix.vehicle.model.bean.LoginBean
import com.zalterix.vehicle.model.bean.MaintenanceCompanyBean
import com.zalterix.vehicle.model.bean.MaintenanceDetailsBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.view.attachment.IAttachment
import app.config.ConfigRepository
import maintenance.repository.MaintenanceRepository2
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowType
import app.maintenance.MaintenanceHelper
import app.util.StatusFormatter
import app.session2.DictCache
import app.session2.UserSession
import app.vehicle.utils.PermissionChecker
import app.vehicle.utils.ResourceUtils
import ordertype.OrderTypeChecker
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlinx.coroutines.async

/**
 * Takes two repositories: the config repository supplies the form JSON and the maintenance
 * repository serves every order request; each request runs through launchOnIO and reports via
 * LiveData.
 */
class MaintenanceDetailsViewModel(
    private val configRepository: ConfigRepository,
    private val wbRepository: MaintenanceRepository2
) : BaseViewModel() {
    /**
     * Holds either the loaded order or an error; a successful response with no body is reported as
     * error code -9.
     */
    private val detailsState = MutableLiveData<ResultState<MaintenanceDetailsBean>>()
    val detailsData: LiveData<ResultState<MaintenanceDetailsBean>> = detailsState

    /**
     * Receives a loading state first, then either the built row group or an error message; the
     * data can be null when the form has no items.
     */
    private val formState = MutableLiveData<ResultState<RowGroup?>>()
    val formData: LiveData<ResultState<RowGroup?>> = formState

    /**
     * Shared by every action, so an observer cannot tell from the value alone which action
     * finished; data true means success.
     */
    private val submitState = MutableLiveData<ResultState<Boolean?>>()
    val submitData: LiveData<ResultState<Boolean?>> = submitState

    private val companyListState = MutableLiveData<ResultState<List<MaintenanceCompanyBean>?>>()
    val companyListData: LiveData<ResultState<List<MaintenanceCompanyBean>?>> = companyListState

    /**
     * Posted only when the rate request succeeds with at least one entry; failures leave it
     * untouched.
     */
    private val discountRateState = MutableLiveData<ResultState<String?>>()
    val discountRateData: LiveData<ResultState<String?>>
        get() = discountRateState

    /**
     * Compared against the localized strings for the all, pending and my tabs in
     * refreshEditPermission, so it must be set before the details are requested.
     */
    var tabName: String = ""
    /**
     * The login bean is read once, on first use, and cached for the ViewModel's lifetime. Later
     * changes to UserSession.getLoginBean() are not seen.
     */
    private val loginBeanLazy = lazy { UserSession.getLoginBean() }
    /**
     * Null means not decided yet; refreshEditPermission computes it only while null, so a value
     * set by the caller or by an earlier load is kept, and read-only order types always force
     * false. Every check compares with true, so null acts as not editable.
     */
    var editEnabled: Boolean? = null
    /**
     * Becomes true only for status "80" when the user may finish maintenance; it turns the
     * maintenance result row into a required selection.
     */
    var resultSelected: Boolean = false
    /**
     * Guards the single insertion of the maintenance time row; buildFormItems resets it each time
     * it runs.
     */
    private var maintainTimeAdded = false
    /**
     * Copied from the maintainItem form entry while rows are built.
     */
    var showAllCost = false
    /**
     * Copied from the loaded order; picks the form config name and the read-only check.
     */
    private var orderType = 0
    /**
     * Filled from the hidden "agent" form entry while the form is filtered; stays null if the form
     * has no such entry.
     */
    var agentType: String? = null

    /**
     * Accessing this before a successful details load throws, so every method that reads it
     * depends on that load.
     */
    private lateinit var maintenanceInfo: MaintenanceDetailsBean
    private fun getLoginBean(): LoginBean? = loginBeanLazy.value

    /**
     * 获取维保订单详情
     */
    fun getMaintenanceOrderDetails(orderId: Long) {
        // The order of steps matters: orderType and maintenanceInfo are set before
        // refreshEditPermission reads them, and the form is requested only after editEnabled is
        // final.
        launchOnIO {
            when (val result =
                wbRepository.getMaintenanceOrderDetails(orderId.toString())) {
                is UiResult.Success -> {
                    val details = result.data
                    if (details != null) {
                        this@MaintenanceDetailsViewModel.orderType = details.intOrderType
                        this@MaintenanceDetailsViewModel.maintenanceInfo = details
                        refreshEditPermission()
                        // Observers of detailsData can already rely on editEnabled and
                        // resultSelected when this value arrives.
                        detailsState.postValue(ResultState(data = details))
                        //获取维保动态表单数据
                        getMaintenanceApplyDynamicUiConfig()
                        //请求折扣率
                        if (editEnabled == true && details.editAuthInfoDTO?.maintainItem == true) {
                            getServiceDiscountRate()
                        }
                    } else {
                        // Reached when the request succeeded but carried no order; maintenanceInfo
                        // keeps its previous value or stays uninitialized.
                        detailsState.postValue(ResultState(errorMessage = "获取维保订单详情出错", errorCode = -9))
                    }
                }

                is UiResult.Error -> {
                    detailsState.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * The remote config wins; the bundled JSON is used only when the remote call succeeds but
     * returns an empty form, not when it fails.
     */
    private fun getMaintenanceApplyDynamicUiConfig() {
        launchOnIO {
            formState.postValue(ResultState(isLoading = true))
            // Example: an order type of 3 requests "crossMaintenance"; a type outside 1 to 4
            // requests an empty name.
            val type = when (orderType) {
                1 -> "unitMaintenance"
                2 -> "registerMaintenance"
                3 -> "crossMaintenance"
                4 -> "registerCrossMaintenance"
                else -> ""
            }
            //从接口获取动态表单数据
            when (val result = configRepository.getDynamicFormConfig(type)) {
                is UiResult.Success -> {
                    val formJson = result.data?.formJson
                    if (!formJson.isNullOrEmpty()) {
                        parseFormJson(formJson)
                    } else {
                        //从本地获取备用的json
                        val localJson = MaintenanceHelper.readJsonByOrderType(maintenanceInfo.intOrderType)
                        if (!localJson.isNullOrEmpty()) {
                            parseFormJson(localJson)
                        } else {
                            formState.postValue(ResultState(errorMessage = "Error getting maintenance dynamic form!"))
                        }
                    }
                }

                is UiResult.Error -> {
                    // A failed config request goes straight to an error; the bundled JSON is not
                    // tried on this path.
                    formState.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * The try also covers filtering and row building, so any exception thrown while the rows are
     * built is reported as the same parsing error.
     */
    private fun parseFormJson(json: String) {
        try {
            val formBeanList: ArrayList<DynamicFormItemBean> =
                Gson().fromJson(json, object : TypeToken<ArrayList<DynamicFormItemBean>>() {}.type)
            val iterator = formBeanList.listIterator()
            removeHiddenItems(iterator)
            buildFormItems(formBeanList)
        } catch (e: Exception) {
            e.printStackTrace()
            formState.postValue(ResultState(errorMessage = "Maintenance dynamic form parsing error!"))
        }
    }

    /**
     * Each item matches at most one branch, tested top to bottom. An item is dropped if it is
     * hidden by style, has neither icon nor label, or is one of the listed fields that the details
     * screen shows separately or not at all. Removal goes through the iterator so the list can
     * shrink while it is walked.
     */
    private fun removeHiddenItems(iterator: MutableIterator<DynamicFormItemBean>) {
        while (iterator.hasNext()) {
            val next = iterator.next()
            when {
                next.style.display == "false" -> {
                    //display:false,不显示
                    iterator.remove()
                }

                next.tagIcon.isNullOrEmpty() && next.label.isNullOrEmpty() -> {
                    //分组为空不显示
                    iterator.remove()
                }

                // The agent entry is never shown; only its manager type is kept, in agentType.
                next.formId == "agent" -> {
                    //获取代办类型,以及不显示
                    this.agentType = next.associatedManagerType
                    iterator.remove()
                }

                next.formId == "vehicleDataRange" -> {
                    iterator.remove()
                }

                next.formId == "applyPersonName" -> {
                    //申请人不显示在详情
                    iterator.remove()
                }

                next.formId == "maintainResultTime" -> {
                    //维保结果时间需单独显示
                    iterator.remove()
                }

                next.formId == "maintainTime" -> {
                    //维保时间需特殊处理 并且仅在结果维保结果页面的上一行显示
                    iterator.remove()
                }

                next.formId == "maintainResult" -> {
                    //维保结果需单独处理
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Walks the filtered items in order. An item whose tagIcon is "tag" only starts a new RowGroup
     * and yields no row. Every other item becomes one RowSetting appended to currentList, the one
     * list wrapped by each group created here. The posted value is the last group created, or null
     * when the form had no items.
     */
    private fun buildFormItems(formList: List<DynamicFormItemBean>) {
        val formGroupList = ArrayList<RowGroup>()
        var currentMaintenanceGroup: RowGroup? = null
        var currentList = ArrayList<RowSetting>()
        // A fresh row list has no time row yet, also when the details are loaded again.
        maintainTimeAdded = false
        for (itemInfo in formList) {
            // Group marker items are skipped after opening the group, so they never reach the row
            // builder below.
            if (itemInfo.tagIcon == "tag") {
                //构造下一组
                currentMaintenanceGroup = RowGroup(currentList, false, "")
                formGroupList.add(currentMaintenanceGroup)
                continue
            } else {
                // Covers forms whose first item is not a "tag" marker, so rows still belong to a
                // group.
                if (currentMaintenanceGroup == null) {
                    //生成默认分组
                    currentMaintenanceGroup = RowGroup(currentList, false, "")
                }
            }
            // Starts from the configured title, field name, required flag, hint and default value;
            // the branches below may override content and required for known fields.
            val rowSetting = RowSetting.Builder()
                .withRowType(resolveFieldType(itemInfo))
                .withTitle(itemInfo.label)
                .withFieldName(itemInfo.vModel)
                .withRequired(itemInfo.required)
                .withHint(itemInfo.placeholder)
                .withFieldValue(itemInfo.defaultValue)
            // For remarks, service provider and current mileage, the row is required only when the
            // order allows that field to be edited and editEnabled is true; otherwise it is
            // read-only and a missing value is shown as "-".
            when (itemInfo.formId) {
                "remarks" -> {
                    var required = false
                    val remarks = if (maintenanceInfo.editAuthInfoDTO?.remarks == true && editEnabled == true) {
                        required = itemInfo.required
                        maintenanceInfo.remarks
                    } else {
                        maintenanceInfo.remarks ?: "-"
                    }
                    rowSetting.withContent(remarks).withRequired(required)
                }

                "enterpriseBilled" -> {
                    // Shows the option label whose value equals the stored one; with no match or
                    // no options the content is null.
                    val labelName = itemInfo.options?.find { it.value == maintenanceInfo.enterpriseBilled }?.label
                    rowSetting.withContent(labelName).withRequired(false)
                }

                "maintainServicerId" -> {
                    //维保商
                    var required = false
                    val maintainServicerName =
                        if (maintenanceInfo.editAuthInfoDTO?.maintainServicer == true && editEnabled == true) {
                            required = itemInfo.required
                            maintenanceInfo.maintainServicerName
                        } else {
                            maintenanceInfo.maintainServicerName ?: "-"
                        }
                    rowSetting.withContent(maintainServicerName).withRequired(required)
                }

                "maintainNowMil" -> {
                    var required = false
                    var displayText: String?
                    //申请单位 当前里程
                    if (maintenanceInfo.editAuthInfoDTO?.maintainNowMil == true && editEnabled == true) {
                        required = itemInfo.required
                        displayText = maintenanceInfo.maintainNowMil
                    } else {
                        displayText = maintenanceInfo.maintainNowMil ?: "-"
                    }
                    rowSetting.withContent(displayText).withRequired(required)
                        .withHint(itemInfo.placeholder ?: "请输入当前里程")

                }

                "whetherThirdIntervene" -> {
                    //是否三方介入
                    val labelName = itemInfo.options?.find { it.value == maintenanceInfo.whetherThirdIntervene }?.label
                    rowSetting.withContent(labelName)
                }

                "whetherThirdAssess" -> {
                    val labelName = itemInfo.options?.find { it.value == maintenanceInfo.whetherThirdAssess }?.label
                    rowSetting.withContent(labelName)
                }

                "maintainType" -> {
                    //维保类型
                    val labelName =
                        DictCache.getMaintainType()?.find { it.value == maintenanceInfo.maintainType }?.labelZhCh ?: "-"
                    rowSetting.withContent(labelName).withRequired(false)
                }

                "maintainFile" -> {
                    // A limit of 0 or below falls back to 3 attachments.
                    val limit = if (itemInfo.limit > 0) itemInfo.limit else 3
                    rowSetting.withLimit(limit)
                }

                "maintainTime" -> {
                    // Content is the stored maintenance time, and the row is never required.
                    rowSetting.withContent(maintenanceInfo.maintainTime).withRequired(false)
                }

                "maintainItem" -> {
                    // Only the flag is taken here; the row itself is left with the builder
                    // defaults and the CUSTOM type.
                    showAllCost = itemInfo.showAllCost
                }

                "maintainReason" -> {
                    val reason = maintenanceInfo.maintainReason
                    rowSetting.withContent(reason).withRequired(false)
                }

                "maintainLastMil" -> {
                    //上次维保里程
                    val lastMil = maintenanceInfo.maintainLastMil ?: "-"
                    rowSetting.withContent(lastMil).withRequired(false)
                }

                "maintainLastTime" -> {
                    //上次维保时间
                    val lastTime = maintenanceInfo.maintainLastTime ?: "-"
                    rowSetting.withContent(lastTime).withRequired(false)
                }

                "approvalEnterpriseName" -> {
                    //审批单位
                    rowSetting.withContent(maintenanceInfo.approvalEnterpriseName).withRequired(false)
                }

                "vehicleEnterpriseName" -> {
                    //所属单位
                    rowSetting.withContent(maintenanceInfo.vehicleEnterpriseName).withRequired(false)
                }

                "maintainResultTime" -> {
                    //维保结果时间
                    rowSetting.withContent(maintenanceInfo.maintainResultTime)
                }

                else -> {

                }
            }

            // Every non-marker item yields a row, including items that no branch above handles.
            currentList.add(rowSetting.build())
        }

        /*
        *实际维保时间*/
        if (!maintainTimeAdded && maintenanceInfo.maintainTime.isNullOrEmpty().not()) {
            // Added only when the order already has a maintenance time. It goes in before the
            // current last row: with rows [A, B, C] it lands at index 2, giving [A, B, time, C].
            val realTime = RowSetting.Builder()
                .withTitle("维保时间")
                .withRowType(RowType.CUSTOM)
                .withFieldName("maintainTime")
                .withRequired(true)
                .build()
            currentList.add(currentList.size - 1, realTime)
            maintainTimeAdded = true
        }
        /*
*维保结果*/
        when (maintenanceInfo.orderStatusShow) {
            "90" -> {//维保完成
                // When not selectable, the stored result is shown through its label, or "-" if it
                // has no label.
                val maintainResult = RowSetting.Builder()
                    .withTitle("维保结果")
                    .withRowType(if (resultSelected) RowType.SELECTED else RowType.TEXT)
                    .withFieldName("maintainResult")
                    .withContent(if (resultSelected) null else StatusFormatter.findMaintainResultLabel(maintenanceInfo.maintainResult) ?: "-")
                    .withRequired(resultSelected)
                    .withHint("请选择维保结果")
                    .build()
                // Placed before the current last row, and so after the time row when one was
                // inserted.
                currentList.add(currentList.size - 1, maintainResult)
            }

            "80" -> {
                if (resultSelected) {
                    val maintainResult = RowSetting.Builder()
                        .withTitle("维保结果")
                        .withRowType(RowType.SELECTED)
                        .withFieldName("maintainResult")
                        .withContent(null)
                        .withRequired(resultSelected)
                        .withHint("请选择维保结果")
                        .build()
                    currentList.add(currentList.size - 1, maintainResult)
                }
            }
        }

        // The one list holds every row, so observers receive the full row list whichever group is
        // posted.
        formState.postValue(ResultState(data = currentMaintenanceGroup))
    }

    /**
     * CUSTOM marks fields the screen draws itself. Remarks, current mileage and service provider
     * become editable types only when both the order's edit flag for that field and editEnabled
     * are true. Any formId not listed falls back to TEXT.
     */
    private fun resolveFieldType(itemInfo: DynamicFormItemBean): RowType {
        val fieldType: RowType
        when (itemInfo.formId) {
            "maintainFile" -> {
                fieldType = RowType.CUSTOM
            }

            "maintainTime" -> {
                fieldType = RowType.CUSTOM
            }

            "maintainItem" -> {
                fieldType = RowType.CUSTOM
            }

            "maintainReason" -> {
                fieldType = RowType.TEXT
            }

            "vehicleNum" -> {
                fieldType = RowType.CUSTOM
            }

            "maintainLastMil" -> {
                fieldType = RowType.TEXT
            }

            "maintainLastTime" -> {
                fieldType = RowType.TEXT
            }

            "approvalEnterpriseName" -> {
                fieldType = RowType.TEXT
            }

            "vehicleEnterpriseName" -> {
                fieldType = RowType.TEXT
            }

            "agentMobile" -> {
                fieldType = RowType.CUSTOM
            }

            "maintainType" -> {
                fieldType = RowType.TEXT
            }

            "remarks" -> {
                //备注
                fieldType = if (maintenanceInfo.editAuthInfoDTO?.remarks == true && editEnabled == true) {
                    RowType.MULTILINE_EDIT
                } else {
                    RowType.TEXT
                }
            }


            "maintainNowMil" -> {
                //申请单位 当前里程
                fieldType = if (maintenanceInfo.editAuthInfoDTO?.maintainNowMil == true && editEnabled == true) {
                    RowType.EDIT_NUMBER
                } else {
                    RowType.TEXT
                }
            }

            "maintainServicerId" -> {
                fieldType = if (maintenanceInfo.editAuthInfoDTO?.maintainServicer == true && editEnabled == true) {
                    RowType.SELECTED
                } else {
                    RowType.TEXT
                }
            }

            else -> {
                fieldType = RowType.TEXT
            }
        }
        return fieldType
    }

    /**
     * Example: on the pending tab with status "20" or "100", edit rights depend only on the
     * approval permission. For status "70" or "80" the user also needs the start or finish
     * permission, a passing order type check and the same enterprise as the applicant. Any
     * unlisted tab or status leaves editEnabled null.
     */
    private fun refreshEditPermission() {
        if (OrderTypeChecker.isReadOnly(orderType)) {
            editEnabled = false
        } else {
            if (editEnabled == null) {
                when (tabName) {
                    ResourceUtils.getString(R.string.all) -> {
                        when (maintenanceInfo.orderStatusShow) {
                            "70" -> {//待开始
                                editEnabled = PermissionChecker.hasPermission("app_official_vehicle_service_maintain_all:maintainFinish") && checkOrderType() && isApplyEnterpriseCurrent()

                            }

                            "80" -> {//维保中
                                editEnabled = PermissionChecker.hasPermission("app_official_vehicle_service_maintain_all:maintainFinish") && checkOrderType() && isApplyEnterpriseCurrent()
                                // At status "80", the ability to finish also decides whether the
                                // result must be picked.
                                resultSelected = editEnabled ?: false
                            }
                        }
                    }

                    ResourceUtils.getString(R.string.string_pending) -> {
                        when (maintenanceInfo.orderStatusShow) {
                            "20", "100" -> {
                                // Approval needs no order type or enterprise check.
                                editEnabled = PermissionChecker.hasPermission("app_official_vehicle_service_maintain_pending:approval")

                            }

                            "70" -> {//待开始
                                editEnabled = PermissionChecker.hasPermission("app_official_vehicle_service_maintain_pending:maintainStart") && checkOrderType() && isApplyEnterpriseCurrent()

                            }

                            "80" -> {//维保中
                                editEnabled = PermissionChecker.hasPermission("app_official_vehicle_service_maintain_pending:maintainFinish") && checkOrderType() && isApplyEnterpriseCurrent()
                                resultSelected = editEnabled ?: false
                            }
                        }
                    }

                    ResourceUtils.getString(R.string.my) -> {
                        when (maintenanceInfo.orderStatusShow) {
                            "70" -> {//待开始
                                editEnabled = PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:maintainStart") && checkOrderType() && isApplyEnterpriseCurrent()

                            }

                            "80" -> {//维保中
                                editEnabled = PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:maintainFinish") && checkOrderType() && isApplyEnterpriseCurrent()
                                resultSelected = editEnabled ?: false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True when the order's applying enterprise equals the current user's enterprise code; with no
     * user bean, it compares against null.
     */
    fun isApplyEnterpriseCurrent(): Boolean {
        return maintenanceInfo.applyEnterpriseCode == UserSession.getUserBean()?.enterpriseCode
    }

    /**
     * An order with third-party involvement ("1") never counts as the user's own application;
     * otherwise the applicant id is compared with the current user id.
     */
    fun isApplicant(): Boolean {
        return if (maintenanceInfo.whetherThirdIntervene == "1") {
            false
        } else {
            maintenanceInfo.applyPersonId == UserSession.getUserId()
        }
    }

    /**
     * Like the other order actions, it posts loading, then true on success or the exception
     * message on failure.
     */
    fun cancelMaintenanceOrder(orderId: Long) {
        launchOnIO {
            submitState.postValue(ResultState(isLoading = true))
            when (val result = wbRepository.cancelMaintenanceOrder(orderId)) {
                is UiResult.Success -> {
                    submitState.postValue(ResultState(data = true))
                }

                is UiResult.Error -> {
                    submitState.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * The params map is passed unchanged to the repository.
     */
    fun completeMaintenanceOrder(params: Map<String, Any?>) {
        launchOnIO {
            submitState.postValue(ResultState(isLoading = true))
            when (val result = wbRepository.completeMaintenanceOrder(params)) {
                is UiResult.Success -> {
                    submitState.postValue(ResultState(data = true))
                }

                is UiResult.Error -> {
                    submitState.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * Reports through submitState, so its outcome looks the same to observers as any other action.
     */
    fun deleteMaintenanceOrder(params: Map<String, Any?>) {
        launchOnIO {
            submitState.postValue(ResultState(isLoading = true))
            when (val result = wbRepository.deleteMaintenanceOrder(params)) {
                is UiResult.Success -> {
                    submitState.postValue(ResultState(data = true))
                }

                is UiResult.Error -> {
                    submitState.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * 获取维保公司列表
     */
    fun getMaintenanceCompanyList() {
        // Stops early only when both the area code and the enterprise code are empty; if one is
        // present, the missing one is sent as null. servicerType is always 2.
        launchOnIO {
            companyListState.postValue(ResultState(isLoading = true))
            val params = HashMap<String, Any?>()
            if (getLoginBean()?.additionalInformation?.areaCode.isNullOrEmpty() && getLoginBean()?.additionalInformation?.enterpriseCode.isNullOrEmpty()) {
                companyListState.postValue(ResultState(errorMessage = "该用户无权限获取"))
                return@launchOnIO
            }
            params["areaCode"] = getLoginBean()?.additionalInformation?.areaCode
            params["enterpriseCode"] = getLoginBean()?.additionalInformation?.enterpriseCode
            params["servicerType"] = 2
            when (val result = wbRepository.getMaintenanceCompanyList(params)) {
                is UiResult.Success -> {
                    companyListState.postValue(ResultState(data = result.data))
                }

                is UiResult.Error -> {
                    companyListState.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * Pairs the order's service provider with the current user's enterprise. A failed request
     * posts nothing, so discountRateData keeps its last value.
     */
    private fun getServiceDiscountRate() {
        launchOnIO {
            val params = HashMap<String, Any?>()
            params["servicerId"] = maintenanceInfo.maintainServicerId
            params["enterpriseCode"] = UserSession.getUserBean()?.enterpriseCode
            when (val result = wbRepository.getServiceDiscountRate(params)) {
                is UiResult.Success -> {
                    // The first offer's rates are posted; a null or empty list posts nothing.
                    result.data?.firstOrNull()?.let {
                        discountRateState.postValue(ResultState(data = it.rates))
                    }
                }

                is UiResult.Error -> {

                }
            }
        }
    }

    /**
     * Every branch, including else, returns true, so the result is true for any order type; it
     * still needs maintenanceInfo to be loaded.
     */
    fun checkOrderType() = when (maintenanceInfo.intOrderType) {
        1 ->
            true

        2 ->
            true

        3 ->
            true

        4 ->
            true

        6 ->
            true

        10 ->
            true

        else -> {
            true
        }
    }

    /**
     * Same reporting pattern as the other actions: loading, then true or the error message.
     */
    fun maintenanceOrderConfirmReview(params: Map<String, Any?>) {
        launchOnIO {
            submitState.postValue(ResultState(isLoading = true))
            when (val result = wbRepository.maintenanceOrderConfirmReview(params)) {
                is UiResult.Success -> {
                    submitState.postValue(ResultState(data = true))
                }

                is UiResult.Error -> {
                    submitState.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * The params map is passed unchanged to the repository.
     */
    fun maintenanceOrderReview(params: Map<String, Any?>) {
        launchOnIO {
            submitState.postValue(ResultState(isLoading = true))
            when (val result = wbRepository.maintenanceOrderReview(params)) {
                is UiResult.Success -> {
                    submitState.postValue(ResultState(data = true))
                }

                is UiResult.Error -> {
                    submitState.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * Posts loading, then true on success or the exception message on failure.
     */
    fun orderStartMaintenance(params: Map<String, Any?>) {
        launchOnIO {
            submitState.postValue(ResultState(isLoading = true))
            when (val result = wbRepository.orderStartMaintenance(params)) {
                is UiResult.Success -> {
                    submitState.postValue(ResultState(data = true))
                }

                is UiResult.Error -> {
                    submitState.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * On success nothing is posted to submitState; the caller's block, run on the UI thread, is
     * the only success signal. A failure is posted as an error message.
     */
    private fun saveMaintainOrderEditInfo(
        orderId: Long,
        params: MutableMap<String, Any?>,
        block: () -> Unit
    ) {
        launchOnIO {
            when (val result =
                wbRepository.maintenanceOrderEdit(orderId, params)) {
                is UiResult.Success -> {
                    launchOnUI {
                        block()
                    }
                }

                is UiResult.Error -> {
                    submitState.postValue(ResultState(errorMessage = result.exception.message))

                }
            }
        }
    }


    /**
     * Uses setValue, so it must be called on the main thread. Attachments with an http URL and a
     * stored extra are kept by that sign; all others are treated as local paths to compress and
     * upload. The signs are joined with commas into maintainFile before saving, for example kept
     * "a" plus uploaded "b" gives "a,b". A null or empty list saves the params without
     * maintainFile.
     */
    fun uploadMaintenanceOrderFile(
        id: Long,
        list: List<IAttachment>?,
        params: MutableMap<String, Any?>,
        block: () -> Unit
    ) {
        submitState.setValue(ResultState(isLoading = true))
        val localImageFiles = ArrayList<String>()
        val extraFile = StringBuilder()
        if (!list.isNullOrEmpty()) {
            for (attachment in list) {
                if (attachment.fileUrl().startsWith("http") && !attachment.extra.isNullOrEmpty()) {
                    extraFile.append(attachment.extra).append(",")
                } else {
                    // 本地文件
                    localImageFiles.add(attachment.fileUrl())
                }
            }

            if (localImageFiles.isNotEmpty()) {
                launchOnIO {
                    // Compression finishes before the multipart parts are built from the
                    // compressed files.
                    val files: List<File> = async {
                        ImageCompressCoroutine(localImageFiles).compress()
                    }.await()

                    // Each compressed file becomes one "manyFile" part.
                    val parts = files.map { file ->
                        MultipartBody.Part.createFormData(
                            "manyFile",
                            file.name,
                            file.asRequestBody("multipart/form-data".toMediaType())
                        )
                    }

                    // Uploaded under the "maintain" category; the returned signs follow any kept
                    // signs.
                    val filesResult = wbRepository.uploadMoreFile(
                        "maintain",
                        parts
                    )
                    if (filesResult is UiResult.Success) {
                        filesResult.data?.forEach {
                            extraFile.append(it.fileSign).append(",")
                        }
                        // Strips the trailing comma left by the appends above.
                        params["maintainFile"] = extraFile.substring(0, extraFile.length - 1)
                        saveMaintainOrderEditInfo(id, params, block)
                    } else if (filesResult is UiResult.Error) {
                        // The edit is not saved when the upload fails.
                        submitState.postValue(
                            ResultState(
                                errorMessage = filesResult.exception.message
                            )
                        )
                    }
                }
            } else {// 网络文件
                // No upload is needed: the kept files' signs are sent, without the trailing comma.
                params["maintainFile"] = extraFile.substring(0, extraFile.length - 1)
                saveMaintainOrderEditInfo(id, params, block)
            }
        } else {
            // No attachments: the params are saved as given.
            saveMaintainOrderEditInfo(id, params, block)
        }
    }
}
