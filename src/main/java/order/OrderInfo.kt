/*
 * Read-only contract: implementers supply the applicant id and a nullable flow list.
 */
package order

import com.zalterix.vehicle.widget.orderBtn.model.OrderFlowBean

/**
 * 审批按钮所需的订单信息：申请人 id 与审批流程节点
 */
interface OrderInfo {
    val applyUserId: String
    val orderFlowList: List<OrderFlowBean>?
}
