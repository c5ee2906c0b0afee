/*
 * Builds filtered, paged order-list requests for an OrderRepository and reports list, count and
 * sign-check results through LiveData, while signature save and delete report over the EventBus
 * key "ORDER_SIGN_KEY" instead. Callers set the filter and selection fields first, then call
 * loadUseCarOrderList; each repository call runs inside launchOnIO and posts its result state from
 * there. Saving a signature is two steps: upload the file, then bind the returned file sign to the
 * order only if the upload produced file info. Evaluation plans are reduced to the set of order
 * types that have evaluation types, and that set is stored in UserSession.
 */
package com.zalterix.vehicle.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session2.UserSession
import app.util2.EventBus
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.FileBean
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.OrderFilterBean
import com.zalterix.vehicle.model.bean.SelectTypeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.repository.OrderRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap

class OrderListViewModel(private val repository: OrderRepository) : BaseViewModel() {

    var filter: OrderFilterBean? = null
    var orderType: SelectTypeBean? = null
    var status: SelectTypeBean? = null
    var useType: SelectTypeBean? = null
    var rentType: SelectTypeBean? = null
    /**
     * A value of 4 switches the status and use-type parameter keys in loadUseCarOrderList and
     * turns fetchOrderOnHandCount into a no-op for that type.
     */
    var listType: Int = 0

    // Paged order list
    private val pagingResult = MutableLiveData<ListState<CommPagingBean<OrderDataBean>>>()
    val pagingLiveData: LiveData<ListState<CommPagingBean<OrderDataBean>>> = pagingResult

    private val orderCountState = MutableLiveData<ResultState<Int>>()
    val orderCount: LiveData<ResultState<Int>> = orderCountState

    private val signCheckState = MutableLiveData<ResultState<Boolean>>()
    val signCheck: LiveData<ResultState<Boolean>> = signCheckState

    var tabKey = "onHand"


    fun loadUseCarOrderList(pageNum: Int, type: String, isLoadMore: Boolean) {
        launchOnIO {
            // When filter or its requestParams is null, a fresh HashMap is used, so paging and
            // selection keys are still sent.
            val params: MutableMap<String, Any> = filter?.requestParams as MutableMap<String, Any>? ?: HashMap()

            // Page size is 10, written under both "row" and "rows".
            params["page"] = pageNum
            params["row"] = 10
            params["rows"] = 10

            // Filter Logic
            orderType?.let {
                // A selection whose id is "-1" adds no parameter; the same rule applies to status
                // and use type below.
                if (it.id != "-1") params["orderTypeList"] = it.id
            }
            status?.let {
                if (it.id != "-1") {
                    // With listType 4 the singular key is used; for example, status id "2" gives
                    // orderStatus=2, and any other listType gives orderStatusShowList=2.
                    if (listType == 4) params["orderStatus"] = it.id else params["orderStatusShowList"] = it.id
                }
            }
            useType?.let {
                if (it.id != "-1") {
                    if (listType == 4) params["applyCarUseType"] = it.id else params["applyCarUseTypeList"] = it.id
                }
            }
            // Rent type is sent by its value, not its id, and only when that value is non-null and
            // non-empty.
            rentType?.value?.takeIf { it.isNotEmpty() }?.let { params["vehicleRentType"] = it }

            // Only "supply" uses the supply endpoint, which takes just the params; every other
            // type also passes type and listType.
            val result = if (type != "supply") {
                repository.orderListsData(type, listType, params)
            } else {
                repository.supplyOrderListsData(params)
            }

            // Both branches carry isLoadMore, so observers can tell whether the result or error
            // belongs to a follow-up page.
            when (result) {
                is UiResult.Success -> pagingResult.postValue(ListState(isLoadingMore = isLoadMore, data = result.data))
                is UiResult.Error -> pagingResult.postValue(ListState(isLoadingMore = isLoadMore, errorMessage = result.exception.message))
            }
        }
    }

    fun fetchOrderOnHandCount(orderType:Int) {
        // Returns before launching, so orderCount keeps its previous value for type 4.
        if (orderType == 4){
            return
        }
        launchOnIO {
            when (val result = repository.orderOnHandCount(orderType)) {
                is UiResult.Success -> orderCountState.postValue(ResultState(data = result.data))
                is UiResult.Error -> orderCountState.postValue(ResultState(errorMessage = result.exception.message))
            }
        }
    }

