package com.zalterix.vehicle.model

/**
 * The tabs of an order list.
 */
enum class OrderTabType {
    ALL,
    MINE_APPLY,
    WAIT_PROCESS,
    FINISH_PROCESS,
    OPERATE_TASK_ORDER,
    SUPPLEMENTARY_RECORD_ORDER
}
