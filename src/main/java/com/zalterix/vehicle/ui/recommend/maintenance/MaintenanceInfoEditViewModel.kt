/*
 * Backs the maintenance order edit screen: it loads a dynamic form definition, turns it into a
 * RowGroup of RowSetting rows prefilled from details, fetches service providers and a provider
 * discount rate, and submits edits with attachments. Each request runs inside launchOnIO and
 * reports through its own LiveData of ResultState, usually posting a loading state first and then
 * data or an error message. details is shared input, so callers set it before fetching the form or
 * discount rate, since the order type, the prefilled contents and the servicer id are all read
 * from it. Form parsing filters the raw items first, which can set maintainTimeFound, and building
 * then reads that flag and sets showAllCost. Saving goes through uploadOrderFiles, which uploads
 * local files before calling the edit endpoint.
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
import app.session2.DictCache
import app.session2.UserSession
import app.util.ImageFileUtils
import app.util.JsonUtils
import app.util.StatusFormatter
import com.google.gson.Gson
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.DynamicFormItemBean
import com.zalterix.vehicle.model.bean.LoginBean
import com.zalterix.vehicle.model.bean.MaintenanceCompanyBean
import com.zalterix.vehicle.model.bean.MaintenanceDetailsBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.maintenance.MaintenanceCompanyOfferBean
import com.zalterix.vehicle.view.attachment.IAttachment
import java.io.File
import kotlinx.coroutines.async
import maintenance.repository.MaintenanceRepository2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 维保信息编辑
 */
