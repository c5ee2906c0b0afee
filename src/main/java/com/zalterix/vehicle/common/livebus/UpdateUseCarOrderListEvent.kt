package com.zalterix.vehicle.common.livebus

/**
 * Tells the use-car order list to reload: the list of useCarType, or, with isSelectTab, the tab
 * whose status is tabStatus.
 */
class UpdateUseCarOrderListEvent(
    val useCarType: Int,
    val tabStatus: Int? = null,
    val isSelectTab: Boolean = false
) {
    /**
     * The order list's tab type is the use-car type.
     */
    val tabType: Int
        get() = useCarType
}
