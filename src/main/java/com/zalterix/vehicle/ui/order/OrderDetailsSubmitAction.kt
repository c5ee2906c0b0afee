package com.zalterix.vehicle.ui.order

import com.zalterix.vehicle.model.bean.Enterprise
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.body.UnitBody

class OrderDetailsSubmitAction(
    private val fragment: OrderDetailsFragment,
    private val orderBean: OrderDetailsBean,
    private val enterprise: Enterprise
) : () -> Unit {
    /**
     * Submits the approval comment typed in etApprovalComments as the unit for the order's current
     * flow task, using the enterprise's area, code and name; the second field is fixed at 1.
     */
    override fun invoke() {
        fragment.run {
            getViewModel().submitSubordinateGuarantee(
                orderBean.orderNo,
                orderBean.currentFlowTaskId,
                UnitBody(
                    binding.etApprovalComments.text.toString(),
                    1,
                    enterprise.areaCode,
                    enterprise.enterpriseCode,
                    enterprise.enterpriseName
                )
            )
        }
    }
}