    fun checkOrderSign(orderNo: String?) {
        launchOnIO {
            when (val result = repository.verifyOrderSign(orderNo ?: "")) {
                is UiResult.Success -> signCheckState.postValue(ResultState(data = result.data))
                is UiResult.Error -> signCheckState.postValue(ResultState(errorMessage = result.exception.message))
            }
        }
    }


    // Uploads the signature file, then binds it to the order
    fun saveSignOrder(signPath: String?, orderNo: String?) {
        // A null or empty path returns without posting, so no loading event reaches
        // "ORDER_SIGN_KEY".
        if (signPath.isNullOrEmpty()) return

        launchOnIO {
            // Use EventBus to notify UI about loading state/result without LiveData
            EventBus.getInstance().getObservable("ORDER_SIGN_KEY").post(ResultState<String>(isLoading = true))

            // Upload file
            val file = File(signPath)
            val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
            // The upload is sent as form field "file" under the file's own name.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)

            var fileInfo: FileBean? = null

            when (val uploadRes = repository.uploadFile("official", part)) {
                is UiResult.Success -> fileInfo = uploadRes.data
                is UiResult.Error -> {
                    EventBus.getInstance().getObservable("ORDER_SIGN_KEY").post(
                        ResultState<String>(
                            errorMessage = uploadRes.exception.message
                        )
                    )
                }
            }

            // After an upload error fileInfo is still null, so observers receive two error events:
            // first the exception message, then this fixed failure text.
            if (fileInfo == null) {
                EventBus.getInstance().getObservable("ORDER_SIGN_KEY").post(ResultState<String>(errorMessage = "文件上传失败"))
                return@launchOnIO
            }

            // Bind sign
            val params = WeakHashMap<String, Any?>()
            // The bind request pairs the uploaded file's sign with the order number, which may be
            // null here.
            params["sign"] = fileInfo.fileSign
            params["orderNo"] = orderNo

            when (val bindRes = repository.saveSign(params as WeakHashMap<String, Any>)) {
                is UiResult.Success -> EventBus.getInstance().getObservable("ORDER_SIGN_KEY").post(ResultState<String>(data = "签名成功"))
                is UiResult.Error -> EventBus.getInstance().getObservable("ORDER_SIGN_KEY").post(ResultState<String>(errorMessage = bindRes.exception.message))
            }
        }
    }

    /**
     * Posts to the same key as saveSignOrder but sends no loading event first.
     */
    fun deleteSignOrder(orderNo: String?) {
        launchOnIO {
            when (val res = repository.deleteSign(orderNo ?: "")) {
                is UiResult.Success -> EventBus.getInstance().getObservable("ORDER_SIGN_KEY").post(ResultState<String>(data = "删除签名成功"))
                is UiResult.Error -> EventBus.getInstance().getObservable("ORDER_SIGN_KEY").post(ResultState<String>(errorMessage = res.exception.message))
            }
        }
    }

    /**
     * onSuccess is called from inside launchOnIO and only on success; an error reaches no caller.
     */
    fun getQrCode(orderNo:String,onSuccess:(String)->Unit){
        launchOnIO {
            when(val res = repository.getSignQrCode(orderNo)){
                is UiResult.Success -> {
                    onSuccess.invoke(res.data)
                }
                is UiResult.Error -> {
                    res.exception.message
                }
            }
        }
    }

    fun fetchEvaluationPlans() {
        launchOnIO {
            when (val result = repository.getEvaluationPlanByOrderType()) {
                is UiResult.Success -> {
                    // 1. Extract the keys (orderType) where evaluateTypeList is NOT empty
                    val validEvaluateOrderTypes = HashSet<String>()

                    // Null data leaves the set empty, and the empty set is still saved. For
                    // example, plans A with [x], B with [] and A with [y] yield {A}: B is skipped
                    // and the duplicate A collapses in the HashSet.
                    result.data?.forEach { plan ->
                        // Check if the list is not null and not empty
                        if (!plan.evaluateTypeList.isNullOrEmpty()) {
                            validEvaluateOrderTypes.add(plan.orderType)
                        }
                    }

                    // 2. Save the set to UserSession
                    UserSession.saveEvaluateOrderTypes(validEvaluateOrderTypes)
                }

                is UiResult.Error -> {
                    result.exception.message
                }
            }
        }
    }
}
