package com.zalterix.vehicle.model.bean

import com.zalterix.vehicle.model.comm.CommPagingBean

/** One page of maintenance orders, as official/maintainOrder/{type} returns it. */
typealias MaintenanceListBean = CommPagingBean<MaintenanceDataBean>
