/*
 * Gives callers suspend access to the unimpeded-passage endpoints of UnimpededApi, each returning
 * a UiResult. Every method wraps one service call in executeResponse inside safeApiCall, both
 * inherited from ApiRepository. Some methods also pass a fallback text, read from the App context
 * at call time, as errorMessage. Methods that need form-style parameters first copy their
 * arguments into a map, so the key names written here are what the service receives. No state is
 * kept between calls apart from the injected service.
 */
package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.UnimpededApi
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.BillInfoBean
import com.zalterix.vehicle.model.bean.CalculateFeeBean
import com.zalterix.vehicle.model.bean.EnterpriseSafeguardBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.SafeguardUnitInfoBean
import com.zalterix.vehicle.model.bean.SupportUnitBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.body.UnimpededFinishBody
import com.zalterix.vehicle.model.body.UnitBody
import java.util.WeakHashMap

class UnblockedRepository(private val service:UnimpededApi):ApiRepository() {

    /**
     * 获取保障单位地区
     */
    suspend fun obtainGuaranteedUnitArea(level: String = "1"):UiResult<SupportUnitBean> =safeApiCall(call = {executeResponse(service.getUnimpededAreaTree(level))})

    /**
     * 获取保障单位单位
     */
    suspend fun obtainEnterpriseSafeguardPages(map:Map<String,String>):UiResult<EnterpriseSafeguardBean> =safeApiCall(call = {executeResponse(service.getEnterpriseSafeguardPages(map))})

    /**
     * 获取开票信息
     */
    suspend fun obtainBillingInformation():UiResult<BillInfoBean> =safeApiCall(call = {executeResponse(service.getCurrentBillInfo())})

    /**
     * 不停车快速通行费计算试算
     */
    suspend fun obtainUnimpededCalculate(map:Map<String,Any>):UiResult<CalculateFeeBean> =safeApiCall(call = {executeResponse(service.calculateCost(map))})

    /**
     * 不停车快速通行办结和异常退回
     */
    suspend fun obtainUnimpededFinish(body:UnimpededFinishBody):UiResult<Any> =safeApiCall(call = {executeResponse(service.finishUnimpeded(body))})

    /**
     * Sends the same UnimpededFinishBody type as obtainUnimpededFinish, but to editRejectedFee, so
     * the endpoint is chosen by which method is called, not by the body's content.
     */
    suspend fun unblockedCostEdit(body:UnimpededFinishBody):UiResult<Any> =safeApiCall(call = {executeResponse(service.editRejectedFee(body))})



    suspend fun orderDetailsData(id:Long): com.zalterix.vehicle.model.bean.UiResult<OrderDetailsBean> {
        // The fallback message is looked up again on every call through App.getContext(), so the
        // application context must be available before this method runs.
        var resultString=App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call= {executeResponse(service.getOrderDetails(id))},errorMessage = resultString)
    }

    /**
     * 查询保障单位信息
     */
    suspend fun getSafeguardUnitInfo():com.zalterix.vehicle.model.bean.UiResult<SafeguardUnitInfoBean>{
        var resultString=App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call= {executeResponse(service.getCurrentEnterpriseSafeguard())},errorMessage = resultString)
    }

    /**
     * 指派下级保障单位
     */
    suspend fun subordinateGuaranteeUnit(orderNo: String, flowTaskId: String?, unitBody: UnitBody) :com.zalterix.vehicle.model.bean.UiResult<Any>{
        // The UnitBody assignment fields are written under safeguard-prefixed keys here, while
        // postUnimpededReceivingUnit sends the same fields under assign-prefixed keys, so renaming
        // a key changes what specifySafeguard receives. A null flowTaskId is still put into the
        // map, as a null value.
        var map= WeakHashMap<String,String?>()
        map["orderNo"]= orderNo
        map["flowTaskId"]=flowTaskId
        map["auditOpinion"]=unitBody.auditOpinion
        map["auditResult"]= unitBody.auditResult.toString()
        map["safeguardAreaCode"]=unitBody.assignAreaCode
        map["safeguardEnterpriseCode"]=unitBody.assignEnterpriseCode
        map["safeguardEnterpriseName"]= unitBody.assignEnterpriseName
        var resultString=App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call= {executeResponse(service.specifySafeguard(map))},errorMessage = resultString)
    }

    /**
     *  指派接收保障单位
     */
    suspend fun postUnimpededReceivingUnit(orderNo: String, flowTaskId: String?, unitBody: UnitBody) :com.zalterix.vehicle.model.bean.UiResult<Any>{
        // Holds the same fields as subordinateGuaranteeUnit, keyed assignAreaCode,
        // assignEnterpriseCode and assignEnterpriseName for assignSpecifiedSafeguard.
        var map= WeakHashMap<String,String?>()
        map["orderNo"]= orderNo
        map["flowTaskId"]=flowTaskId
        map["auditOpinion"]=unitBody.auditOpinion
        map["auditResult"]= unitBody.auditResult.toString()
        map["assignAreaCode"]=unitBody.assignAreaCode
        map["assignEnterpriseCode"]=unitBody.assignEnterpriseCode
        map["assignEnterpriseName"]= unitBody.assignEnterpriseName
        var resultString=App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call= {executeResponse(service.assignSpecifiedSafeguard(map))},errorMessage = resultString)
    }

    /**
     * 申请人费用审批结果提交
     */
    suspend fun applicantFeeConfirm(orderId:String,flowTaskId:String?,auditOpinion:String?,isAgree:Boolean):com.zalterix.vehicle.model.bean.UiResult<Any>{
        // Unlike the two assignment methods, optional values are left out rather than stored as
        // null: a null or empty flowTaskId or auditOpinion adds no key. auditResult is stored as
        // an Int, for example isAgree=true gives 1 and isAgree=false gives 2.
        var map= HashMap<String,Any>()
        //订单id
        map["orderNo"]=orderId
        //流程id
        if(!flowTaskId.isNullOrEmpty()){
            map["flowTaskId"]=flowTaskId
        }
        //审批意见
        if(!auditOpinion.isNullOrEmpty()){
            map["auditOpinion"]=auditOpinion
        }
        //审批结果
        map["auditResult"]=if(isAgree)1 else 2
        var resultString=App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call= {executeResponse(service.confirmApplicantFee(map))},errorMessage = resultString)
    }
}
