/*
 * Holds the string keys for list tabs and their filters, with one nested object per list family.
 * Each filter key reuses the text of its tab key, so a selected tab key can be passed on as the
 * filter value. ListFilters has no counterpart for page/supply.
 */
package app.constants

/**
 * Tab/标签页 key
 */
sealed class TabKeys {
    object OrderListTabs {
        const val onHandTab = "onHand"              // 在手
        const val handledTab = "handled"            // 已处理
        const val mineTab = "mine"                  // 我的
        /**
         * The slash is part of the key, so "onHand/driver" is a separate value from "onHand".
         */
        const val onHandDriverTab = "onHand/driver" // 司机在手
        const val pageSupplyTab = "page/supply"     // 供给页
        const val allTab = "all"                    // 全部
    }

    object HandleTabs {
        const val onHandTab = "onHand"              // 在手
        const val handledTab = "handled"            // 已处理
    }

    object ListFilters {
        const val onHandFilter = "onHand"
        const val handledFilter = "handled"
        const val mineFilter = "mine"
        const val onHandDriverFilter = "onHand/driver"
        const val allFilter = "all"
    }

    object ApplyTabs {
        /**
         * These keys are mixed-case, unlike the order-list keys, and Kotlin string equality is
         * case-sensitive, so callers must match the exact case.
         */
        const val toProcessedTab = "ToProcessed"  // 待处理
        const val haveDealTab = "HaveDeal"        // 已处理
        const val iAppliedTab = "iApplied"        // 我申请的
        const val allOrdersTab = "AllOrders"      // 全部订单
    }

    object ApplyFilters {
        const val toProcessedFilter = "ToProcessed"
        const val haveDealFilter = "HaveDeal"
        const val iAppliedFilter = "iApplied"
        const val allOrdersFilter = "AllOrders"
    }
}
