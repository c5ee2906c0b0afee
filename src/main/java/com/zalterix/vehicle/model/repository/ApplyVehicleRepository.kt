/*
 * Wraps the dispatch API's vehicle application requests for use from coroutines. Each suspend
 * method takes form data or identifiers, issues one DispatchApi request inside safeApiCall,
 * unwraps the response with executeResponse and returns the outcome as a UiResult. The class holds
 * no state of its own beyond the injected service; only requestHasLicense and getDynamicFormData
 * also read the current UserSession. Two methods first turn a numeric use-car type into a process
 * key string before asking for the next approval node. File upload goes through the inherited
 * uploadMoreFile with a fixed business type.
 */
package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.DispatchApi
import app.session2.UserSession
import com.zalterix.vehicle.model.bean.FileBean
import com.zalterix.vehicle.model.bean.PersonBean
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.model.bean.TaskBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.TaskUseTypeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.UnitUseCarQuotaBean
import com.zalterix.vehicle.model.bean.VehicleModelBean
import com.zalterix.vehicle.model.bean.caonfig.DynamicFormBean
import com.zalterix.vehicle.model.body.ApplyCarRequestBody
import okhttp3.MultipartBody
import java.util.WeakHashMap

/**
 * 用车申请模块仓库层
 * */
class ApplyVehicleRepository internal constructor(private val service: DispatchApi) :
    ApiRepository() {

    /**
     * 再次申请指令单
     * @param carRequestBody 申请请求体参数
     */
    suspend fun requestApplyAgainVehicleOrder(carRequestBody: ApplyCarRequestBody): UiResult<Any> {
        // A repeat application posts the same createOrder request as requestVehicleOrder; only the
        // error text passed to safeApiCall differs.
        return safeApiCall(
            call = {
                executeResponse(response = service.createOrder(carRequestBody))
            },
            errorMessage = "再次申请失败"
        )
    }


    /**
     * 获取下一节点的审批流程
     * @param type 用车类型
     * @param body 请求参数
     */
    suspend fun getNextProcessTaskNode(
        type: Int,
        body: HashMap<String, String>
    ): UiResult<ProcessTaskNodeBean> {
        // Maps the numeric type to a process key. For example, 14 resolves to CROSS_UNIT_CAR_APPLY
        // and 8 to PERIODIC_LEASE. Any unlisted value, such as 5, yields an empty key that is
        // still passed on.
        val serviceTaskKey = when (type) {
            1, 2, 10, 16 -> {
                "UNIT_CAR_APPLY"//单位用车申请
            }
            4, 11, 14, 15 -> {
                "CROSS_UNIT_CAR_APPLY"//跨单位用车申请
            }
            3 -> {
                "UNIMPEDED_CAR_APPLY"//执法畅行用车申请
            }
            9 -> {
                "SOCIAL_LEASE_CAR_APPLY"//社会租赁用车申请
            }
            8 -> {
                "PERIODIC_LEASE"//周期租赁
            }
            else -> {
                ""
            }
        }
        // Delegates to the getNextProcessTaskNode overload that takes the key string, passing the
        // caller's body unchanged.
        return this.getNextProcessTaskNode(serviceTaskKey, body)
    }

    /**
     * 获取下一节点的审批流程
     * @param useCarType 用车类型
     * @param queryMap 请求参数
     */
    suspend fun getUseCarNextApprovalNode(
        useCarType: Int,
        queryMap: Map<String, Any>
    ): UiResult<ProcessTaskNodeBean> {
        // Same mapping as getNextProcessTaskNode except that 16 is not listed, so here 16 falls
        // through to the empty key, while 10 still maps to UNIT_CAR_APPLY in its own branch.
        val serviceTaskKey = when (useCarType) {
            1, 2 -> {
                "UNIT_CAR_APPLY"//单位用车申请
            }
            4, 11, 14, 15 -> {
                "CROSS_UNIT_CAR_APPLY"//跨单位用车申请
            }
            3 -> {
                "UNIMPEDED_CAR_APPLY"//执法畅行用车申请
            }
            9 -> {
                "SOCIAL_LEASE_CAR_APPLY"//社会租赁用车申请
            }
            8 -> {
                "PERIODIC_LEASE" // 周期租赁
            }
            10 -> {
                "UNIT_CAR_APPLY"//单位用车申请
            }
            else -> {
                ""
            }
        }
        // Unlike the overload above, this method calls getNextProcessTask itself and supplies no
        // error message.
        return safeApiCall(
            call = {
                executeResponse(
                    response = service.getNextProcessTask(
                        serviceTaskKey,
                        queryMap.toMutableMap()
                    )
                )
            }
        )
    }

    /**
     * 直接用车补录社会车提单
     * @param applyCarRequestBody 申请请求体参数
     * */
    suspend fun directBuLuSocializedLeasingOrder(applyCarRequestBody: ApplyCarRequestBody): UiResult<Any> {
        // Supplementary social-lease orders go to supplyLeaseOrder with no error message, whereas
        // applySupplyOrder below sends ordinary supplementary orders to supplyOrder with one.
        return safeApiCall(
            call = {
                executeResponse(service.supplyLeaseOrder(applyCarRequestBody))
            }
        )
    }

    /**
     * 重新提交指令单申请
     * @param carRequestBody 申请请求体参数
     */
    suspend fun requestResetCommitVehicleOrder(carRequestBody: ApplyCarRequestBody): UiResult<Any> {
        // An ordinary order is resubmitted through updateOrder. The law-enforcement variant below
        // uses resubmitUnimpeded with the same error text.
        return safeApiCall(
            call = {
                executeResponse(response = service.updateOrder(carRequestBody))
            },
            errorMessage = "重新提交失败"
        )
    }

    /**
     * 执法畅行指令单重新提交
     * @param carRequestBody 申请请求体参数
     */
    suspend fun requestUnimpededResetCommitVehicleOrder(carRequestBody: ApplyCarRequestBody): UiResult<Any> {
        return safeApiCall(
            call = {
                executeResponse(response = service.resubmitUnimpeded(carRequestBody))
            },
            errorMessage = "重新提交失败"
        )
    }

    /**
     * 指令单申请
     * @param carRequestBody 申请请求体参数
     */
    suspend fun requestVehicleOrder(carRequestBody: ApplyCarRequestBody): UiResult<Any> {
        // A first-time order uses createOrder, the same endpoint as requestApplyAgainVehicleOrder.
        return safeApiCall(
            call = {
                executeResponse(response = service.createOrder(carRequestBody))
            },
            errorMessage = "提交失败"
        )
    }

    /**
     * 查询车辆上一次提交时候的里程
     * @param vehicleCode 车辆编码
     */
    suspend fun queryVehicleLastMileage(
        vehicleCode: String,
        isReportBugly: Boolean = false
    ): UiResult<String> {
        // Only vehicleCode is sent, and the mileage comes back as a String exactly as the service
        // reports it.
        return safeApiCall(
            call = {
                executeResponse(response = service.getCurrentMileage(vehicleCode))
            }
        )
    }

    /**
     * 按企业查询人员
     * @param enterpriseCode 企业编码
     */
    suspend fun queryByEnterprisePerson(enterpriseCode: String): UiResult<List<PersonBean>> {
        return safeApiCall(
            call = {
                val queryMap = WeakHashMap<String, String>()
                queryMap["enterpriseCode"] = enterpriseCode
                executeResponse(service.getEmployeesByEnterpriseCode(queryMap))
            }, errorMessage = "查询失败"
        )
    }

    /**
     * 请求文件上传接口
     * @param files 文件列表
     * */
    suspend fun requestUploadFile(files: List<MultipartBody.Part>): UiResult<List<FileBean?>?> {
        // Uses the inherited multi-file upload with the business type fixed to official. Both the
        // returned list and its elements may be null.
        return uploadMoreFile(businessType = "official", files)//businessType：业务分类
    }

    /**
     * 计算计费时长
     * @param hashMap 提交参数
     * */
    suspend fun requestApplyTimeLength(hashMap: HashMap<String, String>): UiResult<String> {
        // The caller's map is passed straight to calculateApplyTimeLength. getApplyTimeLength
        // below reaches a Map-based endpoint instead and supplies no error message.
        return safeApiCall(
            call = {
                executeResponse(service.calculateApplyTimeLength(hashMap))
            }, errorMessage = "计算失败"
        )
    }

    /**
     * 获取车型列表
     * @param enterpriseCode 企业编码
     * */
    suspend fun requestVehicleModelList(enterpriseCode: String): UiResult<List<VehicleModelBean>> {
        return safeApiCall(
            call = {
                executeResponse(service.getAbleDispatchVehicles(enterpriseCode) as NetResponseBean<List<VehicleModelBean>>)
            }, errorMessage = "查询失败"
        )
    }

    /**
     * 分时订单重新提交
     * @param carRequestBody 重新提交的请求参数
     * */
    suspend fun timeSharingOrderResubmit(carRequestBody: ApplyCarRequestBody): UiResult<Any> {
        // Periodic lease orders are edited through editPeriodicLeaseOrder and created through
        // createPeriodicLeaseOrder in applyTimeSharingOrder.
        return safeApiCall(
            call = {
                executeResponse(service.editPeriodicLeaseOrder(carRequestBody))
            }, errorMessage = "重新提交失败"
        )
    }

    /**
     * 查询车辆适用类型
     * @param orderType 查询类型
     * @param directOrderType 直接用车类型
     * */
    suspend fun requestVehicleUseType(
        orderType: Int,
        directOrderType: Int
    ): UiResult<String> {
        // Both type codes are sent as given, and the applicable use type comes back as a String.
        return safeApiCall(
            call = {
                executeResponse(
                    service.getApplyCarUseType(
                        orderType,
                        directOrderType
                    )
                )
            }, errorMessage = "查询失败"
        )
    }

    /**
     * 分时订单申请提交接口
     * @param carRequestBody 提交订单参数
     * */
    suspend fun applyTimeSharingOrder(carRequestBody: ApplyCarRequestBody): UiResult<Any> {
        return safeApiCall(
            call = {
                executeResponse(response = service.createPeriodicLeaseOrder(carRequestBody))
            },
            errorMessage = "提交失败"
        )
    }

    /**
     * 执法畅行指令单提交
     * @param carRequestBody 提交订单
     * */
    suspend fun requestUnimpededOrder(carRequestBody: ApplyCarRequestBody): UiResult<Any> {
        // The law-enforcement order is created through createUnimpeded rather than createOrder.
        return safeApiCall(
            call = {
                executeResponse(response = service.createUnimpeded(carRequestBody))
            },
            errorMessage = "提交失败"
        )
    }

    /**
     * 查询任务列表
     * @param taskName 任务名称
     * @param taskType 任务类型
     * */
    suspend fun requestTaskList(taskName: String, taskType: String): UiResult<List<TaskBean>> {
        // The name and type filters are forwarded as given to getCurrentFixedTasks.
        return safeApiCall(
            call = {
                executeResponse(response = service.getCurrentFixedTasks(taskName, taskType))
            },
            errorMessage = "请求失败"
        )
    }

    /**
     * 获取任务用车类型
     * @param applyTaskUseType 用车类型
     * */
    suspend fun requestModelCost(applyTaskUseType: Int): UiResult<List<TaskUseTypeBean>> {
        // Fetches the unimpeded charge configuration for the given use type and returns it as a
        // list of TaskUseTypeBean.
        return safeApiCall(
            call = {
                executeResponse(service.getUnimpededChargeConfig(applyTaskUseType))
            },
            errorMessage = "提交失败"
        )
    }

    /**
     * 一键执法畅行任务提交
     * @param hashMap 请求参数
     * */
    suspend fun requestOneClickLawEnforce(hashMap: HashMap<String, String>): UiResult<Any> {
        // Takes a String-valued map and calls oneClickLawEnforce with an error message.
        // oneClickLawEnforcementApply below sends an Any-valued map to oneClickLawEnforceByMap
        // without one.
        return safeApiCall(
            call = {
                executeResponse(service.oneClickLawEnforce(hashMap))
            },
            errorMessage = "提交失败"
        )
    }

    /**
     * 申请任务用车
     * @param hashMap 用车提单请求参数
     * */
    suspend fun requestTaskCar(hashMap: HashMap<String, Any>): UiResult<Any> {
        // Starts a fixed task through startFixedTask using the caller's map as given.
        return safeApiCall(
            call = {
                executeResponse(service.startFixedTask(hashMap))
            },
            errorMessage = "提交失败"
        )
    }

    /**
     * 补录指令单编辑
     * @param id 指令单id
     * @param carRequestBody 申请请求体参数
     * */
    suspend fun requestEditSupplementaryRecordOrder(
        id: String,
        carRequestBody: ApplyCarRequestBody
    ): UiResult<Any> {
        // The order id travels as a separate argument beside the body. Supplementary orders go to
        // editSupplyOrder and ordinary ones to editOrder below.
        return safeApiCall(
            call = {
                executeResponse(service.editSupplyOrder(id, carRequestBody))
            },
            errorMessage = "编辑失败"
        )
    }

    /**
     * 指令单编辑
     * @param id 指令单id
     * @param carRequestBody 申请请求体参数
     * */
    suspend fun requestEditVehicleOrder(
        id: String,
        carRequestBody: ApplyCarRequestBody
    ): UiResult<Any> {
        // Same shape as requestEditSupplementaryRecordOrder, but targets editOrder.
        return safeApiCall(
            call = {
                executeResponse(service.editOrder(id, carRequestBody))
            },
            errorMessage = "编辑失败"
        )
    }

    /**
     * 一键执法畅行申请
     * @param body 请求参数
     */
    suspend fun oneClickLawEnforcementApply(body: Map<String, Any>): UiResult<Any> {
        return safeApiCall(
            call = {
                executeResponse(service.oneClickLawEnforceByMap(body))
            }
        )
    }

    /**
     * 请求单位用车额度
     * @param enterpriseCode 单位编码
     */
    suspend fun queryUnitUseCarQuota(enterpriseCode: String): UiResult<UnitUseCarQuotaBean> {
        // The remaining quota for the unit is read from getRemainingAmount and returned as a
        // UnitUseCarQuotaBean.
        return safeApiCall(
            call = {
                executeResponse(service.getRemainingAmount(enterpriseCode))
            }
        )
    }

    /**
     * 计算用车时长
     * @param hashMap 配置参数
     */
    suspend fun getApplyTimeLength(hashMap: Map<String, Any>): UiResult<String> {
        // The Map-based counterpart of requestApplyTimeLength. It calls
        // calculateApplyTimeLengthByMap and has no custom error text.
        return safeApiCall(
            call = {
                executeResponse(service.calculateApplyTimeLengthByMap(hashMap))
            }
        )
    }

    /**
     * 社会租赁指令单申请
     * @param carRequestBody 申请请求体参数
     */
    suspend fun applySocialLeasingOrder(carRequestBody: ApplyCarRequestBody): UiResult<Any> {
        // Social-lease orders are created through addLeaseOrder rather than createOrder.
        return safeApiCall(
            call = {
                executeResponse(service.addLeaseOrder(carRequestBody))
            }, errorMessage = "提交失败"
        )
    }

    /**
     * 请求用车资格
     */
    suspend fun requestHasLicense(): UiResult<Boolean> {
        return safeApiCall(
            call = {
                executeResponse(
                    service.hasLicense(
                        UserSession.loginBean?.additionalInformation?.employeeCode.toString()
                    )
                )
            }, errorMessage = "查询失败"
        )
    }

    /**
     * 申请用车情况提交补充
     */
    suspend fun requestLicense(hashMap: HashMap<String, String>): UiResult<Any> {
        // The caller's map goes to uploadFrontLicense unchanged.
        return safeApiCall(
            call = {
                executeResponse(service.uploadFrontLicense(hashMap))
            }, errorMessage = "添加失败"
        )
    }

    /**
     * 获取表单配置数据
     */
    suspend fun getDynamicFormData(
        configCode: String,
        businessId: Long = 0
    ): UiResult<DynamicFormBean> {
        // The form config request always carries configType FORM. For example,
        // getDynamicFormData("A") sends configCode A with the default businessId 0.
        val body = HashMap<String, Any>().apply {
            this["configType"] = "FORM"
            this["configCode"] = configCode
            this["businessId"] = businessId
        }
        // The area code is read when the method runs and may be null if no user is logged in; it
        // is passed to getDynamicForm as is.
        val areaCode = UserSession.loginBean?.additionalInformation?.areaCode
        return safeApiCall(
            call = {
                executeResponse(service.getDynamicForm(areaCode, body))
            }
        )
    }

    /**
     * 申请补录提交申请
     * @param applyCarRequestBody 提交数据
     */
    suspend fun applySupplyOrder(applyCarRequestBody: ApplyCarRequestBody): UiResult<Any> {
        // Ordinary supplementary orders are submitted through supplyOrder with the same error text
        // as other new submissions.
        return safeApiCall(
            call = {
                executeResponse(service.supplyOrder(applyCarRequestBody))
            }, errorMessage = "提交失败"
        )
    }

}