class MaintenanceInfoEditViewModel(
    configRepository: ConfigRepository,
    wbRepository: MaintenanceRepository2
) : BaseViewModel() {

    /**
     * Read from UserSession once, on first access, and kept for the life of the view model;
     * fetchCompanyList takes the area and enterprise codes from it.
     */
    private val loginBeanValue: LoginBean? by lazy { UserSession.getLoginBean() }

    private val configRepository: ConfigRepository = configRepository

    private val wbRepository: MaintenanceRepository2 = wbRepository

    /**
     * Order being edited: buildFormItems copies its values into rows, fetchApplyDynamicUiConfig
     * picks the form by its intOrderType, and fetchServiceDiscountRate sends its servicer id.
     * While it is null the rows fall back to values such as "-" and the order type resolves to an
     * empty string.
     */
    var details: MaintenanceDetailsBean? = null

    // 表单数据
    private val formData = MutableLiveData<ResultState<RowGroup>>()
    /**
     * Read-only view of formData for the screen; it receives the loading state, the built
     * RowGroup, or a parse or request error.
     */
    private val formDataResult: LiveData<ResultState<RowGroup>> = formData
    fun getFormLiveData(): LiveData<ResultState<RowGroup>> = formDataResult

    // 服务商列表数据
    private val companyListData = MutableLiveData<ResultState<List<MaintenanceCompanyBean>?>>()
    /**
     * Read-only view of the service provider list, which may be null even on success.
     */
    private val companyListResult: LiveData<ResultState<List<MaintenanceCompanyBean>?>> = companyListData
    fun getCompanyListLiveData(): LiveData<ResultState<List<MaintenanceCompanyBean>?>> = companyListResult


    // 保存状态
    private val saveStateData = MutableLiveData<ResultState<Boolean>>()
    /**
     * Emits loading when uploadOrderFiles starts, true after the edit request succeeds, or the
     * error message from the upload or edit call.
     */
    private val saveStateResult: LiveData<ResultState<Boolean>> = saveStateData
    fun getSaveStateLiveData(): LiveData<ResultState<Boolean>> = saveStateResult

    // 服务商折扣率
    private val discountRateData = MutableLiveData<ResultState<String>>()
    /**
     * Carries the rates of the first offer returned for the order's servicer.
     */
    fun getDiscountRateLiveData(): LiveData<ResultState<String>> = discountRateData


    // 表单中是否已有维保时间
    private var maintainTimeFound: Boolean = false

    // 是否显示全部费用
    var showAllCost = true
    var selectedValue = "0"


    /**
     * 解析动态表单json
     */
    private fun parseFormJson(formJson: String) {

        // Any exception from deserializing, filtering or building is caught here and posted as a
        // form error, so malformed form JSON leaves the screen in an error state instead of
        // failing the coroutine.
        try {
            // The TypeToken subclass keeps the generic List<DynamicFormItemBean> type at runtime,
            // which Gson needs because the element type is otherwise erased; Gson fills a List
            // type with an ArrayList, so the result can be pruned in place.
            val formItemType = FormItemListToken().type
            val formItemList = Gson().fromJson<ArrayList<DynamicFormItemBean>>(formJson, formItemType)

            // 过滤数据
            filterFormItems(formItemList.listIterator())

            // 构建表单
            buildFormItems(formItemList)
        } catch (exception: Exception) {
            exception.printStackTrace()
            formData.postValue(ResultState(errorMessage = "Maintenance dynamic form parsing error!"))
        }
    }

    /**
     * 过滤表单
     */
    private fun filterFormItems(iterator: MutableIterator<DynamicFormItemBean>) {
        // Removes items in place through the iterator, so buildFormItems only sees what survives.
        // An item is dropped when hidden by style.display "false", when both tagIcon and label are
        // empty, or when its formId is vehicleDataRange, agent, applyPersonName,
        // maintainResultTime or maintainResult; checks run in order and the first match wins
        // through continue.
        while (iterator.hasNext()) {
            var formItem = iterator.next()
            // 如果隐藏就移除
            if (formItem.style.display == "false") {
                iterator.remove()
                continue
            }
            if (formItem.formId.equals("vehicleDataRange")) {
                iterator.remove()
                continue
            }

            // tagIcon 与 label 都为空时移除
            if (formItem.tagIcon.isNullOrEmpty() && formItem.label.isNullOrEmpty()) {
                iterator.remove()
                continue
            }
            if (formItem.formId.equals("agent")) {
                iterator.remove()
                continue
            }
            if (formItem.formId.equals("applyPersonName")) {
                iterator.remove()
                continue
            }
            // 记录已有维保时间
            if (formItem.formId.equals("maintainTime")) {
                // maintainTime is kept, and because filtering finishes before building starts, the
                // check at the servicer row sees this flag even when maintainTime comes later in
                // the list.
                maintainTimeFound = true
                continue
            }

            // 删除维保结果与时间
            if (formItem.formId.equals("maintainResultTime")) {
                iterator.remove()
                continue
            }


            // 移除结果
            if (formItem.formId.equals("maintainResult")) {
                iterator.remove()
                continue
            }

        }
    }

    /**
     * 构建表单配置
     */
    private fun buildFormItems(formItems: MutableList<DynamicFormItemBean>) {
        // rowItem is the group that gets posted; it is created lazily so a form with no tag item
        // still yields a group, and it stays null only when the list is empty.
        var rowItem: RowGroup? = null
        // Every RowGroup made below wraps this same itemList, so rows added after any tag land in
        // the one list shared by all groups.
        var groupList = ArrayList<RowGroup>()
        var itemList = ArrayList<RowSetting>()

        // Option fields such as enterpriseBilled, whetherThirdIntervene and whetherThirdAssess
        // show the label of the option whose value equals the stored value in details, or null
        // when none matches.
        for (item in formItems) {
            Logger.i("维保申请表单=>  " + item.label + "  " + JsonUtils.toJson(item))
            // 优先判断根据 tagIcon 来判断是否分组
            if ("tag" == item.tagIcon) {
                // A tag item only starts a new group and produces no row; it is checked first so
                // it never reaches the row builder.
                rowItem = RowGroup(itemList, false, "")
                groupList.add(rowItem)
                continue
            }
            // 如果 rowItem 为空赋值
            if (rowItem == null) {
                rowItem = RowGroup(itemList, false, "")
            }
            // 组合 rowItem 内数据
            var buildItem = RowSetting.Builder()
                .withRowType(getFieldType(item))
                .withTitle(item.label)
                .withFieldName(item.vModel)
                .withRequired(item.required)
                .withHint(item.placeholder)
                .withFieldValue(item.defaultValue)

            // 内部值赋值
            when (item.formId) {
                // 最近一次保养时间 维保上次时间
                "maintainLastTime" -> buildItem.withContent(details?.maintainLastTime ?: "-")
                //  维保上次里程
                "maintainLastMil" -> buildItem.withContent(details?.maintainLastMil ?: "-")
                "vehicleEnterpriseName" -> buildItem.withContent(details?.vehicleEnterpriseName ?: "-")
                "approvalEnterpriseName" -> buildItem.withContent(details?.approvalEnterpriseName ?: "-")
                "enterpriseBilled" -> buildItem.withContent(item.options?.firstOrNull { it.value == details?.enterpriseBilled }?.label)
                "remarks" -> buildItem.withContent(details?.remarks)
                    .withEditLength(if (item.maxLength > 0) item.maxLength else 200)

                "maintainServicerId" -> buildItem.withContent(details?.maintainServicerName)
                "whetherThirdIntervene" -> buildItem.withContent(item.options?.firstOrNull { it.value == details?.whetherThirdIntervene }?.label)

                "maintainNowMil" -> buildItem.withContent(details?.maintainNowMil)
                    .withHint(item.placeholder ?: "请输入当前里程")

                "whetherThirdAssess" -> buildItem.withContent(item.options?.firstOrNull { it.value == details?.whetherThirdAssess }?.label)
                "maintainFile" -> buildItem.withLimit(if (item.limit > 0) item.limit else 3)
                "maintainItem" -> {
                    // This item fills no content; it only carries whether all cost lines are
                    // shown, copied to the public showAllCost property.
                    showAllCost = item.showAllCost
                }
                // 维保时间 记录已存在
                "maintainTime" -> {
                    maintainTimeFound = true
                }

                // 维保类型
                "maintainType" -> buildItem.withContent(
                    DictCache.getMaintainType()?.firstOrNull { it.value == details?.maintainType }?.labelZhCh
                        ?: "-"
                )

                // 维保原因
                "maintainReason" -> {
                    // Prefills the reason and caps input at item.maxLength, falling back to 200
                    // when the form gives 0 or less; remarks uses the same rule.
                    buildItem.withContent(details?.maintainReason)
                        .withEditLength(if (item.maxLength > 0) item.maxLength else 200)
                }
                // 维保结果
                "maintainResult" -> {
                    // Sets required and hint again, then maps details.maintainResult to its
                    // dictionary label through DictCache; with no match the content is null.
                    buildItem
                        .withRequired(item.required)
                        .withHint(item.placeholder)
                        .withContent(
                            DictCache.getMaintainResult()?.firstOrNull { it.value == details?.maintainResult }?.labelZhCh
                        )
                }
            }
            // The row is added before the extra rows below, because both insertions use
            // itemList.size - 1 to place their row just ahead of this one. Fields with no case in
            // the when above keep only the base builder settings.
            itemList.add(buildItem.build())

            // 服务商之前补充维保时间
            if (item.formId.equals("maintainServicerId")) {
                // 判断上面有没有maintainTime
                if (!maintainTimeFound) {
                    val maintainTimeBuild = RowSetting.Builder()
                        .withTitle("维保时间")
                        .withRowType(RowType.CUSTOM)
                        .withFieldName("maintainTime")
                        .withRequired(true).build()
                    // Inserts a required custom maintainTime row just before the servicer row, for
                    // example [A, servicer] becomes [A, maintainTime, servicer]; this happens only
                    // when the form had no maintainTime item of its own.
                    itemList.add(itemList.size - 1, maintainTimeBuild)
                }

                // The servicer row never needs the remarks check below, so the loop moves on.
                continue
            }
            // 维保结果
            if (item.formId == "remarks") {
                // The form's own maintainResult item is filtered out, so this fixed required
                // selection row stands in for it, labelled through StatusFormatter from
                // details.maintainResult.
                var resItem = RowSetting.Builder()
                    .withTitle("维保结果")
                    .withRowType(RowType.SELECTED)
                    .withFieldName("maintainResult")
                    .withContent(StatusFormatter.findMaintainResultLabel(details?.maintainResult))
                    .withRequired(true)
                    .withHint("请选择维保结果")
                    .build()

                // Inserted at size - 1, so the result row sits immediately before remarks.
                itemList.add(itemList.size - 1, resItem)
            }
        }

        // 发送表单内容
        formData.postValue(ResultState(data = rowItem))
    }


    /**
     * 获取表单栏目类型
     */
    private fun getFieldType(itemInfo: DynamicFormItemBean): RowType {
        Logger.d("维保申请表单 =>  ${itemInfo.label}  tagIcon: ${itemInfo.tagIcon}  formId: ${itemInfo.formId}")
        // Maps known formIds to the widget type of their row; any formId not listed, including
        // option fields such as enterpriseBilled, is shown as plain TEXT.
        return when (itemInfo.formId) {
            //维修车辆
            "vehicleNum" -> RowType.CUSTOM
            // 最近一次保养时间
            "maintainLastTime" -> RowType.SELECTED
            // 维保上次里程
            "maintainLastMil" -> RowType.EDIT_NUMBER
            // 使用单位
            "vehicleEnterpriseName" -> RowType.TEXT
            // 审批单位
            "approvalEnterpriseName" -> RowType.TEXT
            "remarks" -> RowType.MULTILINE_EDIT
            "maintainServicerId" -> RowType.SELECTED
            // 联系方式
            "agentMobile" -> RowType.CUSTOM
            // 当前里程
            "maintainNowMil" -> RowType.EDIT_NUMBER
            // 附件
            "maintainFile" -> RowType.CUSTOM
            "maintainItem" -> RowType.CUSTOM
            // 维保时间
            "maintainTime" -> RowType.CUSTOM
            "maintainType" -> RowType.TEXT
            // 采用多行编辑的类型
            "maintainReason" -> RowType.MULTILINE_EDIT

            else -> RowType.TEXT
        }
    }


    /**
     * Requests offers for the order's servicer within the user's enterprise and posts the rates of
     * the first one. Unlike the other fetches it posts no loading state, and when the result is
     * null or empty nothing is posted.
     */
    fun fetchServiceDiscountRate() {
        launchOnIO {
            val params = HashMap<String, Any?>()
            params["servicerId"] = details?.maintainServicerId
            params["enterpriseCode"] = UserSession.getUserBean()?.enterpriseCode
            when (val resultRequest = wbRepository.getServiceDiscountRate(params)) {
                is UiResult.Success -> {
                    val result = resultRequest.data

                    // 解析json 数据
                    val data: MaintenanceCompanyOfferBean? = result?.firstOrNull()
                    data?.let {
                        discountRateData.postValue(ResultState(data = data.rates))
                    }
                }

                is UiResult.Error -> {
                    val error = resultRequest.exception.message
                    discountRateData.postValue(ResultState(errorMessage = error))
                }
            }
        }

    }

    /**
     * 获取配置的动态表单
     */
    fun fetchApplyDynamicUiConfig() {
        // Loads the form configuration for the order type and hands the JSON to parseFormJson,
        // which posts the built form or an error.
        launchOnIO {
            formData.postValue(ResultState(isLoading = true))

            // 根据 orderType 判断
            val orderType = when (details?.intOrderType) {
                // 单位维保
                1 -> "unitMaintenance"
                // 报备维保
                2 -> "registerMaintenance"
                // 单位跨区维保
                3 -> "crossMaintenance"
                // 报备跨区维保
                4 -> "registerCrossMaintenance"
                else -> ""
            }

            // An unmatched intOrderType, including one from a null details, is sent as an empty
            // string; for example intOrderType 3 requests "crossMaintenance".
            when (val resultRequest = configRepository.getDynamicFormConfig(orderType)) {
                is UiResult.Success -> {
                    val resultData = resultRequest.data
                    // A non-empty formJson from the server is used first; if it is missing or
                    // empty the bundled JSON for the order type is read instead, and an error is
                    // posted only when both are empty. A failed request posts its error without
                    // trying the bundled JSON.
                    if (resultData?.formJson.isNullOrEmpty().not()) {
                        parseFormJson(resultData?.formJson!!)
                    } else {
                        // 按 orderType 读取默认的表单内容
                        val jsonFile = MaintenanceHelper.readJsonByOrderType(details?.intOrderType)
                        if (jsonFile.isNullOrEmpty().not()) {
                            parseFormJson(jsonFile!!)
                        } else {
                            formData.postValue(
                                ResultState(
                                    errorMessage = "Error getting maintenance dynamic form!"
                                )
                            )
                        }
                    }
                }

                is UiResult.Error -> {
                    val result = resultRequest.exception.message
                    formData.postValue(ResultState(errorMessage = result))
                }
            }
        }

    }


    /**
     *  获取维保服务商列表
     */
    fun fetchCompanyList() {
        launchOnIO {
            // Loading is posted before the permission check, so observers see it even when the
            // request is skipped.
            companyListData.postValue(ResultState(isLoading = true))
            val params = HashMap<String, Any?>()

            // Both codes empty ends the coroutine early with a permission error; if only one is
            // present, the request still goes out with the other left null or empty.
            if (loginBeanValue?.additionalInformation?.areaCode.isNullOrEmpty()
                && loginBeanValue?.additionalInformation?.enterpriseCode.isNullOrEmpty()
            ) {
                // 区域编码与企业编码都为空时无权限
                companyListData.postValue(
                    ResultState(
                        errorMessage = "该用户无权限获取"
                    )
                )
                return@launchOnIO
            }

            params["areaCode"] = loginBeanValue?.additionalInformation?.areaCode
            params["enterpriseCode"] = loginBeanValue?.additionalInformation?.enterpriseCode
            params["servicerType"] = 2

            when (val resultRequest = wbRepository.getMaintenanceCompanyList(params)) {
                is UiResult.Success -> {
                    val result = resultRequest.data
                    // A successful null list is still posted as data, which the nullable list type
                    // of companyListData allows.
                    companyListData.postValue(ResultState(data = result))

                }

                is UiResult.Error -> {
                    val error = resultRequest.exception.message
                    companyListData.postValue(
                        ResultState(
                            errorMessage = error
                        )
                    )
                }
            }
        }

    }


    /**
     * Sends the edited fields for the order innerId and posts true on success; it is called only
     * from uploadOrderFiles, after any attachment signs have been put into params.
     */
    private fun saveMaintainOrderEditInfo(innerId: Long, params: Map<String, Any?>) {
        launchOnIO {
            when (val resultRequest = wbRepository.maintenanceOrderEdit(innerId, params)
            ) {
                is UiResult.Success -> {
                    saveStateData.postValue(ResultState(data = true))
                }

                is UiResult.Error -> {
                    val error = resultRequest.exception.message
                    saveStateData.postValue(
                        ResultState(
                            errorMessage = error
                        )
                    )
                }
            }
        }
    }

    /**
     * 上传数据 进行申请修改
     */
    fun uploadOrderFiles(
        innerId: Long,
        attachments: List<IAttachment>?,
        params: MutableMap<String, Any?>
    ) {
        // Set with value rather than postValue, so this must be called on the main thread; the
        // loading state reaches observers before any work starts.
        saveStateData.value = ResultState(isLoading = true)

        // 文件路径
        val files = mutableListOf<String>()
        // Collects file signs separated by commas, each followed by a trailing comma that is cut
        // off before the value is sent.
        val fileSigns = StringBuilder()
        // With null or empty attachments the order is saved with params as given, so no
        // maintainFile entry is added.
        if (!attachments.isNullOrEmpty()) {
            for (photo in attachments) {
                // An attachment is uploaded when its URL is not http-based or it has no extra
                // value; an http attachment that has one is already stored, and its extra is
                // reused as its sign.
                if (!photo.fileUrl().startsWith("http") || photo.extra.isNullOrEmpty()) {
                    files.add(photo.fileUrl())
                } else {
                    fileSigns.append(photo.extra).append(",")
                }
            }
            // When nothing needs uploading the reused signs are sent directly, for example signs a
            // and b give "a,b"; otherwise the upload runs inside launchOnIO and the save happens
            // after it.
            if (files.isNotEmpty()) {
                launchOnIO {

                    // 压缩图片
                    val compress = async {
                        // Each local path is compressed through ImageFileUtils, and the whole
                        // result is awaited before any multipart part is built.
                        files.map {
                            ImageFileUtils.compressImage(1024, 720, 150, File(it).path)
                        }
                    }
                    // Every compressed file becomes one part under the field name manyFile with a
                    // multipart/form-data body.
                    val multipartList = compress.await().map { file ->
                        MultipartBody.Part.createFormData(
                            "manyFile", file.name,
                            file.asRequestBody("multipart/form-data".toMediaType())
                        )
                    }

                    // 上传文件
                    when (val resultRequest = wbRepository.uploadMoreFile(
                        "maintain",
                        multipartList
                    )) {
                        is UiResult.Success -> {

                            // 处理上传文件标识
                            val resultData = resultRequest.data
                            // Signs returned by the upload are appended after the reused ones, so
                            // with reused a and uploaded b and c the stored value is "a,b,c" once
                            // the final comma is dropped.
                            if (resultData != null) {
                                for (resItem in resultData) {
                                    fileSigns.append(resItem.fileSign).append(",")
                                }
                            }
                            // 上传参数附件
                            params["maintainFile"] = fileSigns.substring(0, fileSigns.length - 1)
                            // 修改订单
                            saveMaintainOrderEditInfo(innerId, params)
                        }

                        is UiResult.Error -> {
                            // A failed upload posts its error and the edit request is not sent.
                            saveStateData.postValue(
                                ResultState(
                                    errorMessage = resultRequest.exception.message
                                )
                            )
                        }
                    }
                }
            } else {
                // 上传参数附件
                params["maintainFile"] = fileSigns.substring(0, fileSigns.length - 1)
                // 修改订单
                saveMaintainOrderEditInfo(innerId, params)
            }
        } else {
            // 修改订单
            saveMaintainOrderEditInfo(innerId, params)
        }
    }


}
