/*
 * Loads an existing car-use order, copies its start point, stops, destination and times into
 * mutable fields, and uses the order's type to fetch a dynamic form definition. The form
 * definition is filtered and turned into a RowGroup for the edit screen. Control runs
 * fetchOrderDetails → fetchCarApplyForm → handleFormJson → filterFormItems → buildFormItems →
 * formLiveData. Because both filtering and building read editType, it must be set before the order
 * is fetched. Results go to observers through LiveData posted from launchOnIO blocks, while
 * uploadFiles returns the joined attachment ids through its callback and reports upload failures
 * on applyResultLiveData.
 */
package com.zalterix.vehicle.ui.order.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.CarApplyDynamicBeanItem
import com.zalterix.vehicle.model.bean.CustomPoiItem
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.caonfig.DynamicFormBean
import com.zalterix.vehicle.model.repository.ApplyVehicleRepository
import com.zalterix.vehicle.model.repository.OrderRepository
import com.zalterix.vehicle.view.attachment.IAttachment
import config.PageConfigLookup
import app.ui.ext.toLatLonPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.util.Logger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.util.JsonUtils
import java.io.File

class UseCarOrderEditViewModel(
    private val orderRepository: OrderRepository,
    private val useCarRepository: ApplyVehicleRepository
) : BaseViewModel() {

    //编辑类型 1、交车前编辑 2、变更前编辑
    var editType: Int = 0

    //全局订单对象
    var orderDetails: OrderDetailsBean? = null

    //用车类型
    var carType: Int = 0

    //出发地信息
    var startPoi: CustomPoiItem? = null

    //目的地信息(详情补充)
    var endPoi: CustomPoiItem? = null

    //途经地(有则传，详情补充)
    val poiList = mutableListOf<CustomPoiItem>()


    //开始时间
    var applyStartTime: String? = null

    //结束时间（用于获取时长）
    var applyEndTime: String? = null


    //获取预约下一个点的审批节点
    private val _nextNodeLiveData = MutableLiveData<ResultState<ProcessTaskNodeBean>>()
    /**
     * Each LiveData pair keeps the mutable instance private and exposes only a read-only LiveData
     * view, so only this class can push states.
     */
    val nextNodeLiveData: LiveData<ResultState<ProcessTaskNodeBean>>
        get() = _nextNodeLiveData

    //获取的订单详情数据回调
    private val _orderDetailsLiveData = MutableLiveData<ResultState<OrderDetailsBean>>()
    val orderDetailsLiveData: LiveData<ResultState<OrderDetailsBean>>
        get() = _orderDetailsLiveData

    //获取的规则表单数据回调
    private val formLiveData = MutableLiveData<ResultState<RowGroup>>()
    internal val formLiveDataReadOnly: LiveData<ResultState<RowGroup>> = formLiveData

    //交车前更新订单、变更结果回传
    private val applyResultLiveData = MutableLiveData<TypedResultState<Boolean>>()
    /**
     * Observers tell the two submit paths apart by type: 1 after submitDeliveryBeforeEdit succeeds
     * and 2 after submitOrderChange succeeds. Failures from either submit, and failed uploads in
     * uploadFiles, arrive with only errorMessage set.
     */
    internal val applyResultLiveDataReadOnly: LiveData<TypedResultState<Boolean>> =
        applyResultLiveData

    //申请时长的回调
    private val _applyTimeLengthLiveData = MutableLiveData<ResultState<String>>()
    val applyTimeLengthLiveData: LiveData<ResultState<String>>
        get() = _applyTimeLengthLiveData

    /**
     * 获取订单详情
     * @param orderId 申请单id
     */
    fun fetchOrderDetails(orderId: Long) {
        launchOnIO {
            // The loading state is posted first. On success, no data state is posted to this
            // LiveData; the next update reaches the screen through formLiveData once
            // fetchCarApplyForm completes.
            _orderDetailsLiveData.postValue(ResultState(isLoading = true))
            val uiResult = orderRepository.orderDetailsData(orderId)
            when (uiResult) {
                is UiResult.Success -> {
                    uiResult.data?.let {
                        //记录订单
                        orderDetails = it
                        // The same conversion is computed again at the end of this block and
                        // inside fetchNextApprovalNode, so carType is the only stored copy of it.
                        carType = it.orderTypeCovertToUseCarType()
                        //设置出发地
                        startPoi = CustomPoiItem(
                            it.applyStartFromTude.toLatLonPoint(),
                            it.applyStartFrom,
                            it.applyStartFromDetail
                        )
                        //添加途经地
                        it.dispatchWayList?.forEach { item ->
                            poiList.add(
                                CustomPoiItem(item.lngLat?.toLatLonPoint(), item.wayTo).apply {
                                    // The two-argument constructor takes no detail, so the stop's
                                    // detail text is assigned afterwards. Each stop is appended to
                                    // poiList in list order.
                                    this.detail = item.wayToDetail
                                }
                            )
                        }
                        //设置目的地、时间
                        endPoi = CustomPoiItem(
                            it.applyEndPlaceTude?.toLatLonPoint(),
                            it.applyEndPlace,
                            it.applyEndPlaceDetail
                        )
                        // These stored times are what fetchApplyTimeLength sends as startDate and
                        // endDate.
                        applyStartTime = it.applyStartTime
                        applyEndTime = it.applyEndTime
                        // The form is requested with the default businessId of 0. Since the let
                        // block returns Unit rather than null, the elvis error below fires only
                        // when the response data itself is null.
                        fetchCarApplyForm(it.orderTypeCovertToUseCarType())
                    } ?: _orderDetailsLiveData.postValue(ResultState(errorMessage = "获取订单信息错误，请重试"))
                }
                is UiResult.Error -> {
                    _orderDetailsLiveData.postValue(ResultState(errorMessage = uiResult.exception.message))
                }
            }
        }
    }

    /**
     * 获取用车申请时使用的动态表单
     * @param userCarType 用车类型
     * @param businessId 申请编号
     */
    fun fetchCarApplyForm(userCarType: Int = 1, businessId: Long = 0) {
        launchOnIO {
            // The use-car type is mapped to a form code. A null or blank code posts a
            // configuration error and skips the repository call.
            val code = PageConfigLookup.lookup(userCarType)
            if (code.isNullOrBlank()) {
                //提示配置租户规则
                formLiveData.postValue(ResultState(errorMessage = "请联系关系进行配置"))
            } else {
                when (val uiResult = useCarRepository.getDynamicFormData(code, businessId)) {
                    is UiResult.Success -> {
                        // As in fetchOrderDetails, the elvis branch runs only when data is null,
                        // because handleFormJson returns Unit.
                        uiResult.data?.let { res ->
                            handleFormJson(res)
                        } ?: formLiveData.postValue(ResultState(errorMessage = "获取动态表单出错，请重试"))
                    }
                    is UiResult.Error -> {
                        formLiveData.postValue(ResultState(errorMessage = uiResult.exception.message))
                    }
                }
            }
        }
    }

    /**
     * 处理动态表单json
     * @param bean 动态表单接口响应数据
     */
    private fun handleFormJson(bean: DynamicFormBean) {
        val json = bean.json
        // A response with null or blank json is treated the same as a failed parse and posts the
        // generic form error.
        if (json.isNullOrBlank()) {
            formLiveData.postValue(ResultState(errorMessage = "获取动态表单出错，请重试"))
        } else {
            try {
                // The anonymous TypeToken subclass keeps the full List<CarApplyDynamicBeanItem>
                // type, which generic erasure would otherwise lose, so Gson builds typed items.
                // For a List target Gson produces an ArrayList, which supports the iterator.remove
                // calls in filterFormItems.
                val itemType = object : TypeToken<List<CarApplyDynamicBeanItem>>() {}.type
                val formCellItem: MutableList<CarApplyDynamicBeanItem>? =
                    Gson().fromJson(bean.json, itemType)
                // A null result (json "null") or an empty array posts nothing, so formLiveData
                // keeps whatever state it held before.
                if (!formCellItem.isNullOrEmpty()) {
                    //过滤表单子项数据
                    filterFormItems(formCellItem.iterator())
                    //构建附属表单数据
                    buildFormItems(formCellItem)
                }
            } catch (e: Exception) {
                // This catch covers exceptions from parsing, filtering and row building, and each
                // one posts the same generic error.
                formLiveData.postValue(ResultState(errorMessage = "获取动态表单出错，请重试"))
            }
        }
    }

    /**
     * 过滤表单子项数据
     * @param iterator 表单子项数据
     */
    private fun filterFormItems(iterator: MutableIterator<CarApplyDynamicBeanItem>) {
        //过滤表单子项
        while (iterator.hasNext()) {
            // The rules are checked in order: hidden items, items whose tagIcon is "tag", and
            // items with an empty vModel are removed. Then only six vModels are kept. For example,
            // the vModels [applyStartFrom, carNumber, applyReason, fileList] leave
            // [applyStartFrom] when editType is 1, and [applyStartFrom, applyReason, fileList]
            // when editType is 2.
            val itemInfo = iterator.next()
            //是否显示
            if (itemInfo.style.display == false) {
                // The equality check removes only an explicit false, so an item whose display is
                // null stays in the list.
                iterator.remove()
                continue
            }

            //是否需要整体过滤
            if ("tag" == itemInfo.tagIcon) {
                iterator.remove()
                continue
            }

            //判断vModule
            if (itemInfo.vModel.isEmpty()) {
                iterator.remove()
                continue
            }

            // Inside the when, continue skips to the next loop pass, which has the same effect as
            // letting the branch end. Only the branches that call iterator.remove change the list.
            when (itemInfo.vModel) {
                //出车地点
                "applyStartFrom" -> continue
                //出发时间
                "applyStartTime" -> continue
                //申请事由，交车前编辑时不显示
                "applyReason" -> {
                    if (editType == 1) {
                        iterator.remove()
                    }
                }
                //结束时间
                "applyEndTime" -> continue
                //文件列表，交车前编辑时不显示
                "fileList" -> {
                    if (editType == 1) {
                        iterator.remove()
                    }
                }
                //申请时长
                "applyTimeLength" -> continue
                else -> {
                    iterator.remove()
                }
            }
        }

    }

    /**
     * 构建附属表单数据
     * @param formCellItem 表单条目所有数据集
     */
    private fun buildFormItems(formCellItem: MutableList<CarApplyDynamicBeanItem>) {
        // The group is created lazily on the first item. If filtering removed every item, the loop
        // never runs and ResultState(data = null) is posted.
        var busTypeRowGroup: RowGroup? = null
        formCellItem.forEach { itemInfo ->
            Logger.d("动态表单 ${JsonUtils.toJson(itemInfo)}")
            if (busTypeRowGroup == null) {
                busTypeRowGroup = RowGroup(arrayListOf(), false, "")
            }
            // One RowSetting is added per remaining item, in the form's order. The base settings
            // come from the item and resolveItemType, and the formId switch below adds
            // field-specific values.
            busTypeRowGroup?.rowSettingList?.apply {
                val rowBuilder = RowSetting.Builder()
                    .withRowType(resolveItemType(itemInfo))
                    .withTitle(itemInfo.label)
                    .withFieldName(itemInfo.vModel)
                    .withRequired(itemInfo.required)
                    .withHint(itemInfo.placeholder)
                // This switch tests formId, not the vModel used for filtering. An item whose
                // formId is null or unlisted keeps only the base settings.
                itemInfo.formId?.let { formId ->
                    when (formId) {
                        //动态表单字段：出发时间
                        "applyStartTime" -> rowBuilder.withContent(orderDetails?.applyStartTime)
                        //动态表单字段：申请事由
                        "applyReason" -> {
                            // In change editing (editType 2) the reason row is relabelled as a
                            // change reason and capped at 150 characters. In other modes it keeps
                            // the label from the form.
                            if (editType == 2) {
                                rowBuilder.withTitle("变更事由")
                                rowBuilder.withHint("请输入变更事由")
                                    .withEditLength(150)
                            }
                        }
                        //动态表单字段：结束时间
                        "applyEndTime" -> {
                            // Both time rows are prefilled from the loaded order, so they are
                            // blank when orderDetails is still null.
                            rowBuilder.withContent(orderDetails?.applyEndTime)
                        }
                        //动态表单字段：附件
                        "fileList" -> rowBuilder.withLimit(itemInfo.limit)
                        //动态表单字段：申请时长
                        "applyTimeLength" -> rowBuilder.withMaxCount(itemInfo.max)
                            .withStep(itemInfo.step)
                            .withContent(orderDetails?.applyTimeLength
                                ?: itemInfo.defaultValue.toString())
                    }
                }
                // Each built row is added to the group's rowSettingList, which is the list posted
                // at the end.
                add(rowBuilder.build())
            }
        }
        // The whole group is posted once, after every item has been added.
        formLiveData.postValue(ResultState(data = busTypeRowGroup))
    }


    /**
     * 判断表单子项的类型
     * @param itemInfo 表单子项信息
     * @return RowType
     */
    private fun resolveItemType(itemInfo: CarApplyDynamicBeanItem): RowType {
        // The row type comes from tagIcon, with a second field checked in two cases. For example,
        // tagIcon "input" with type "textarea" gives MULTILINE_EDIT, and "select" with vModel
        // "applyStartFrom" gives CUSTOM. An unlisted tagIcon falls back to TEXT.
        return when (itemInfo.tagIcon) {
            //输入
            "input" -> {
                if ("textarea" == itemInfo.type) RowType.MULTILINE_EDIT else RowType.EDIT
            }
            //日期
            "date" -> RowType.SELECTED
            //计数
            "number" -> RowType.NO_STYLE_COUNTER
            //下拉框
            "select" -> if ("applyStartFrom" == itemInfo.vModel) {
                RowType.CUSTOM
            } else {
                RowType.SELECTED
            }
            //上传
            "upload" -> RowType.CUSTOM
            else -> RowType.TEXT
        }
    }

    /**
     * 交车前编辑 订单更新信息
     * @param orderId 申请编号
     * @param params 请求参数
     */
    fun submitDeliveryBeforeEdit(orderId: Long, params: MutableMap<String, Any?>) {
        launchOnIO {
            // The cast to a non-null value map is unchecked and erased at runtime. Null values in
            // params therefore reach the repository unchanged.
            when (val uiResult = orderRepository.useCarOrderDeliveryBeforeEdit(orderId, params as MutableMap<String, Any>)) {
                is UiResult.Success -> {
                    //编辑成功
                    applyResultLiveData.postValue(
                        TypedResultState(
                            type = 1,
                            data = true
                        )
                    )
                }
                is UiResult.Error -> {
                    //编辑失败
                    applyResultLiveData.postValue(
                        TypedResultState(
                            errorMessage = uiResult.exception.message
                        )
                    )
                }
            }
        }
    }

    /**
     * 变更前编辑 订单更新信息
     * @param params 请求参数
     */
    fun submitOrderChange(params: MutableMap<String, Any?>) {
        launchOnIO {
            // As in submitDeliveryBeforeEdit, nulls in params survive the unchecked cast. Success
            // is tagged with type 2.
            when (val uiResult = orderRepository.orderChangeApply(params as MutableMap<String, Any>)) {
                is UiResult.Success -> {
                    //变更成功
                    applyResultLiveData.postValue(
                        TypedResultState(
                            type = 2,
                            data = true
                        )
                    )
                }
                is UiResult.Error -> {
                    //变更失败
                    applyResultLiveData.postValue(
                        TypedResultState(
                            errorMessage = uiResult.exception.message
                        )
                    )
                }
            }
        }
    }

    /**
     * 计算出车时长
     */
    fun fetchApplyTimeLength() {
        launchOnIO {
            _applyTimeLengthLiveData.postValue(ResultState(isLoading = true))
            // The times are read at call time, so they reflect any changes the screen made to
            // applyStartTime and applyEndTime after loading. A null time is sent as a null entry.
            val params = hashMapOf<String, Any?>().apply {
                put("startDate", applyStartTime)
                put("endDate", applyEndTime)
            }
            when (val uiResult = useCarRepository.getApplyTimeLength(params as Map<String, Any>)) {
                is UiResult.Success -> {
                    _applyTimeLengthLiveData.postValue(ResultState(data = uiResult.data))
                }
                is UiResult.Error -> {
                    _applyTimeLengthLiveData.postValue(
                        ResultState(errorMessage = uiResult.exception.message)
                    )
                }
            }
        }
    }

    /**
     * 获取下一节点审批信息
     */
    fun fetchNextApprovalNode(queryParam: MutableMap<String, Any?>) {
        launchOnIO {
            _nextNodeLiveData.postValue(ResultState(isLoading = true))
            // This local carType shadows the property and is recomputed from orderDetails. Before
            // the order has loaded it falls back to 0.
            val carType = orderDetails?.orderTypeCovertToUseCarType() ?: 0
            when (val uiResult = useCarRepository.getUseCarNextApprovalNode(carType, queryParam as Map<String, Any>)) {
                is UiResult.Success -> {
                    val data = uiResult.data
                    _nextNodeLiveData.postValue(ResultState(data = data))
                }
                is UiResult.Error -> {
                    _nextNodeLiveData.postValue(ResultState(errorMessage = uiResult.exception.message))
                }
            }
        }
    }

    /**
     * 处理文件上传
     * @param list 附件列表
     * @param block 附件上传后的附件id
     */
    fun uploadFiles(list: List<IAttachment>?, block: (String?) -> Unit) {
        // With no attachments the callback runs synchronously with null, and no coroutine is
        // started.
        if (list.isNullOrEmpty()) {
            //无附件
            block(null)
            return
        }
        //存储附件的id
        val resultBuilder = StringBuilder()
        //需要上传的文件
        val uploadUrls = mutableListOf<String>().apply {
            list.forEach {
                val fileUrl = it.fileUrl()
                // An http URL whose extra is non-blank is treated as already uploaded, and its
                // extra is reused as the id. Every other entry has its fileUrl queued for upload.
                if (fileUrl.startsWith("http")) {
                    //已上传空间的文件，直接复用id
                    if (!it.extra.isNullOrBlank()) {
                        // Each id is written with a leading comma, and substring(1) strips the
                        // first one later. For example, extras "a" and "b" build ",a,b", which
                        // becomes "a,b".
                        resultBuilder.append(",").append(it.extra)
                        return@forEach
                    }
                }
                add(it.fileUrl())
            }
        }
        // When every attachment was reused, the callback runs synchronously with the joined ids.
        // The list is non-empty here, so at least one id was appended.
        if (uploadUrls.isEmpty()) {
            //无需上传空间的文件
            block(resultBuilder.substring(1))
            return
        }
        launchOnIO {
            //转为File集合
            val fileArr = async {
                // Because the async block is awaited immediately, this runs as a plain sequential
                // step.
                uploadUrls.map { File(it) }
            }.await()
            val fileParts = mutableListOf<MultipartBody.Part>().apply {
                fileArr.forEach {
                    // Each file becomes one form-data part named "manyFile", carrying its file
                    // name and a multipart/form-data body.
                    add(
                        MultipartBody.Part.createFormData(
                            "manyFile",
                            it.name,
                            it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        )
                    )
                }
            }
            // The upload and the callback run on the main dispatcher. That is why the error below
            // uses setValue through .value instead of postValue.
            withContext(Dispatchers.Main) {
                when (val uiResult = orderRepository.uploadMoreFile("maintain", fileParts)) {
                    is UiResult.Success -> {
                        //上传成功
                        uiResult.data?.forEach {
                            // New fileSign values are appended after any reused ids, so the final
                            // string lists reused ids first.
                            resultBuilder.append(",").append(it.fileSign)
                        }
                        // If the upload returns no data and no ids were reused, the callback gets
                        // null instead of an empty string.
                        block(if (resultBuilder.isEmpty()) null else resultBuilder.substring(1))
                    }
                    is UiResult.Error -> {
                        //上传失败
                        applyResultLiveData.value = TypedResultState(
                            errorMessage = uiResult.exception.message
                        )
                    }
                }
            }
        }
    }
}
