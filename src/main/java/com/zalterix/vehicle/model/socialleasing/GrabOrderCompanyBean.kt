package com.zalterix.vehicle.model.socialleasing

/**
 * 抢单的租赁单位：与 OrderLeasingCompanyBean 来自同一接口、同一数据
 */
typealias GrabOrderCompanyBean = OrderLeasingCompanyBean
