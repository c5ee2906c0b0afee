/*
 * Builds paged query params for the order list and sends them to one of four endpoints chosen by
 * orderType. The optional search text decides which filter key carries it. The result comes back
 * through executeResponse.
 */
package com.zalterix.vehicle.model.repository

import app.util.Logger
import app.vehicle.utils.DigitsChecker
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean

suspend fun OrderRepository.orderSearchListsData(
    page: Int, applyConnect: String?, orderType: Int,
    type: String,
): UiResult<CommPagingBean<OrderDataBean>> {

    val params = HashMap<String, Any>()
    params["page"] = page
    // The page size of 10 is sent under both the row and the rows keys.
    params["row"] = 10
    params["rows"] = 10
    if (applyConnect != null) {
        // 如果此时输入的是数字，如果是1开头的就是手机号
        val isNumber = DigitsChecker.isDigitsOnly(applyConnect)
        Logger.i("正则判断： isNumber： $isNumber")
        if (isNumber) {
            // For all-digit text, the first digit picks the key. For example, "20481" becomes
            // orderNo, while "13800" or "5512" stay applyConnect.
            if (applyConnect.startsWith("1")) {
                params["applyConnect"] = applyConnect
            } else if (applyConnect.startsWith("2")) {
                params["orderNo"] = applyConnect
            } else {
                params["applyConnect"] = applyConnect
            }
        } else {

            // 以租代购 分时
            if (orderType == 4
                || orderType == 8
            ) {
                // 以租代购 分时订单
                params["applyConnectEmployeeName"] = applyConnect
            } else {
                params["applyConnect"] = applyConnect
            }
        }

    }
    val result = if (orderType == 3) { // 订单
        service.queryUnimpededPageByType(type, params)
    } else if (orderType == 4) { // 以租代购
        // These two backends take type as orderClassify inside params, while the other two take it
        // as a separate argument.
        params["orderClassify"] = type
        socialLeasingService.queryLeaseOrderList(params)
    } else if (orderType == 8) { // 分时
        params["orderClassify"] = type
        timeSharingOrderService.queryPeriodicLeaseOrderList(params)
    } else {
        service.queryOrderPage(type, params)
    }
    return executeResponse(result)
}
